/*
 * Fills the four @BindView fields of ForgotPasswordActivity with views found by id under the given
 * source view and clears them again on unbind. Each lookup is required and cast to the field's
 * declared type.
 */
package com.mivazo.appinterview;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout,
    // instead of leaving the field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainOuterLayout = Utils.findRequiredViewAsType(source, R.id.mainOuterLayout, "field 'mainOuterLayout'", LinearLayout.class);
    target.editTextEmailAddress = Utils.findRequiredViewAsType(source, R.id.editTextEmailAddress, "field 'editTextEmailAddress'", EditText.class);
    target.btnSendEmail = Utils.findRequiredViewAsType(source, R.id.btnSendEmail, "field 'btnSendEmail'", Button.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mainOuterLayout = null;
    target.editTextEmailAddress = null;
    target.btnSendEmail = null;
  }
}
