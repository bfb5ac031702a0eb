package com.mivazo.appinterview.admin;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Success callback for the add-to-batch request; handleBatchUpdateResponse gets the raw JSON text.
 */
class AttendanceAddToBatchResponseListener implements Response.Listener<JSONObject> {

    private final AdminAttendanceActivity activity;

    AttendanceAddToBatchResponseListener(AdminAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.handleBatchUpdateResponse(response.toString());
    }
}
