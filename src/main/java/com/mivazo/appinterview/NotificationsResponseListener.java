/*
 * Hands the notifications JSON to the activity's parseResponse as a string, leaving all parsing
 * and display to the activity.
 */
package com.mivazo.appinterview;

import com.android.volley.Response;

import org.json.JSONObject;

class NotificationsResponseListener implements Response.Listener<JSONObject> {

    final NotificationsActivity activity;

    NotificationsResponseListener(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.parseResponse(response.toString());
    }


}
