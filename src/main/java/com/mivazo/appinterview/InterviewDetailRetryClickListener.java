/*
 * Each click opens this app's page in the system settings through AppUtils.openSettings, given the
 * interview detail activity. The clicked view is ignored.
 */
package com.mivazo.appinterview;

import android.view.View;

import com.mivazo.appinterview.classes.AppUtils;

class InterviewDetailRetryClickListener implements View.OnClickListener {

    final InterviewDetailActivity activity;

    InterviewDetailRetryClickListener(InterviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openSettings(activity);
    }


}
