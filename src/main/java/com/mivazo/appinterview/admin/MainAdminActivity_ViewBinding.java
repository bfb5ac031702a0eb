/*
 * Binds MainAdminActivity's four view fields by finding each id in the source view and casting it
 * to the field's type, and clears them on unbind. findRequiredViewAsType throws when a view is
 * missing or has another type, naming the field from its description string.
 */
package com.mivazo.appinterview.admin;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.github.clans.fab.FloatingActionButton;
import com.mivazo.appinterview.R;

public class MainAdminActivity_ViewBinding implements Unbinder {
  private MainAdminActivity target;

  public MainAdminActivity_ViewBinding(MainAdminActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'bottomNavigation'", AHBottomNavigation.class);
    target.loadFragments = Utils.findRequiredViewAsType(source, R.id.loadFragments, "field 'loadFragments'", FrameLayout.class);
    target.takeAttendanceFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.takeAttendanceFloatingActionButton, "field 'takeAttendanceFloatingActionButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    MainAdminActivity target = this.target;
    // A second unbind throws because the first one set target to null; the fields are then nulled
    // so the activity no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.bottomNavigation = null;
    target.loadFragments = null;
    target.takeAttendanceFloatingActionButton = null;
  }
}
