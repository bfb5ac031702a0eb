/*
 * Runnable that switches the login screen's swipe-refresh indicator off by calling
 * setRefreshing(false) when it runs.
 */
package com.mivazo.appinterview.admin;

class LoginRefreshStopRunnable implements Runnable {
    private final AdminLoginActivity activity;

    LoginRefreshStopRunnable(AdminLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.activity_main_swipe_refresh_layout.setRefreshing(false);
    }
}
