/*
 * Volley success callback for the add-batch request; it turns the JSON reply back into a string
 * and passes it to the activity's handleResponse.
 */
package com.mivazo.appinterview.admin;

import com.android.volley.Response;

import org.json.JSONObject;

class AddBatchResponseListener implements Response.Listener<JSONObject> {
    private final AdminAddBatchActivity activity;

    AddBatchResponseListener(AdminAddBatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.handleResponse(response.toString());
    }
}
