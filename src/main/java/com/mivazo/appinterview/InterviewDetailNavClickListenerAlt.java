package com.mivazo.appinterview;

import android.view.View;

import com.mivazo.appinterview.classes.AppUtils;

/**
 * Same action as InterviewDetailNavClickListener: every click calls AppUtils.openSettings with
 * this activity.
 */
class InterviewDetailNavClickListenerAlt implements View.OnClickListener {

    final InterviewDetailActivity activity;

    InterviewDetailNavClickListenerAlt(InterviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openSettings(activity);
    }
}
