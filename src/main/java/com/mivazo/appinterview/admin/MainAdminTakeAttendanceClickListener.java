/*
 * Floating-button handler on the admin home screen that starts AdminSelectBatchActivity on top of
 * it, leaving the home screen in the back stack.
 */
package com.mivazo.appinterview.admin;

import android.content.Intent;
import android.view.View;

class MainAdminTakeAttendanceClickListener implements View.OnClickListener {
    private final MainAdminActivity activity;

    MainAdminTakeAttendanceClickListener(MainAdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AdminSelectBatchActivity.class);
        activity.startActivity(intent);
    }
}
