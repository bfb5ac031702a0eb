/*
 * Runnable that switches the login screen's swipe-refresh indicator on by calling
 * setRefreshing(true) when it runs.
 */
package com.mivazo.appinterview.admin;

class LoginRefreshStartRunnable implements Runnable {
    private final AdminLoginActivity activity;


    LoginRefreshStartRunnable(AdminLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.activity_main_swipe_refresh_layout.setRefreshing(true);
    }
}
