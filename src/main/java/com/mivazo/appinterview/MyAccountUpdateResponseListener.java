/*
 * Success callback for the profile-update request. It passes the response object straight to
 * MyAccountActivity.onProfileUpdated, which does all the handling.
 */
package com.mivazo.appinterview;

import com.android.volley.Response;

import org.json.JSONObject;

class MyAccountUpdateResponseListener implements Response.Listener<JSONObject> {

    final MyAccountActivity activity;

    MyAccountUpdateResponseListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.onProfileUpdated(response);
    }
}
