/*
 * Turns a failed present-candidates request into a short toast: a NoConnectionError shows the
 * no-connection text and every other VolleyError shows the general error text.
 */
package com.mivazo.appinterview.fragments_admin;

import android.view.View;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivazo.appinterview.classes.AppConstants;

/**
 * Error callback for the present-candidates request. It clears the loading indicator and shows
 * what went wrong.
 */
class FragmentPresentCandidatesErrorListener implements Response.ErrorListener{
    /**
     * Fragment whose activity serves as the toast context and whose progress layout is hidden on
     * failure.
     */
    final FragmentPresentCandidatesUB fragment;
    FragmentPresentCandidatesErrorListener(FragmentPresentCandidatesUB fragment){
        this.fragment = fragment;
    }
    @Override
    public void onErrorResponse(VolleyError error)
    {
        // Done first, before both branches, so the loading layout is gone whichever message
        // follows.
        fragment.linearLayoutProgressBar.setVisibility(View.GONE);
        if (error instanceof NoConnectionError) {
            Toast.makeText(fragment.activity, AppConstants.NO_CONNECTION_MESSAGE, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.activity, AppConstants.ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
        }
    }
}
