/*
 * Handles failed notifications requests for NotificationsActivity with a short toast and leaves
 * the screen's other state as it is.
 */
package com.mivazo.appinterview;

import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivazo.appinterview.classes.AppConstants;

import vendor.crash.reporting.ErrorLogger;

/**
 * NoConnectionError shows the no-connection message. Any other error shows the generic message and
 * also passes its text to ErrorLogger.log.
 */
class NotificationsErrorListener implements Response.ErrorListener {

    final NotificationsActivity activity;

    NotificationsErrorListener(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The class check comes first, so a NoConnectionError never reaches ErrorLogger.log.
        if (error instanceof NoConnectionError) {
            Toast.makeText(activity,
                              AppConstants.NO_CONNECTION_MESSAGE,
                              Toast.LENGTH_SHORT).show();
        } else {
            // This branch toasts through activity.context, while the connection branch toasts
            // through the activity itself.
            Toast.makeText(activity.context,
                              AppConstants.ERROR_MESSAGE,
                              Toast.LENGTH_SHORT).show();
            ErrorLogger.log(error.toString());
        }
    }


}
