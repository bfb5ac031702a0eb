/*
 * Binds MainActivity's two list views, its user-name text view and its three content, progress and
 * empty-state layouts from a root view using ButterKnife. Each required lookup fails if the id is
 * missing or the view has the wrong type. unbind nulls all six fields and drops the target.
 */
package com.mivazo.appinterview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A failure here aborts the binding, so every field assigned before it stays set while the
    // ones after it stay null.
    target.navList = Utils.findRequiredViewAsType(source, R.id.navList, "field 'navList'", ListView.class);
    target.listViewLatestInterviews = Utils.findRequiredViewAsType(source, R.id.listViewLatestInterviews, "field 'listViewLatestInterviews'", ListView.class);
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUserName'", TextView.class);
    target.linearLayoutContent = Utils.findRequiredViewAsType(source, R.id.linearLayoutContent, "field 'linearLayoutContent'", LinearLayout.class);
    target.linearLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
    target.linearLayoutNoInterviewFound = Utils.findRequiredViewAsType(source, R.id.linearLayoutNoInterviewFound, "field 'linearLayoutNoInterviewFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Because this.target is cleared below, calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled only after the target is detached, so a repeated unbind is caught
    // before any field is touched.
    target.navList = null;
    target.listViewLatestInterviews = null;
    target.textViewUserName = null;
    target.linearLayoutContent = null;
    target.linearLayoutProgressBar = null;
    target.linearLayoutNoInterviewFound = null;
  }
}
