package com.mivazo.appinterview;

class SplashFinishListener implements b.a.a.l.j {

    final SplashscreenActivity activity;

    SplashFinishListener(SplashscreenActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the splash activity whatever dialog and action are passed in.
     */
    @Override
    public void a(b.a.a.l dialog, b.a.a.c_2 action) {
        activity.finish();
    }


}
