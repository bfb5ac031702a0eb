/*
 * Fills the twelve @BindView fields of InterviewDetailActivity with views looked up by id under
 * the given source view. unbind sets them all back to null. Each lookup is required and cast to
 * the field's declared type, so a field is never left null after construction.
 */
package com.mivazo.appinterview;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InterviewDetailActivity_ViewBinding implements Unbinder {
  private InterviewDetailActivity target;

  public InterviewDetailActivity_ViewBinding(InterviewDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout, and
    // throws as well if the view is not of the requested class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainOuterLayout = Utils.findRequiredViewAsType(source, R.id.mainOuterLayout, "field 'mainOuterLayout'", LinearLayout.class);
    target.linearLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
    target.linearLayoutContent = Utils.findRequiredViewAsType(source, R.id.linearLayoutContent, "field 'linearLayoutContent'", LinearLayout.class);
    target.textViewInterviewTitle = Utils.findRequiredViewAsType(source, R.id.textViewInterviewTitle, "field 'textViewInterviewTitle'", TextView.class);
    target.textViewInterviewDateTime = Utils.findRequiredViewAsType(source, R.id.textViewInterviewDateTime, "field 'textViewInterviewDateTime'", TextView.class);
    target.textViewPublishStartDate = Utils.findRequiredViewAsType(source, R.id.textViewPublishStartDate, "field 'textViewPublishStartDate'", TextView.class);
    target.textViewPublishEndDate = Utils.findRequiredViewAsType(source, R.id.textViewPublishEndDate, "field 'textViewPublishEndDate'", TextView.class);
    target.textViewTemporaryId = Utils.findRequiredViewAsType(source, R.id.textViewTemporaryId, "field 'textViewTemporaryId'", TextView.class);
    target.webViewDescription = Utils.findRequiredViewAsType(source, R.id.webViewDescription, "field 'webViewDescription'", WebView.class);
    target.btnApplyInterview = Utils.findRequiredViewAsType(source, R.id.btnApplyInterview, "field 'btnApplyInterview'", Button.class);
    target.btnMarkAttendance = Utils.findRequiredViewAsType(source, R.id.btnMarkAttendance, "field 'btnMarkAttendance'", Button.class);
  }

  @Override
  public void unbind() {
    InterviewDetailActivity target = this.target;
    // A second unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views. Any later use of a field,
    // for example in a late network callback, would then see null.
    target.toolbar = null;
    target.mainOuterLayout = null;
    target.linearLayoutProgressBar = null;
    target.linearLayoutContent = null;
    target.textViewInterviewTitle = null;
    target.textViewInterviewDateTime = null;
    target.textViewPublishStartDate = null;
    target.textViewPublishEndDate = null;
    target.textViewTemporaryId = null;
    target.webViewDescription = null;
    target.btnApplyInterview = null;
    target.btnMarkAttendance = null;
  }
}
