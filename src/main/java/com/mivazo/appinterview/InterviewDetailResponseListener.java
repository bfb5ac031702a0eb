/*
 * Forwards the interview-detail response to the activity's populateDetails as a JSON string, so
 * the activity parses the text itself instead of receiving the JSONObject.
 */
package com.mivazo.appinterview;

import com.android.volley.Response;

import org.json.JSONObject;

class InterviewDetailResponseListener implements Response.Listener<JSONObject> {

    final InterviewDetailActivity activity;

    InterviewDetailResponseListener(InterviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.populateDetails(response.toString());
    }


}
