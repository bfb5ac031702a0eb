/*
 * Handles a failed Volley request for the sign-up fragment. It shows a short toast chosen by the
 * error's type and passes unexpected errors to the crash logger. Afterwards it dismisses the
 * fragment's progress dialog.
 */
package com.mivazo.appinterview.fragments;

import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import com.mivazo.appinterview.classes.AppConstants;

import vendor.crash.reporting.ErrorLogger;

class SignUpRegistrationErrorListener implements Response.ErrorListener {
    final FragmentSignUp signUpFragment;

    SignUpRegistrationErrorListener(FragmentSignUp signUpFragment) {
        this.signUpFragment = signUpFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error instanceof NoConnectionError) {
            Toast.makeText(signUpFragment.activity, AppConstants.NO_CONNECTION_MESSAGE, Toast.LENGTH_SHORT).show();
        } else if (error instanceof TimeoutError) {
            Toast.makeText(signUpFragment.activity, AppConstants.NO_CONNECTION_MESSAGE, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(signUpFragment.activity, AppConstants.ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
            ErrorLogger.log(error.toString());
        }
        // This runs after every branch, so the progress dialog closes whatever kind of error
        // arrived; without it the dialog would stay on screen.
        signUpFragment.progressDialog.dismiss();
    }
}
