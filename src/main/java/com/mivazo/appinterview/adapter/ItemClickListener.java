/*
 * Forwards a tap on a candidate row to the owning adapter's callback as onItemClick, using the
 * position captured when the row was bound.
 */
package com.mivazo.appinterview.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

  private final CandidateAdapter owner;
  private final int position;

  ItemClickListener(CandidateAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    owner.listener.onItemClick(position);
  }
}
