package com.mivazo.appinterview.fragments_admin;

class AttendedRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    final FragmentAttendedCandidate fragment;

    AttendedRefreshListener(FragmentAttendedCandidate fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Fired by the swipe gesture; this always loads with position 1.
        fragment.refreshCandidates();
    }
}
