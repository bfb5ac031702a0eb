/*
 * Swipe-to-refresh callback that passes every pull gesture straight to the present-candidates
 * fragment's refreshCandidates and keeps no state of its own.
 */
package com.mivazo.appinterview.fragments_admin;

import android.support.v4.widget.SwipeRefreshLayout;

class FragmentPresentCandidatesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FragmentPresentCandidatesUB fragment;

    FragmentPresentCandidatesRefreshListener(FragmentPresentCandidatesUB fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshCandidates();
    }
}
