/*
 * Opens the interview picker whenever the view it is attached to gains focus, while losing focus
 * triggers nothing.
 */
package com.mivazo.appinterview.admin;

import android.view.View;

class LoginFocusChangeListener implements View.OnFocusChangeListener {
    private final AdminLoginActivity activity;

    LoginFocusChangeListener(AdminLoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
            activity.showInterviewPicker();
        }
    }

}
