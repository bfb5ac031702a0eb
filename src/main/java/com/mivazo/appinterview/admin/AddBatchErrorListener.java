/*
 * Volley error callback for the add-batch request: it cancels the activity's progress dialog, then
 * shows a short toast that uses the no-connection message when the error is a NoConnectionError
 * and the general error message for every other failure.
 */
package com.mivazo.appinterview.admin;

import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivazo.appinterview.classes.AppConstants;

class AddBatchErrorListener implements Response.ErrorListener {

    private final AdminAddBatchActivity activity;

    AddBatchErrorListener(AdminAddBatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.cancel();
        // a lost connection gets its own message
        boolean noConnection = error instanceof NoConnectionError;
        Toast.makeText(activity, noConnection ? AppConstants.NO_CONNECTION_MESSAGE : AppConstants.ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
    }
}
