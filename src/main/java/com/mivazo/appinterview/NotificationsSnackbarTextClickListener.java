package com.mivazo.appinterview;

import android.view.View;

import com.mivazo.appinterview.classes.AppUtils;

/**
 * Same action as NotificationsRetryClickListener: every click calls AppUtils.openSettings with this
 * activity.
 */
class NotificationsSnackbarTextClickListener implements View.OnClickListener {

    final NotificationsActivity activity;

    NotificationsSnackbarTextClickListener(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openSettings(activity);
    }

}
