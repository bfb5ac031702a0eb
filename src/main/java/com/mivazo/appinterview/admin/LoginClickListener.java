/*
 * Login-button handler: it runs the activity's input validation and calls login only when that
 * returns true.
 */
package com.mivazo.appinterview.admin;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    private final AdminLoginActivity activity;

    LoginClickListener(AdminLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean isValid = activity.validateInputs();
        if(isValid){
            activity.login();
        }
    }
}
