package com.mivazo.appinterview;

import android.view.View;

import com.mivazo.appinterview.classes.AppUtils;

/**
 * Every click calls AppUtils.openSettings with this activity; the clicked view is ignored.
 */
class InterviewDetailNavClickListener implements View.OnClickListener {

    final InterviewDetailActivity activity;

    InterviewDetailNavClickListener(InterviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openSettings(activity);
    }


}
