/*
 * Button callback for a splash-screen dialog that sends the user to this app's system settings
 * page.
 */
package com.mivazo.appinterview;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mivazo.appinterview.classes.AppUtils;

/**
 * Calls AppUtils.openSettings whatever dialog and action are passed in.
 */
class SplashOpenSettingsListener implements MaterialDialog.SingleButtonCallback {

    final SplashscreenActivity activity;

    SplashOpenSettingsListener(SplashscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        // openSettings starts the settings activity for this package; the splash screen itself is
        // not finished here.
        AppUtils.openSettings(activity);
    }


}
