/*
 * Passes a candidate checkbox toggle to the adapter's callback, then stores the new checked state
 * on the candidate record.
 */
package com.mivazo.appinterview.adapter;

import android.widget.CompoundButton;

class SelectionChangeListener implements CompoundButton.OnCheckedChangeListener {

  private final CandidateAdapter owner;
  private final int position;

  SelectionChangeListener(CandidateAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    owner.listener.onItemCheckChanged(position, isChecked);
    // The index comes from the tag set in onBindViewHolder, and the record is updated only after
    // the callback has run.
    int taggedPosition = (Integer) compoundButton.getTag();
    owner.candidates[taggedPosition].setSelected(compoundButton.isChecked());
  }
}
