/*
 * Moves the single radio selection of a CheckoutRadioAdapter to the tapped position and unchecks
 * the previously chosen button and option.
 */
package com.mivazo.appinterview.adapter;

import android.view.View;
import android.widget.RadioButton;

class RadioClickListener implements View.OnClickListener {

  final CheckoutRadioAdapter adapter;

  final int position;
  
  RadioClickListener(CheckoutRadioAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // This is skipped on the first pick and when the same row is tapped again. For example, with
    // index 2 chosen, tapping 5 clears option 2, marks option 5 and sets selectedIndex to 5.
    if (adapter.selectedRadio != null && position != adapter.selectedIndex) {
      adapter.selectedRadio.setChecked(false);
      adapter.options.get(adapter.selectedIndex).setChecked(false);
      adapter.notifyDataSetChanged();
    }
    adapter.options.get(position).setChecked(true);
    adapter.selectedIndex = position;
    adapter.selectedRadio = (RadioButton) v;
  }
  
}
