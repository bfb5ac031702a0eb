/*
 * Success callback for the admin login screen's interview-list request.
 * AdminLoginActivity.handleInterviewsResponse receives the response as JSON text from toString and
 * does all the parsing.
 */
package com.mivazo.appinterview.admin;

import com.android.volley.Response;

import org.json.JSONObject;

class LoginInterviewListResponseListener implements Response.Listener<JSONObject> {
     private final AdminLoginActivity activity;

    LoginInterviewListResponseListener(AdminLoginActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onResponse(JSONObject response) {
        activity.handleInterviewsResponse(response.toString());

    }
}
