package com.mivazo.appinterview;

import com.mivazo.appinterview.classes.AppUtils;

/**
 * Calls AppUtils.openSettings whatever dialog and action are passed in.
 */
class SplashActionListener implements b.a.a.l.j {

    final SplashscreenActivity activity;

    SplashActionListener(SplashscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.a.a.l dialog, b.a.a.c_2 action) {
        AppUtils.openSettings(activity);
    }


}
