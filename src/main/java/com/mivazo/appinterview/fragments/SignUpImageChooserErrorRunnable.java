/*
 * When run, logs the given message at info level under the FragmentSignUp tag and shows it as a
 * long toast on the sign-up fragment's activity.
 */
package com.mivazo.appinterview.fragments;

import android.util.Log;
import android.widget.Toast;

class SignUpImageChooserErrorRunnable implements Runnable {
    final FragmentSignUp signUpFragment;
    final String message;

    SignUpImageChooserErrorRunnable(FragmentSignUp signUpFragment, String message) {
        this.signUpFragment = signUpFragment;
        this.message = message;
    }

    @Override
    public void run() {
        Log.i("FragmentSignUp", "OnError: " + message);
        Toast.makeText(signUpFragment.activity, message, Toast.LENGTH_LONG).show();
    }
}
