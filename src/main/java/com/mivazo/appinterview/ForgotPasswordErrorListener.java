/*
 * Handles a failed forgot-password request by telling the user either that there is no connection
 * or that a generic error occurred.
 */
package com.mivazo.appinterview;

import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivazo.appinterview.classes.AppConstants;

import vendor.crash.reporting.ErrorLogger;

/**
 * Only non-connection errors are passed to ErrorLogger.log. Both paths end by dismissing the progress
 * dialog.
 */
class ForgotPasswordErrorListener implements Response.ErrorListener {

    final ForgotPasswordActivity activity;

    ForgotPasswordErrorListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // NoConnectionError is tested first, and every other VolleyError subtype falls to the
        // generic branch.
        if (error instanceof NoConnectionError) {
            Toast.makeText(activity,
                              AppConstants.NO_CONNECTION_MESSAGE,
                              Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity.context,
                              AppConstants.ERROR_MESSAGE,
                              Toast.LENGTH_SHORT).show();
            ErrorLogger.log(error.toString());
        }
        // This assumes the activity created progressDialog before sending the request, because
        // dismiss is called on it unconditionally.
        activity.progressDialog.dismiss();
    }


}
