package com.mivazo.appinterview.fragments_admin;

import android.view.View;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for the attended-candidate request. It only clears the loading indicator and
 * shows no message.
 */
class FragmentAttendedCandidateErrorListener implements Response.ErrorListener {
    final FragmentAttendedCandidate fragment;

    FragmentAttendedCandidateErrorListener(FragmentAttendedCandidate fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // Hidden for every error type, so the progress bar never stays visible after a failed
        // request.
        fragment.linearLayoutProgressBar.setVisibility(View.GONE);
        if (error instanceof NoConnectionError) {

        }
    }
}
