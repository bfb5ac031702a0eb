/*
 * Dialog button callback that finishes the host activity and then starts a view intent for the
 * app's store listing through a market: URI. It ignores which button or dialog fired it.
 */
package com.mivazo.appinterview.fragments_admin;

import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class FragmentPresentCandidatesMarketListener implements MaterialDialog.SingleButtonCallback {
    final FragmentPresentCandidatesUB fragment;

    FragmentPresentCandidatesMarketListener(FragmentPresentCandidatesUB fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // finish() only schedules the close, so the fragment can still launch the intent on the
        // next line.
        fragment.activity.finish();
        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.mivazo.appinterview")));
    }
}
