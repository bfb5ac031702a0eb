/*
 * Volley error callback for the attendance screen that hides its progress-bar layout with GONE, so
 * the layout also gives up its space, instead of closing a dialog; it then toasts the
 * no-connection message for a NoConnectionError or the general error message otherwise.
 */
package com.mivazo.appinterview.admin;

import android.view.View;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivazo.appinterview.classes.AppConstants;

class AttendanceProgressErrorListener implements Response.ErrorListener {

    private final AdminAttendanceActivity activity;

    AttendanceProgressErrorListener(AdminAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.linearLayoutProgressBar.setVisibility(View.GONE);
        // a lost connection gets its own message
        boolean noConnection = error instanceof NoConnectionError;
        Toast.makeText(activity, noConnection ? AppConstants.NO_CONNECTION_MESSAGE : AppConstants.ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
    }
}
