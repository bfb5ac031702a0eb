/*
 * Wires AdminSelectBatchActivity's five view fields to views in the inflated layout by resource
 * id, and nulls them on unbind.
 */
package com.mivazo.appinterview.admin;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.mivazo.appinterview.R;

public class AdminSelectBatchActivity_ViewBinding implements Unbinder {
  private AdminSelectBatchActivity target;

  /**
   * Each lookup throws if its id is missing or the view has the wrong type, and the quoted field
   * name appears in the error.
   */
  public AdminSelectBatchActivity_ViewBinding(AdminSelectBatchActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.addBatchFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.addBatchFloatingActionButton, "field 'addBatchFloatingActionButton'", FloatingActionButton.class);
    target.textViewNext = Utils.findRequiredViewAsType(source, R.id.textViewNext, "field 'textViewNext'", TextView.class);
    target.textViewNoBatchFound = Utils.findRequiredViewAsType(source, R.id.textViewNoBatchFound, "field 'textViewNoBatchFound'", TextView.class);
  }

  @Override
  public void unbind() {
    AdminSelectBatchActivity target = this.target;
    // The first unbind clears the target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listView = null;
    target.addBatchFloatingActionButton = null;
    target.textViewNext = null;
    target.textViewNoBatchFound = null;
  }
}
