package com.mivazo.appinterview.classes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import pushservice.PushService;

/**
 * Registers the app with the push service for the given sender id.
 */
public class GcmRegistrar {

    /**
     * Receives the registration id on the main thread.
     */
    public interface RegistrationCallback {
        void onRegistered(String registrationId);
    }

    private final Context context;
    private final String senderId;

    public GcmRegistrar(Context context, String senderId) {
        this.context = context.getApplicationContext();
        this.senderId = senderId;
    }

    /**
     * Gets the registration id from the push service on a background thread and hands it to
     * the callback on the main thread.
     */
    public void register(final RegistrationCallback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String registrationId = PushService.getInstance(context).register(senderId);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onRegistered(registrationId);
                    }
                });
            }
        }, "gcm-register").start();
    }
}
