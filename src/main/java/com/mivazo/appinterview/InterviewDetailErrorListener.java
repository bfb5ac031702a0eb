/*
 * When loading interview details fails, shows the generic error toast and sends the error text to
 * ErrorLogger.log. It changes no dialog or button state and makes no check for NoConnectionError.
 */
package com.mivazo.appinterview;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivazo.appinterview.classes.AppConstants;

import vendor.crash.reporting.ErrorLogger;

class InterviewDetailErrorListener implements Response.ErrorListener {

    final InterviewDetailActivity activity;

    InterviewDetailErrorListener(InterviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity.context,
                          AppConstants.ERROR_MESSAGE, Toast.LENGTH_SHORT)
          .show();
        ErrorLogger.log(error.toString());
    }


}
