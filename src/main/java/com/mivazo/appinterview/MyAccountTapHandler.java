package com.mivazo.appinterview;

import android.view.View;

import com.mivazo.appinterview.classes.AppUtils;

/**
 * Click listener tied to the one MyAccountActivity given at construction.
 */
class MyAccountTapHandler implements View.OnClickListener {

    final MyAccountActivity activity;

    MyAccountTapHandler(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.isNetworkAvailable(activity);
    }
}
