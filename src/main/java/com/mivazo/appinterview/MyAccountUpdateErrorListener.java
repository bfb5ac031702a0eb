/*
 * Error path of the account update request on the My Account screen: the progress dialog is
 * closed, then a lost connection gets its own toast, while any other error shows the generic
 * message and is logged.
 */
package com.mivazo.appinterview;

import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.mivazo.appinterview.classes.AppConstants;

import vendor.crash.reporting.ErrorLogger;

class MyAccountUpdateErrorListener implements Response.ErrorListener {

    final MyAccountActivity activity;

    MyAccountUpdateErrorListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Dismissed before the branch, so the dialog closes whatever the error type.
        activity.progressDialog.dismiss();
        if (error instanceof NoConnectionError) {
            Toast.makeText(activity, AppConstants.NO_CONNECTION_MESSAGE, Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(activity.appContext, AppConstants.ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
            ErrorLogger.log(error.toString());
        }
    }
}
