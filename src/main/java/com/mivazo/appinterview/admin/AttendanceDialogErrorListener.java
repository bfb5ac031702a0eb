/*
 * Volley error callback used by the attendance screen's dialog-backed requests: it cancels the
 * activity's progress dialog, then toasts the no-connection message for a NoConnectionError or the
 * general error message for any other failure.
 */
package com.mivazo.appinterview.admin;

import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivazo.appinterview.classes.AppConstants;

class AttendanceDialogErrorListener implements Response.ErrorListener {

    private final AdminAttendanceActivity activity;

    AttendanceDialogErrorListener(AdminAttendanceActivity activity) {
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
