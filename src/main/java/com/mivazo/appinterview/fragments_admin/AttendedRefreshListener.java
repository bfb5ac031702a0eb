/*
 * Forwards a swipe-to-refresh gesture to FragmentAttendedCandidate.refreshCandidates, which posts
 * the attended-candidate request again.
 */
package com.mivazo.appinterview.fragments_admin;

import android.support.v4.widget.SwipeRefreshLayout;

class AttendedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FragmentAttendedCandidate fragment;

    AttendedRefreshListener(FragmentAttendedCandidate fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshCandidates();
    }
}
