/*
 * Runs as the delayed splash step and continues to the permission check only if the user has not
 * pressed back in the meantime.
 */
package com.mivazo.appinterview;

class SplashTimeoutRunnable implements Runnable {

    final SplashscreenActivity activity;

    SplashTimeoutRunnable(SplashscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.backPressed == false) {
            activity.checkPermissionsAndContinue();
        }

    }


}
