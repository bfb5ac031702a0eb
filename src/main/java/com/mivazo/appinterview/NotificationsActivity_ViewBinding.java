/*
 * Binds NotificationsActivity's list view, two layouts, outer layout and toolbar from the source
 * view, and clears them on unbind, following ButterKnife's Unbinder contract. A missing id or a
 * wrong view type fails in the constructor. A second unbind() throws IllegalStateException because
 * target is cleared first.
 */
package com.mivazo.appinterview;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotificationsActivity_ViewBinding implements Unbinder {
  private NotificationsActivity target;

  public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
    this.target = target;

    target.listViewNotifications = Utils.findRequiredViewAsType(source, R.id.listViewNotifications, "field 'listViewNotifications'", ListView.class);
    target.linearLayoutContent = Utils.findRequiredViewAsType(source, R.id.linearLayoutContent, "field 'linearLayoutContent'", LinearLayout.class);
    target.linearLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
    target.mainOuterLayout = Utils.findRequiredViewAsType(source, R.id.mainOuterLayout, "field 'mainOuterLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NotificationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes the repeat-call check above work.
    this.target = null;

    // After this, activity code that reaches these fields gets null.
    target.listViewNotifications = null;
    target.linearLayoutContent = null;
    target.linearLayoutProgressBar = null;
    target.mainOuterLayout = null;
    target.toolbar = null;
  }
}
