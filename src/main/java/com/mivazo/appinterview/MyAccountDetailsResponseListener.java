/*
 * Receives the account-details response and has MyAccountActivity parse its JSON text. It then
 * hides the progress view and shows the form.
 */
package com.mivazo.appinterview;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONObject;

class MyAccountDetailsResponseListener implements Response.Listener<JSONObject> {

    final MyAccountActivity activity;

    MyAccountDetailsResponseListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Parsing comes first, so whatever it sets is in place when the form becomes visible.
        activity.parseAccountDetails(response.toString());
        activity.linearLayoutProgressBar.setVisibility(View.GONE);
        activity.linearLayoutForm.setVisibility(View.VISIBLE);

    }


}
