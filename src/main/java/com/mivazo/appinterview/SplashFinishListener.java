/*
 * Closes the splash screen activity when the MaterialDialog button it is attached to is pressed,
 * whichever DialogAction is reported.
 */
package com.mivazo.appinterview;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class SplashFinishListener implements MaterialDialog.SingleButtonCallback {

    final SplashscreenActivity activity;

    SplashFinishListener(SplashscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        activity.finish();
    }


}
