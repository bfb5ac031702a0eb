package com.mivazo.appinterview;

import android.view.View;

import com.mivazo.appinterview.classes.AppUtils;

/**
 * Same action as InterviewDetailRetryClickListener: every click calls AppUtils.openSettings with
 * this activity.
 */
class InterviewDetailSnackbarTextClickListener implements View.OnClickListener {

    final InterviewDetailActivity activity;

    InterviewDetailSnackbarTextClickListener(InterviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openSettings(activity);
    }
}
