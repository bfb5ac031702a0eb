/*
 * On a successful apply request, hands the JSON to the activity's handleApplyResponse, then closes
 * the progress dialog and re-enables the apply button that was disabled while the request ran.
 */
package com.mivazo.appinterview;

import com.android.volley.Response;

import org.json.JSONObject;

class ApplyInterviewResponseListener implements Response.Listener<JSONObject> {

    final InterviewDetailActivity activity;

    ApplyInterviewResponseListener(InterviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response)
    {
        activity.handleApplyResponse(response);
        activity.progressDialog.cancel();
        activity.btnApplyInterview.setEnabled(true);
    }


}
