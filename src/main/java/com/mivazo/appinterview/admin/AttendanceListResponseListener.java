package com.mivazo.appinterview.admin;

import org.json.JSONObject;

/**
 * Success callback for the remove request; handleRemoveResponse gets the raw JSON text.
 */
class AttendanceListResponseListener implements com.android.volley.Response.Listener<JSONObject> {

    private final AdminAttendanceActivity activity;

    AttendanceListResponseListener(AdminAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.handleRemoveResponse(response.toString());
    }
}
