/*
 * Wires AdminLoginActivity's six view fields to the views in the inflated layout, looked up by
 * resource id, and sets them back to null on unbind. The constructor fills the fields and keeps
 * the target; unbind releases both.
 */
package com.mivazo.appinterview.admin;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivazo.appinterview.R;

public class AdminLoginActivity_ViewBinding implements Unbinder {
  private AdminLoginActivity target;

  /**
   * Each lookup throws if its id is missing or the view has the wrong type. The quoted field name
   * goes into that error, so a broken layout names the exact field.
   */
  public AdminLoginActivity_ViewBinding(AdminLoginActivity target, View source) {
    this.target = target;

    target.editTextUsernameAdmin = Utils.findRequiredViewAsType(source, R.id.editTextUsernameAdmin, "field 'editTextUsernameAdmin'", EditText.class);
    target.editTextPasswordAdmin = Utils.findRequiredViewAsType(source, R.id.editTextPasswordAdmin, "field 'editTextPasswordAdmin'", EditText.class);
    target.editTextInterview = Utils.findRequiredViewAsType(source, R.id.editTextInterview, "field 'editTextInterview'", EditText.class);
    target.btnLoginAdmin = Utils.findRequiredViewAsType(source, R.id.btnLoginAdmin, "field 'btnLoginAdmin'", Button.class);
    target.activity_main_swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.activity_main_swipe_refresh_layout, "field 'activity_main_swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.mainContent, "field 'mainContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdminLoginActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextUsernameAdmin = null;
    target.editTextPasswordAdmin = null;
    target.editTextInterview = null;
    target.btnLoginAdmin = null;
    target.activity_main_swipe_refresh_layout = null;
    target.mainContent = null;
  }
}
