/*
 * On click, submits the registration only if FragmentSignUp.validateForm passes, and otherwise
 * shows the invalid-form toast. No request is sent for a form that fails validation.
 */
package com.mivazo.appinterview.fragments;

import android.view.View;
import android.widget.Toast;

import com.mivazo.appinterview.classes.AppConstants;

class SignUpSubmitClickListener implements View.OnClickListener {
    final FragmentSignUp signUpFragment;

    SignUpSubmitClickListener(FragmentSignUp signUpFragment) {
        this.signUpFragment = signUpFragment;
    }

    @Override
    public void onClick(View view) {
        if (signUpFragment.validateForm())
            signUpFragment.submitRegistration();
        else {
            Toast.makeText(signUpFragment.activity, AppConstants.INVALID_FORM_MESSAGE, Toast.LENGTH_SHORT).show();
        }
    }

}
