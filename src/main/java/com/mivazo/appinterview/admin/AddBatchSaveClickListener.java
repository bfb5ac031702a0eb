/*
 * Save-button handler: it asks the activity to validate the batch number and calls submitBatch
 * only when that check returns true.
 */
package com.mivazo.appinterview.admin;

import android.view.View;

class AddBatchSaveClickListener implements View.OnClickListener {
    private final AdminAddBatchActivity activity;

    AddBatchSaveClickListener(AdminAddBatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean isValid = activity.validateBatchNumber();

        if(isValid){
            activity.submitBatch();
        }
    }
}
