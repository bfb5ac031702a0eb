/*
 * Swipe-to-refresh callback that forwards every pull straight to the total-candidates fragment's
 * refreshCandidates and holds no state itself.
 */
package com.mivazo.appinterview.fragments_admin;

import android.support.v4.widget.SwipeRefreshLayout;

class FragmentTotalCandidatesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FragmentTotalCandidates fragment;
    FragmentTotalCandidatesRefreshListener(FragmentTotalCandidates fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshCandidates();
    }
}
