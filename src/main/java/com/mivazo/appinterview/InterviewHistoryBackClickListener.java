package com.mivazo.appinterview;

import android.view.View;

import com.mivazo.appinterview.classes.AppUtils;

/**
 * Click listener of the interview history activity.
 */
class InterviewHistoryBackClickListener implements View.OnClickListener {

    final InterviewHistoryActivity activity;

    InterviewHistoryBackClickListener(final InterviewHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; navigate receives only the activity, so the destination
        // depends on it alone.
        AppUtils.navigate(this.activity);
    }
}
