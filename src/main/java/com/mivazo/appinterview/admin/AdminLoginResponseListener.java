/*
 * Passes a successful login reply to AdminLoginActivity.handleLoginResponse as a JSON string, so
 * the parsing stays in the activity.
 */
package com.mivazo.appinterview.admin;

import com.android.volley.Response;

import org.json.JSONObject;

class AdminLoginResponseListener implements Response.Listener<JSONObject> {
  
  final AdminLoginActivity activity;

  AdminLoginResponseListener(AdminLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject response) {
    activity.handleLoginResponse(response.toString());
  }
  
}
