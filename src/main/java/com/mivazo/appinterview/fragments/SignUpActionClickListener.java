package com.mivazo.appinterview.fragments;

import android.view.View;

class SignUpActionClickListener implements View.OnClickListener {
    final FragmentSignUp signUpFragment;

    SignUpActionClickListener(FragmentSignUp signUpFragment) {
        this.signUpFragment = signUpFragment;
    }

    @Override
    public void onClick(View view) {
        signUpFragment.openCamera();
    }
}
