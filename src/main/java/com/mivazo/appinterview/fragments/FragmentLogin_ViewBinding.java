/*
 * Connects FragmentLogin's four view fields to views in an inflated layout and releases them
 * later. The constructor looks up each view by ID and type, and unbind clears them.
 */
package com.mivazo.appinterview.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivazo.appinterview.R;

public class FragmentLogin_ViewBinding implements Unbinder {
  private FragmentLogin target;

  public FragmentLogin_ViewBinding(FragmentLogin target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws here with the field named in the message.
    target.editTextEmailAddress = Utils.findRequiredViewAsType(source, R.id.editTextEmailAddress, "field 'editTextEmailAddress'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
    target.buttonLogin = Utils.findRequiredViewAsType(source, R.id.buttonLogin, "field 'buttonLogin'", Button.class);
    target.textViewForgotPassword = Utils.findRequiredViewAsType(source, R.id.textViewForgotPassword, "field 'textViewForgotPassword'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentLogin target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextEmailAddress = null;
    target.editTextPassword = null;
    target.buttonLogin = null;
    target.textViewForgotPassword = null;
  }
}
