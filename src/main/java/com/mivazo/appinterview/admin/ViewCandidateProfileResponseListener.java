/*
 * Volley success callback for the candidate profile: it passes the reply as a JSON string to
 * handleProfileResponse, then swaps the progress-bar layout for the form.
 */
package com.mivazo.appinterview.admin;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONObject;

class ViewCandidateProfileResponseListener implements Response.Listener<JSONObject> {

    private final AdminViewCandidateProfile activity;

    ViewCandidateProfileResponseListener(AdminViewCandidateProfile activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.handleProfileResponse(response.toString());
        // The form is revealed only after handleProfileResponse has returned.
        activity.linearLayoutProgressBar.setVisibility(View.GONE);
        activity.linearLayoutForm.setVisibility(View.VISIBLE);
    }
}
