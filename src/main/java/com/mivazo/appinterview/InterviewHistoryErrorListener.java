/*
 * Tells the user that the interview history request failed, using a short toast with a
 * no-connection message for NoConnectionError and a generic error message for anything else. Only
 * the generic case is also passed to the crash logger.
 */
package com.mivazo.appinterview;

import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivazo.appinterview.classes.AppConstants;

import vendor.crash.reporting.ErrorLogger;

/**
 * Handles the error responses of the interview history request.
 */
class InterviewHistoryErrorListener implements Response.ErrorListener {

    final InterviewHistoryActivity activity;

    InterviewHistoryErrorListener(final InterviewHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        if (error instanceof NoConnectionError) {
            Toast.makeText(this.activity, AppConstants.NO_CONNECTION_MESSAGE, Toast.LENGTH_SHORT).show();
        } else {
            // The generic case builds its toast from the activity's context field, not from the
            // activity itself.
            Toast.makeText(this.activity.context, AppConstants.ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
            ErrorLogger.log(error.toString());
        }
    }
}
