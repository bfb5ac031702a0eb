/*
 * On a failed apply request, shows the generic error toast and passes the error text to
 * ErrorLogger.log, then closes the progress dialog and re-enables the apply button.
 */
package com.mivazo.appinterview;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivazo.appinterview.classes.AppConstants;

import vendor.crash.reporting.ErrorLogger;

class ApplyInterviewErrorListener implements Response.ErrorListener {

    final InterviewDetailActivity activity;

    ApplyInterviewErrorListener(InterviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        Toast.makeText(activity.context,
                          AppConstants.ERROR_MESSAGE, Toast.LENGTH_SHORT)
          .show();
        ErrorLogger.log(error.toString());

        // This relies on progressDialog having been set before the request was sent; the button is
        // then enabled again so the user can retry.
        activity.progressDialog.cancel();
        activity.btnApplyInterview.setEnabled(true);
    }


}
