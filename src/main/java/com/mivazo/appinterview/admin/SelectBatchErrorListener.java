/*
 * Volley error callback for the batch-selection request. It shows a short toast, the no-connection
 * message for a NoConnectionError and the general error message otherwise, and hides no progress
 * indicator itself.
 */
package com.mivazo.appinterview.admin;

import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivazo.appinterview.classes.AppConstants;

class SelectBatchErrorListener implements Response.ErrorListener {
    private final AdminSelectBatchActivity activity;

    SelectBatchErrorListener(AdminSelectBatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // a lost connection gets its own message
        boolean noConnection = error instanceof NoConnectionError;
        Toast.makeText(activity, noConnection ? AppConstants.NO_CONNECTION_MESSAGE : AppConstants.ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
    }
}
