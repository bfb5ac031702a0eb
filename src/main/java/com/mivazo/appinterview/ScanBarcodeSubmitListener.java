/*
 * Validates the typed barcode before submitting attendance. Blank input gets one toast, and input
 * that does not equal the activity's attendanceNumber, ignoring case, gets another. A match
 * disables the submit button, shows a non-cancelable progress dialog and calls submitAttendance;
 * the scan-barcode response and error listeners later close that dialog and re-enable the button.
 */
package com.mivazo.appinterview;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.mivazo.appinterview.classes.AppConstants;

class ScanBarcodeSubmitListener implements View.OnClickListener {

    final ScanBarcodeActivity activity;

    ScanBarcodeSubmitListener(ScanBarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Trimming means surrounding spaces neither count as input nor break the match, so " ab12
        // " matches "AB12".
        String barcodeData = activity.editTextBarcode.getText()
          .toString()
          .trim();

        if (!barcodeData.isEmpty()) {
            //check if code matches
            if (barcodeData.equalsIgnoreCase(activity.attendanceNumber)) {
                //continue with submission
                activity.btnSubmitBarcode.setEnabled(false);
                // A new dialog is made for each submit and stored on the activity so those
                // listeners can cancel it.
                activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                activity.progressDialog.setIndeterminate(true);
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.setMessage("Please wait...");
                activity.progressDialog.show();

                activity.submitAttendance(barcodeData);
            } else {
                //show error message as number does not match
                Toast.makeText(activity.context,
                                  AppConstants.INVALID_BARCODE_MESSAGE, Toast.LENGTH_SHORT)
                  .show();
            }
        } else {
            Toast.makeText(activity.context,
                              AppConstants.EMPTY_BARCODE_MESSAGE, Toast.LENGTH_SHORT)
              .show();
        }
    }


}
