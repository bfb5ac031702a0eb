package com.mivazo.appinterview.classes;

import android.app.Application;
import android.content.Context;

/**
 * The application object: the signed-in state and credentials every screen reads, and the
 * interview the admin logged in for. Strings are "" until set.
 */
public class GlobalClass extends Application {

    private boolean loggedIn;
    private String userName = "";
    private String password = "";
    private String userId = "";
    private String interviewId = "";
    private String adminId = "";

    /**
     * Loads the stored login from PreferenceStore into the application object.
     */
    public static void initialize(Context context) {
        GlobalClass app = (GlobalClass) context.getApplicationContext();
        app.setLoggedIn(PreferenceStore.isLoggedIn(context));
        app.setUserName(PreferenceStore.getUserName(context));
        app.setPassword(PreferenceStore.getPassword(context));
        app.setUserId(PreferenceStore.getUserId(context));
    }

    public boolean isUserLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }
}
