/*
 * Makes a tap anywhere on a checkout row act like a tap on its radio button, so RadioClickListener
 * handles both paths.
 */
package com.mivazo.appinterview.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

class RowClickListener implements View.OnClickListener {

  final CheckoutRadioAdapter adapter;
  
  RowClickListener(CheckoutRadioAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    LinearLayout row = (LinearLayout) v;
    // The radio button must be the row layout's first child; with any other arrangement this cast
    // fails.
    RadioButton radioButton = (RadioButton) row.getChildAt(0);
    radioButton.performClick();
  }
  
}
