/*
 * After a successful attendance submission, passes the JSON to the activity's handleResponse, then
 * closes the progress dialog and re-enables the submit button disabled by
 * ScanBarcodeSubmitListener.
 */
package com.mivazo.appinterview;

import com.android.volley.Response;

import org.json.JSONObject;

class ScanBarcodeResponseListener implements Response.Listener<JSONObject> {

    final ScanBarcodeActivity activity;

    ScanBarcodeResponseListener(ScanBarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.handleResponse(response);
        activity.progressDialog.cancel();
        activity.btnSubmitBarcode.setEnabled(true);
    }


}
