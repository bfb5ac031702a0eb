package com.mivazo.appinterview.admin;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

class AddBatchErrorListener implements com.android.volley.Response.ErrorListener {

    private final AdminAddBatchActivity activity;

    AddBatchErrorListener(AdminAddBatchActivity activity) {
        this.activity = activity;
    }

    /**
     * The progress dialog is cancelled on every failure, so it cannot stay over the form.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.cancel();
        // no-connection errors get no separate handling here
        boolean noConnection = error instanceof NoConnectionError;
    }
}
