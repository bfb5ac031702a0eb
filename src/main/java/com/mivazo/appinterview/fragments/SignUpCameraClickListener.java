/*
 * Forwards a click on its view to the sign-up fragment's openCamera method and ignores which view
 * was clicked.
 */
package com.mivazo.appinterview.fragments;

import android.view.View;

class SignUpCameraClickListener implements View.OnClickListener {
    final FragmentSignUp signUpFragment;

    SignUpCameraClickListener(FragmentSignUp signUpFragment) {
        this.signUpFragment = signUpFragment;
    }

    @Override
    public void onClick(View view) {
        signUpFragment.openCamera();
    }
}
