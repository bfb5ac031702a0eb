package com.mivazo.appinterview;

import android.view.View;

import com.mivazo.appinterview.classes.AppUtils;

/**
 * The tap on the message text of the home screen's no-network snackbar. The clicked view is ignored; navigate
 * receives only the activity.
 */
class MainSnackbarTextClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainSnackbarTextClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.navigate(activity);
    }
}
