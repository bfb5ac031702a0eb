/*
 * Fills the six @BindView fields of InterviewHistoryActivity from the given source view and sets
 * them back to null on unbind. Each lookup is required and cast to the field's declared type.
 */
package com.mivazo.appinterview;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InterviewHistoryActivity_ViewBinding implements Unbinder {
  private InterviewHistoryActivity target;

  public InterviewHistoryActivity_ViewBinding(InterviewHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout, so a
    // missing view fails at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainOuterLayout = Utils.findRequiredViewAsType(source, R.id.mainOuterLayout, "field 'mainOuterLayout'", LinearLayout.class);
    target.listViewInterviewHistory = Utils.findRequiredViewAsType(source, R.id.listViewInterviewHistory, "field 'listViewInterviewHistory'", ListView.class);
    target.linearLayoutContent = Utils.findRequiredViewAsType(source, R.id.linearLayoutContent, "field 'linearLayoutContent'", LinearLayout.class);
    target.linearLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
    target.linearLayoutNoInterviewFound = Utils.findRequiredViewAsType(source, R.id.linearLayoutNoInterviewFound, "field 'linearLayoutNoInterviewFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InterviewHistoryActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mainOuterLayout = null;
    target.listViewInterviewHistory = null;
    target.linearLayoutContent = null;
    target.linearLayoutProgressBar = null;
    target.linearLayoutNoInterviewFound = null;
  }
}
