/*
 * On a successful sign-out response, clears the login state in the application object and in
 * PreferenceStore, shows the sign-out toast and restarts the home screen. It then hands the
 * response JSON to MainActivity.handleSignOutResponse.
 */
package com.mivazo.appinterview;

import android.widget.Toast;

import com.android.volley.Response;
import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.PreferenceStore;

import org.json.JSONObject;

/**
 * Handles the successful response of the sign out request.
 */
class MainSignOutResponseListener implements Response.Listener<JSONObject> {

    final MainActivity activity;

    MainSignOutResponseListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final JSONObject jsonObject) {
        // The same clearing as in MainSignOutErrorListener, so success and failure leave the same
        // signed-out state.
        this.activity.globalClass.setLoggedIn(false);
        this.activity.globalClass.setUserId("");
        this.activity.globalClass.setUserName("");
        PreferenceStore.setLoggedIn(this.activity.context, false);
        PreferenceStore.setUserName(this.activity.context, "");
        PreferenceStore.setUserId(this.activity.context, "");

        Toast.makeText(this.activity.context, AppConstants.SIGN_OUT_MESSAGE, Toast.LENGTH_LONG).show();
        this.activity.restartActivity();
        // This runs after restartActivity, with the login fields already cleared.
        this.activity.handleSignOutResponse(jsonObject);
    }
}
