/*
 * Passes each successful login reply straight to FragmentLogin.handleLoginResponse, which
 * dismisses the progress dialog and reads the result.
 */
package com.mivazo.appinterview.fragments;

import com.android.volley.Response;

import org.json.JSONObject;

class LoginResponseListener implements Response.Listener<JSONObject> {
    final FragmentLogin login;

    LoginResponseListener(FragmentLogin login) {
        this.login = login;
    }

    @Override
    public void onResponse(JSONObject object) {
        login.handleLoginResponse(object);
    }
}
