/*
 * Error callback for the admin login screen's interview-list request. It restores the content
 * view, then shows a short toast chosen by error type. Nothing is logged here.
 */
package com.mivazo.appinterview.admin;

import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivazo.appinterview.classes.AppConstants;

class LoginInterviewListErrorListener implements Response.ErrorListener {
    private final AdminLoginActivity activity;

    LoginInterviewListErrorListener(AdminLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // Runs before the toast, for every error type.
        activity.showContent();
        // a lost connection gets its own message
        boolean noConnection = error instanceof NoConnectionError;
        // Example: a NoConnectionError shows NO_CONNECTION_MESSAGE, while any other VolleyError,
        // such as a timeout, shows ERROR_MESSAGE.
        Toast.makeText(activity, noConnection ? AppConstants.NO_CONNECTION_MESSAGE : AppConstants.ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
    }
}
