package com.mivazo.appinterview.listeners;

/**
 * Receives row clicks and check changes from CandidateAdapter.
 */
public interface AttendanceCallback {
    void onItemClick(int position);

    void onItemCheckChanged(int position, boolean isChecked);
}
