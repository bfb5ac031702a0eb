package com.mivazo.appinterview.admin;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error callback for the batch list request. Unlike the add-batch and attendance listeners,
 * it changes no view of the activity.
 */
class SelectBatchErrorListener implements Response.ErrorListener {
    private final AdminSelectBatchActivity activity;

    SelectBatchErrorListener(AdminSelectBatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // no-connection errors get no separate handling here
        boolean noConnection = error instanceof NoConnectionError;
    }
}
