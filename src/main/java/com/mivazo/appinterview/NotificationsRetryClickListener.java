/*
 * Each click opens this app's page in the system settings through AppUtils.openSettings, given the
 * notifications activity. The clicked view is ignored.
 */
package com.mivazo.appinterview;

import android.view.View;

import com.mivazo.appinterview.classes.AppUtils;

class NotificationsRetryClickListener implements View.OnClickListener {

    final NotificationsActivity activity;

    NotificationsRetryClickListener(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openSettings(activity);
    }


}
