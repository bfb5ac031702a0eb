/*
 * Signs the user out on this device even when the sign-out request fails. Errors other than a lost
 * connection are logged. Then the login state is cleared in the application object and in
 * PreferenceStore, a long toast is shown and the home screen restarts.
 */
package com.mivazo.appinterview;

import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.PreferenceStore;

import vendor.crash.reporting.ErrorLogger;

/**
 * Handles the error response of the sign out request.
 */
class MainSignOutErrorListener implements Response.ErrorListener {

    final MainActivity activity;

    MainSignOutErrorListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        // A NoConnectionError is not sent to ErrorLogger; the text of every other VolleyError is.
        if (!(error instanceof NoConnectionError)) {
            ErrorLogger.log(error.toString());
        }

        // The in-memory state and the stored preferences are both cleared, so the signed-out state
        // also holds after GlobalClass.initialize reloads from PreferenceStore.
        this.activity.globalClass.setLoggedIn(false);
        this.activity.globalClass.setUserId("");
        this.activity.globalClass.setUserName("");
        PreferenceStore.setLoggedIn(this.activity.context, false);
        PreferenceStore.setUserName(this.activity.context, "");
        PreferenceStore.setUserId(this.activity.context, "");

        Toast.makeText(this.activity.context, AppConstants.SIGN_OUT_MESSAGE, Toast.LENGTH_LONG).show();
        // The toast is queued on the activity's context before restartActivity rebuilds the
        // screen.
        this.activity.restartActivity();
    }
}
