package com.mivazo.appinterview;

import android.view.View;

import com.mivazo.appinterview.classes.AppUtils;

/**
 * The tap on the message text of the My Account screen's no-network snackbar.
 */
class MyAccountSnackbarTextClickListener implements View.OnClickListener {

    final MyAccountActivity activity;

    MyAccountSnackbarTextClickListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.isNetworkAvailable(activity);
    }
}
