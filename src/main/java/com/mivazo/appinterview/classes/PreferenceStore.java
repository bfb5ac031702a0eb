/*
 * Stores the login fields under one key each in the app's private SharedPreferences file;
 * GlobalClass.initialize reads them back, and the sign-out listeners reset all but the password,
 * one setter call per field.
 */
package com.mivazo.appinterview.classes;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored login, kept in the app's SharedPreferences.
 */
public class PreferenceStore {

    private static final String PREFERENCES_NAME = "login";
    private static final String KEY_LOGGED_IN = "loggedIn";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_USER_ID = "userId";

    private static SharedPreferences preferences(Context context) {
        // The application context makes every caller reach the same file, whatever Context it
        // passes.
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void setLoggedIn(Context context, boolean loggedIn) {
        // apply updates the in-memory copy at once and writes to disk in the background, so later
        // reads here see the new value.
        preferences(context).edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply();
    }

    public static boolean isLoggedIn(Context context) {
        // Missing keys read as false or "", so a fresh install starts signed out with empty
        // fields.
        return preferences(context).getBoolean(KEY_LOGGED_IN, false);
    }

    public static void setUserName(Context context, String userName) {
        preferences(context).edit().putString(KEY_USER_NAME, userName).apply();
    }

    public static String getUserName(Context context) {
        return preferences(context).getString(KEY_USER_NAME, "");
    }

    public static void setPassword(Context context, String password) {
        preferences(context).edit().putString(KEY_PASSWORD, password).apply();
    }

    public static String getPassword(Context context) {
        return preferences(context).getString(KEY_PASSWORD, "");
    }

    public static void setUserId(Context context, String userId) {
        preferences(context).edit().putString(KEY_USER_ID, userId).apply();
    }

    public static String getUserId(Context context) {
        return preferences(context).getString(KEY_USER_ID, "");
    }
}
