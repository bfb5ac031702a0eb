package com.mivazo.appinterview;

import android.view.View;

import com.mivazo.appinterview.classes.AppUtils;

/**
 * The RETRY action of the home screen's no-network snackbar. The clicked view is ignored; navigate
 * receives only the activity.
 */
class MainRetryClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainRetryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.navigate(activity);
    }
}
