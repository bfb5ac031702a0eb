package com.mivazo.appinterview.admin;

import android.view.View;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for requests that show the inline progress bar rather than a dialog.
 */
class AttendanceProgressErrorListener implements Response.ErrorListener {

    private final AdminAttendanceActivity activity;

    AttendanceProgressErrorListener(AdminAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Hiding it on any failure keeps the spinner from running forever.
        activity.linearLayoutProgressBar.setVisibility(View.GONE);
        // no-connection errors get no separate handling here
        boolean noConnection = error instanceof NoConnectionError;
    }
}
