/*
 * Opens the forgot-password screen on click, building the Intent from FragmentLogin's static
 * activity and starting it through the login fragment.
 */
package com.mivazo.appinterview.fragments;

import android.content.Intent;
import android.view.View;

import com.mivazo.appinterview.ForgotPasswordActivity;

class ForgotPasswordClickListener implements View.OnClickListener {
    final FragmentLogin login;

    ForgotPasswordClickListener(FragmentLogin login) {
        this.login = login;
    }

    @Override
    public void onClick(View view) {
        Intent forgotIntent = new Intent(FragmentLogin.activity, ForgotPasswordActivity.class);
        login.startActivity(forgotIntent);
    }
}
