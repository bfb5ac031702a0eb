/*
 * Click handler on the batch-selection screen that starts AdminAddBatchActivity on top of it, so
 * finishing the add screen returns here.
 */
package com.mivazo.appinterview.admin;

import android.content.Intent;
import android.view.View;

class SelectBatchAddBatchClickListener implements View.OnClickListener {
    private final AdminSelectBatchActivity activity;



    SelectBatchAddBatchClickListener(AdminSelectBatchActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,AdminAddBatchActivity.class);
        activity.startActivity(intent);
    }
}
