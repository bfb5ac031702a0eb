/*
 * Handles a failed login request: it cancels the activity's progress dialog, then shows a short
 * toast, with the no-connection message for NoConnectionError and the generic error message
 * otherwise.
 */
package com.mivazo.appinterview.admin;

import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivazo.appinterview.classes.AppConstants;

class AdminLoginErrorListener implements Response.ErrorListener {
  AdminLoginErrorListener(AdminLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {

    activity.progressDialog.cancel();
    if(error instanceof NoConnectionError) {
      Toast.makeText(activity, AppConstants.NO_CONNECTION_MESSAGE, Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(activity, AppConstants.ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Must be the same activity whose login() created progressDialog, or the cancel call has no
   * dialog to close.
   */
  final AdminLoginActivity activity;
}
