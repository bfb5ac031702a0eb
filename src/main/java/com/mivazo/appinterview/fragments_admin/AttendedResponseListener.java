/*
 * Hands each successful Volley JSON reply to FragmentAttendedCandidate.handleResponse as text,
 * together with the position the request was made with: 0 for the first load, 1 for a refresh.
 */
package com.mivazo.appinterview.fragments_admin;

import com.android.volley.Response;

import org.json.JSONObject;

class AttendedResponseListener implements Response.Listener<JSONObject> {
    final FragmentAttendedCandidate fragment;
    final int position;

    AttendedResponseListener(FragmentAttendedCandidate fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResponse(JSONObject response) {
        fragment.handleResponse(response.toString(), position);
    }
}
