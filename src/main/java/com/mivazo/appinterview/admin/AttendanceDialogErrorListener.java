package com.mivazo.appinterview.admin;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

/**
 * Error callback for an attendance request made behind a progress dialog.
 */
class AttendanceDialogErrorListener implements com.android.volley.Response.ErrorListener {

    private final AdminAttendanceActivity activity;

    AttendanceDialogErrorListener(AdminAttendanceActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        // The dialog is cancelled for every kind of error.
        activity.progressDialog.cancel();
        // no-connection errors get no separate handling here
        boolean noConnection = error instanceof NoConnectionError;
    }
}
