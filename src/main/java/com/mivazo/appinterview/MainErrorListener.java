package com.mivazo.appinterview;

import android.view.View;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivazo.appinterview.classes.AppConstants;

import vendor.crash.reporting.ErrorLogger;

/**
 * Error path of the latest-interviews request. A lost connection shows its own message; any other
 * error shows the generic message and is logged. Either way the progress view is hidden.
 */
class MainErrorListener implements Response.ErrorListener {

    final MainActivity activity;

    MainErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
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
        activity.linearLayoutContent.setVisibility(View.VISIBLE);
        activity.linearLayoutProgressBar.setVisibility(View.GONE);
    }
}
