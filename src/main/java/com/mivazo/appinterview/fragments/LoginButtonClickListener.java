/*
 * Sends the login request on click only when validateInputs finds both fields filled. Otherwise
 * the user sees only the field errors it set.
 */
package com.mivazo.appinterview.fragments;

import android.view.View;

class LoginButtonClickListener implements View.OnClickListener {
    final FragmentLogin login;

    LoginButtonClickListener(FragmentLogin login) {
        this.login = login;
    }

    @Override
    public void onClick(View v) {
        if (login.validateInputs())
            login.sendLoginRequest();
    }
}
