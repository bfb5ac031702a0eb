package com.mivazo.appinterview;

import android.view.View;

import com.mivazo.appinterview.classes.AppUtils;

/**
 * Click listener for login/signup.
 */
class LoginSignupBackClickListener implements View.OnClickListener {

    final LoginSignupActivity activity;

    LoginSignupBackClickListener(final LoginSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; navigate receives only the activity, so the destination
        // depends on it alone.
        AppUtils.navigate(this.activity);
    }
}
