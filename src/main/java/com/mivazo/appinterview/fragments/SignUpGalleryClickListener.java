/*
 * Forwards a click on its view to the sign-up fragment's openImageChooser method and ignores which
 * view was clicked.
 */
package com.mivazo.appinterview.fragments;

import android.view.View;

class SignUpGalleryClickListener implements View.OnClickListener {
    final FragmentSignUp signUpFragment;

    SignUpGalleryClickListener(FragmentSignUp signUpFragment) {
        this.signUpFragment = signUpFragment;
    }

    @Override
    public void onClick(View v) {
        signUpFragment.openImageChooser();
    }
}
