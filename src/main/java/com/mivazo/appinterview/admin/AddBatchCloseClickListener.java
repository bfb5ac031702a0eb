/*
 * Click handler that closes the add-batch screen by finishing the activity it was built with, so
 * the user goes back to the previous screen in the task.
 */
package com.mivazo.appinterview.admin;

import android.view.View;

class AddBatchCloseClickListener implements View.OnClickListener {
    private final AdminAddBatchActivity activity;

    AddBatchCloseClickListener(AdminAddBatchActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
