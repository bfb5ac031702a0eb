package com.mivazo.appinterview;

import android.view.View;

import com.mivazo.appinterview.classes.AppUtils;

/**
 * Same action as NotificationsNavClickListener: every click calls AppUtils.openSettings with this
 * activity.
 */
class NotificationsNavClickListenerAlt implements View.OnClickListener {

    final NotificationsActivity activity;

    NotificationsNavClickListenerAlt(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openSettings(activity);
    }

}
