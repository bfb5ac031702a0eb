package com.mivazo.appinterview.fragments;

import android.view.View;

class SignUpPickerClickListener implements View.OnClickListener {
    final FragmentSignUp signUpFragment;

    SignUpPickerClickListener(FragmentSignUp signUpFragment) {
        this.signUpFragment = signUpFragment;
    }

    @Override
    public void onClick(View v) {
        signUpFragment.openImageChooser();
    }
}
