/*
 * Volley success callback that turns the JSON reply back into a String and passes it, with the
 * index fixed at construction, to the fragment's handleResponse.
 */
package com.mivazo.appinterview.fragments_admin;

import com.android.volley.Response;

import org.json.JSONObject;

class FragmentTotalCandidatesResponseListener implements Response.Listener<JSONObject> {
    final FragmentTotalCandidates fragment;
    final int index;

    FragmentTotalCandidatesResponseListener(FragmentTotalCandidates fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onResponse(JSONObject response) {
        fragment.handleResponse(response.toString(), index);

    }
}
