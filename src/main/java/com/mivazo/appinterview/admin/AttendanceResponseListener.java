/*
 * Volley success callback for the attendance screen's candidate request; it turns the JSON reply
 * into a string for handleCandidatesResponse.
 */
package com.mivazo.appinterview.admin;

import com.android.volley.Response;

import org.json.JSONObject;

class AttendanceResponseListener implements Response.Listener<JSONObject> {

    private final AdminAttendanceActivity activity;

    AttendanceResponseListener(AdminAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.handleCandidatesResponse(response.toString());
    }
}
