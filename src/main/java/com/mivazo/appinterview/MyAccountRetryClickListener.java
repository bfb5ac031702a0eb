package com.mivazo.appinterview;

import android.view.View;

import com.mivazo.appinterview.classes.AppUtils;

/**
 * The RETRY action of the My Account screen's no-network snackbar.
 */
class MyAccountRetryClickListener implements View.OnClickListener {

    final MyAccountActivity activity;

    MyAccountRetryClickListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.isNetworkAvailable(activity);
    }
}
