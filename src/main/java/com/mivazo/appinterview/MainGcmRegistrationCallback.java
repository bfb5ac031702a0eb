package com.mivazo.appinterview;

import com.mivazo.appinterview.classes.GcmRegistrar;

/**
 * Receives the push registration id (on the main thread) and passes it to
 * MainActivity.registerGcmId.
 */
class MainGcmRegistrationCallback implements GcmRegistrar.RegistrationCallback {

    final MainActivity activity;

    MainGcmRegistrationCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegistered(String registrationId) {
        activity.registerGcmId(registrationId);
    }
}
