package com.mivazo.appinterview;

import android.view.View;

import com.mivazo.appinterview.classes.AppUtils;

/**
 * The tap on the message text of the interview history screen's no-network snackbar.
 */
class InterviewHistorySnackbarTextClickListener implements View.OnClickListener {

    final InterviewHistoryActivity activity;

    InterviewHistorySnackbarTextClickListener(final InterviewHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; navigate receives only the activity, so the destination
        // depends on it alone.
        AppUtils.navigate(this.activity);
    }
}
