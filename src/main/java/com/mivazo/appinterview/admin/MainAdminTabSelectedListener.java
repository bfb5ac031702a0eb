/*
 * Maps a tapped bottom-navigation position to a fragment: 0 shows Total, 1 Present and 2 the
 * attended fragment, while any other position changes nothing.
 */
package com.mivazo.appinterview.admin;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

class MainAdminTabSelectedListener implements AHBottomNavigation.OnTabSelectedListener {
    private final MainAdminActivity activity;

    MainAdminTabSelectedListener(MainAdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        if (position == 0) {
            activity.showTotalFragment();
        } else if (position == 1) {
            activity.showPresentFragment();
        } else if (position == 2) {
            activity.showAttendedFragment();
        }
        // True is returned for every position, and reselecting the current tab reruns the replace
        // for the same fragment.
        return true;
    }
}
