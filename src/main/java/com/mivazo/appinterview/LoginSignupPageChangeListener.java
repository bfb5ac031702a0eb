/*
 * Keeps the tab titles of the login/signup activity in step with its ViewPager. When a page is
 * selected, the matching child of the activity's tabsLayout turns white and every other child
 * turns gray.
 */
package com.mivazo.appinterview;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

/**
 * Highlights the selected tab title of the parent activity.
 */
class LoginSignupPageChangeListener implements ViewPager.OnPageChangeListener {

    final LoginSignupActivity activity;

    LoginSignupPageChangeListener(final LoginSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        // Each child is cast to TextView, and child index is taken as page position. For example,
        // selecting page 1 of two tabs paints child 1 white and child 0 gray.
        for (int tabPosition = 0; tabPosition < this.activity.tabsLayout.getChildCount(); tabPosition++) {

            // Highlight the tab title when it selected.
            if (tabPosition == position) {
                ((TextView) this.activity.tabsLayout.getChildAt(tabPosition))
                        .setTextColor(Color.WHITE);
            } else {
                ((TextView) this.activity.tabsLayout.getChildAt(tabPosition))
                        .setTextColor(Color.GRAY);

            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
