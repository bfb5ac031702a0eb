package com.mivazo.appinterview.admin;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/*internal*/ class AdminLoginErrorListener implements Response.ErrorListener {
  AdminLoginErrorListener(AdminLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {

    activity.progressDialog.cancel();
    if(error instanceof NoConnectionError) {

    }
  }

  final AdminLoginActivity activity;
}
