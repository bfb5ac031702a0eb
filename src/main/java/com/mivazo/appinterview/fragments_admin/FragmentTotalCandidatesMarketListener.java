package com.mivazo.appinterview.fragments_admin;

import android.content.Intent;
import android.net.Uri;

import b.a.a.c_2;
import b.a.a.l;

/**
 * Finishes the fragment's activity, then opens this app's store listing through an ACTION_VIEW
 * intent.
 */
class FragmentTotalCandidatesMarketListener implements l.j {
    final FragmentTotalCandidates fragment;

    FragmentTotalCandidatesMarketListener(FragmentTotalCandidates fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(l dialog, c_2 which) {
        // Uses the activity held statically on FragmentTotalCandidates.
        FragmentTotalCandidates.activity.finish();
        fragment.startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.mivazo.appinterview")));
    }

}
