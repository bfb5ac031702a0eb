/*
 * Volley success listener for the latest-interviews request, tied to one MainActivity.
 */
package com.mivazo.appinterview;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Hands the latest-interviews response to MainActivity as JSON text.
 */
class MainResponseListener implements Response.Listener<JSONObject> {

    final MainActivity activity;

    MainResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The parsed object is turned back into compact JSON text before it is handed on.
        activity.handleLatestInterviewsResponse(response.toString());
    }
}
