/*
 * Volley success callback that re-serialises the JSON reply to text and hands it, with an index
 * fixed at construction, to the fragment's handleResponse.
 */
package com.mivazo.appinterview.fragments_admin;

import com.android.volley.Response;

import org.json.JSONObject;

class FragmentPresentCandidatesResponseListener implements Response.Listener<JSONObject> {
    final FragmentPresentCandidatesUB fragment;
    /**
     * Set once per listener, so each request built with its own listener reports its own index.
     */
    final int index;
    FragmentPresentCandidatesResponseListener(FragmentPresentCandidatesUB fragment, int index) {
       this.fragment = fragment;
        this.index = index;
    }
    @Override
    public void onResponse(JSONObject response) {
        fragment.handleResponse(response.toString(),index);
    }
}
