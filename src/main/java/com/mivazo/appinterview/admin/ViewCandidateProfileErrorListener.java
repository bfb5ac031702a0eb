/*
 * Volley error callback for the candidate profile request. A NoConnectionError only shows the
 * no-connection toast, while every other error shows the general message, hides the progress-bar
 * layout and passes the error's text to ErrorLogger.log.
 */
package com.mivazo.appinterview.admin;

import android.view.View;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.mivazo.appinterview.classes.AppConstants;

import vendor.crash.reporting.ErrorLogger;

class ViewCandidateProfileErrorListener implements Response.ErrorListener {
    private final AdminViewCandidateProfile activity;

    ViewCandidateProfileErrorListener(AdminViewCandidateProfile activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only the other branch hides the progress bar and logs the error.
        if( error instanceof NoConnectionError){
            Toast.makeText(activity,AppConstants.NO_CONNECTION_MESSAGE, Toast.LENGTH_SHORT).show();
        }
        else {
            // This toast uses the activity's context field, while the branch above uses the
            // activity itself.
            Toast.makeText(activity.context, AppConstants.ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
            activity.linearLayoutProgressBar.setVisibility(View.GONE);
            ErrorLogger.log(error.toString());
        }
    }
}
