/*
 * Connects FragmentTotalCandidates' six view fields to the views of an inflated layout, and
 * disconnects them again. The constructor resolves each id in the source view with Butter Knife's
 * findRequiredViewAsType, which throws if the view is missing or of the wrong type, and writes it
 * straight into the fragment's package-private field. unbind clears the stored target before
 * nulling every field, so the fragment releases its views; a second unbind throws
 * IllegalStateException.
 */
package com.mivazo.appinterview.fragments_admin;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivazo.appinterview.R;

public class FragmentTotalCandidates_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets a repeated unbind be detected.
   */
  private FragmentTotalCandidates target;

  public FragmentTotalCandidates_ViewBinding(FragmentTotalCandidates target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerViewTotalCandidates = Utils.findRequiredViewAsType(source, R.id.recyclerViewTotalCandidates, "field 'recyclerViewTotalCandidates'", RecyclerView.class);
    target.textViewTotal = Utils.findRequiredViewAsType(source, R.id.textViewTotal, "field 'textViewTotal'", TextView.class);
    target.linearLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
    target.linearLayoutMainContent = Utils.findRequiredViewAsType(source, R.id.linearLayoutMainContent, "field 'linearLayoutMainContent'", LinearLayout.class);
    target.linearLayoutEmptyContent = Utils.findRequiredViewAsType(source, R.id.linearLayoutEmptyContent, "field 'linearLayoutEmptyContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentTotalCandidates target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerViewTotalCandidates = null;
    target.textViewTotal = null;
    target.linearLayoutProgressBar = null;
    target.linearLayoutMainContent = null;
    target.linearLayoutEmptyContent = null;
  }
}
