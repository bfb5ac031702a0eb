package com.mivazo.appinterview.admin;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for an attendance request that showed a progress dialog.
 */
class AttendanceErrorListener implements Response.ErrorListener {

    private final AdminAttendanceActivity activity;

    AttendanceErrorListener(AdminAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Cancelled for every kind of error so the screen does not stay blocked.
        activity.progressDialog.cancel();
        // no-connection errors get no separate handling here
        boolean noConnection = error instanceof NoConnectionError;
    }
}
