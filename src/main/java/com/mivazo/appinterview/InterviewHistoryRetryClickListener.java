package com.mivazo.appinterview;

import android.view.View;

import com.mivazo.appinterview.classes.AppUtils;

/**
 * The RETRY action of the interview history screen's no-network snackbar.
 */
class InterviewHistoryRetryClickListener implements View.OnClickListener {

    final InterviewHistoryActivity activity;

    InterviewHistoryRetryClickListener(final InterviewHistoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Retry ignores the clicked view; navigate receives only the activity, so the destination
     * depends on it alone.
     */
    @Override
    public void onClick(View v) { AppUtils.navigate(this.activity); }
}
