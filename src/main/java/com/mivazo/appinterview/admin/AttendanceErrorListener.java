/*
 * Volley error callback for the attendance screen that cancels its progress dialog first, then
 * shows a short toast, picking the no-connection message for a NoConnectionError and the general
 * error message otherwise.
 */
package com.mivazo.appinterview.admin;

import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivazo.appinterview.classes.AppConstants;

class AttendanceErrorListener implements Response.ErrorListener {

    private final AdminAttendanceActivity activity;

    AttendanceErrorListener(AdminAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.cancel();
        // a lost connection gets its own message
        boolean noConnection = error instanceof NoConnectionError;
        Toast.makeText(activity, noConnection ? AppConstants.NO_CONNECTION_MESSAGE : AppConstants.ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
    }
}
