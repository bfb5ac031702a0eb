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
  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    owner.listener.onItemCheckChanged(position, b);
    // The tag holds the position set in onBindViewHolder; if it is missing, the Integer unboxing
    // throws.
    int getPosition = (Integer) compoundButton.getTag();
    owner.candidates[getPosition].setSelected(compoundButton.isChecked());
  }
}
