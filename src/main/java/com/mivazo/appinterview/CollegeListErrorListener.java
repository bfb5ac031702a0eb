package com.mivazo.appinterview;

import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivazo.appinterview.classes.AppConstants;

import vendor.crash.reporting.ErrorLogger;

/**
 * A connection failure gets its own message. Any other error shows the generic message, and its
 * text is passed to ErrorLogger.log. Nothing else changes.
 */
class CollegeListErrorListener implements Response.ErrorListener {

    final MyAccountActivity activity;

    CollegeListErrorListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error instanceof NoConnectionError) {
            Toast.makeText(activity.appContext,
                              AppConstants.NO_CONNECTION_MESSAGE,
                              Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity.appContext,
                              AppConstants.ERROR_MESSAGE,
                              Toast.LENGTH_SHORT).show();
            ErrorLogger.log(error.toString());
        }

    }


}
