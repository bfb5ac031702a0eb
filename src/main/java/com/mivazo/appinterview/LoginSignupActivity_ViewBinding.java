/*
 * Binds LoginSignupActivity's toolbar and linearLayoutContent fields from a root view using
 * ButterKnife. Each lookup fails if the id is missing or the view has the wrong type. unbind nulls
 * both fields and drops the target.
 */
package com.mivazo.appinterview;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginSignupActivity_ViewBinding implements Unbinder {
  private LoginSignupActivity target;

  public LoginSignupActivity_ViewBinding(LoginSignupActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.linearLayoutContent = Utils.findRequiredViewAsType(source, R.id.linearLayoutContent, "field 'linearLayoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginSignupActivity target = this.target;
    // The cleared target marks the binding as spent, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.linearLayoutContent = null;
  }
}
