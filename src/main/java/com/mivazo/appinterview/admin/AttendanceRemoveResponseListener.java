package com.mivazo.appinterview.admin;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Success callback for the remove request; the activity parses the JSON string.
 */
class AttendanceRemoveResponseListener implements Response.Listener<JSONObject> {
    private final AdminAttendanceActivity activity;

    AttendanceRemoveResponseListener(AdminAttendanceActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(JSONObject response) {
        activity.handleRemoveResponse(response.toString());
    }
}
