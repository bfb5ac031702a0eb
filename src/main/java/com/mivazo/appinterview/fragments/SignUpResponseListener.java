/*
 * Passes each successful sign-up reply unchanged to FragmentSignUp.handleRegisterResponse on the
 * fragment given at construction.
 */
package com.mivazo.appinterview.fragments;

import com.android.volley.Response;

import org.json.JSONObject;

class SignUpResponseListener implements Response.Listener<JSONObject> {
    final FragmentSignUp signUpFragment;

    SignUpResponseListener(FragmentSignUp signUpFragment) {
        this.signUpFragment = signUpFragment;
    }

    @Override
    public void onResponse(JSONObject object) {
        signUpFragment.handleRegisterResponse(object);
    }
}
