/*
 * Receives position-change callbacks from the admin screen's bottom navigation and holds the
 * MainAdminActivity it was created with.
 */
package com.mivazo.appinterview.admin;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

class MainAdminTabPositionListener implements AHBottomNavigation.OnNavigationPositionListener {
    private final MainAdminActivity activity;

    MainAdminTabPositionListener(MainAdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionChange(int position) {

    }
}
