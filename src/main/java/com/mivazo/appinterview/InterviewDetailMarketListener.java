package com.mivazo.appinterview;

import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * OK of the interview detail screen's upgrade dialog: closes the screen, then opens this app's
 * store listing. Finishing first keeps Back from returning here.
 */
class InterviewDetailMarketListener implements MaterialDialog.SingleButtonCallback {

    final InterviewDetailActivity activity;

    InterviewDetailMarketListener(InterviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        activity.finish();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mivazo.appinterview")));
    }
}
