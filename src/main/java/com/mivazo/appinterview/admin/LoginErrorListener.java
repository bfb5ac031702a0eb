package com.mivazo.appinterview.admin;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for the interviews request.
 */
class LoginErrorListener implements Response.ErrorListener {
    private final AdminLoginActivity activity;

    LoginErrorListener(AdminLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // Restores the content view for every kind of error, so the loading state does not
        // persist.
        activity.showContent();
        // no-connection errors get no separate handling here
        boolean noConnection = error instanceof NoConnectionError;
    }
}
