/*
 * Forwards a successful interview history response to the owning activity by turning the JSON
 * object back into a string and passing it to handleHistoryResponse, so the activity does the
 * parsing.
 */
package com.mivazo.appinterview;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Handles the successful response of the interview history request.
 */
class InterviewHistoryResponseListener implements Response.Listener<JSONObject> {

    final InterviewHistoryActivity activity;

    InterviewHistoryResponseListener(final InterviewHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final JSONObject jsonObject) {
        this.activity.handleHistoryResponse(jsonObject.toString());
    }
}
