/*
 * Volley success callback for the batch-selection request; it turns the JSON reply into a string
 * and passes it to handleBatchesResponse.
 */
package com.mivazo.appinterview.admin;

import com.android.volley.Response;

import org.json.JSONObject;

class SelectBatchResponseListener implements Response.Listener<JSONObject> {
     private final AdminSelectBatchActivity activity;

    SelectBatchResponseListener(AdminSelectBatchActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onResponse(JSONObject response) {
        activity.handleBatchesResponse(response.toString());

    }
}
