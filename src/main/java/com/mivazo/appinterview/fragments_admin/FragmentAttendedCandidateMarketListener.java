package com.mivazo.appinterview.fragments_admin;

import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class FragmentAttendedCandidateMarketListener implements MaterialDialog.SingleButtonCallback {
    final FragmentAttendedCandidate fragment;

    FragmentAttendedCandidateMarketListener(FragmentAttendedCandidate fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        // Close the screen and open the app's store page
        fragment.activity.finish();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mivazo.appinterview"));
        // finish() only schedules the close, so the fragment is still attached here; if no app
        // handles market: links, this throws ActivityNotFoundException.
        this.fragment.startActivity(intent);
    }
}
