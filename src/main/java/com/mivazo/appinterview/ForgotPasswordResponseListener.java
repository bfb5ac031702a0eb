/*
 * Passes a successful forgot-password JSON response straight to the activity's handleResponse,
 * with no other work done here.
 */
package com.mivazo.appinterview;

import com.android.volley.Response;

import org.json.JSONObject;

class ForgotPasswordResponseListener implements Response.Listener<JSONObject> {

    final ForgotPasswordActivity activity;

    ForgotPasswordResponseListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.handleResponse(response);
    }


}
