package com.mivazo.appinterview;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Passes every successful JSON response, unchanged, to the activity's onProfileUpdated.
 */
class MyAccountResponseListener implements Response.Listener<JSONObject> {

    final MyAccountActivity activity;

    MyAccountResponseListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.onProfileUpdated(response);
    }
}
