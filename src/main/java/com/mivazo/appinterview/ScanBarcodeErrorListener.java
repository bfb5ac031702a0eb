/*
 * On a failed attendance submission, tells the user whether the connection was missing or
 * something else went wrong, and logs only the latter through ErrorLogger.log. Both paths then
 * close the progress dialog and re-enable the submit button.
 */
package com.mivazo.appinterview;

import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivazo.appinterview.classes.AppConstants;

import vendor.crash.reporting.ErrorLogger;

class ScanBarcodeErrorListener implements Response.ErrorListener {

    final ScanBarcodeActivity activity;

    ScanBarcodeErrorListener(ScanBarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        if (error instanceof NoConnectionError) {
            Toast.makeText(activity,
                              AppConstants.NO_CONNECTION_MESSAGE,
                              Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity.context,
                              AppConstants.ERROR_MESSAGE,
                              Toast.LENGTH_SHORT).show();
            ErrorLogger.log(error.toString());
        }
        // This runs on every failure, so the user is not left behind the non-cancelable dialog
        // that ScanBarcodeSubmitListener opened.
        activity.progressDialog.cancel();
        activity.btnSubmitBarcode.setEnabled(true);
    }


}
