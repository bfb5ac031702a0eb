package com.mivazo.appinterview.admin;

import org.json.JSONObject;

/**
 * Success callback for the batch update request; the activity parses the JSON string.
 */
class AttendanceDetailResponseListener implements com.android.volley.Response.Listener<JSONObject> {
    private final AdminAttendanceActivity activity;

    AttendanceDetailResponseListener(AdminAttendanceActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(JSONObject response) {
        activity.handleBatchUpdateResponse(response.toString());
    }
}
