package com.mivazo.appinterview;

import com.mivazo.appinterview.classes.GcmRegistrar;

/**
 * Receives the push registration id (on the main thread) and passes it to
 * MainActivity.registerGcmId.
 */
class MainDataCallback implements GcmRegistrar.RegistrationCallback {

    final MainActivity activity;

    MainDataCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegistered(String registrationId) {
        activity.registerGcmId(registrationId);
    }
}
