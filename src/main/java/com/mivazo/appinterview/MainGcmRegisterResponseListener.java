/*
 * Volley success listener for the push-registration request; it holds one MainActivity and leaves
 * every use of the JSON body to that activity.
 */
package com.mivazo.appinterview;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Hands the push-registration response to MainActivity.handleRegisterResponse unchanged.
 */
class MainGcmRegisterResponseListener implements Response.Listener<JSONObject> {

    final MainActivity activity;

    MainGcmRegisterResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.handleRegisterResponse(response);
    }
}
