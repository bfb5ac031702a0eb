package com.mivazo.appinterview;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import vendor.crash.reporting.ErrorLogger;

/**
 * Error of the push-registration request: only logged, the user sees nothing.
 */
class MainGcmRegisterErrorListener implements Response.ErrorListener {

    final MainActivity activity;

    MainGcmRegisterErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ErrorLogger.log(error.toString());
    }
}
