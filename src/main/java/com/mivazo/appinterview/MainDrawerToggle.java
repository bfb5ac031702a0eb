/*
 * Holds two activity references. hostActivity goes to the support-library superclass, which drives
 * the drawer icon and its open and close content descriptions. The MainActivity is kept only for
 * the menu calls in the two overrides. Callers may pass the same object for both.
 */
package com.mivazo.appinterview;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Drawer toggle of the home screen. Opening or closing the drawer asks MainActivity to rebuild its
 * options menu.
 */
class MainDrawerToggle extends ActionBarDrawerToggle {

    final MainActivity activity;

    MainDrawerToggle(MainActivity activity, Activity hostActivity, DrawerLayout drawerLayout,
                     int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        // The three int arguments are resource ids for the drawer image and the open and close
        // descriptions, passed through unchanged.
        super(hostActivity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerClosed(View view) {
        // The superclass runs first, so its own open and close handling completes before the menu
        // is invalidated.
        super.onDrawerClosed(view);
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        activity.invalidateOptionsMenu();
    }
}
