package com.mivazo.appinterview;

import android.view.View;

import com.mivazo.appinterview.classes.AppUtils;

/**
 * Click listener tied to the one MyAccountActivity given at construction.
 */
class MyAccountClickHandler implements View.OnClickListener {

    final MyAccountActivity activity;

    MyAccountClickHandler(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.isNetworkAvailable(activity);
    }
}
