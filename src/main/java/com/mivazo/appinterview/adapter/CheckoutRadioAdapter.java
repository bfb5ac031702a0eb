/*
 * Shows a list of BatchItem options as single-choice radio rows in an ArrayAdapter. Each option's
 * checked flag drives its button. RadioClickListener moves the one selection using the adapter's
 * selectedRadio and selectedIndex, and RowClickListener makes a tap anywhere on the row count as a
 * tap on its radio button. Row views are reused through a holder stored in the view's tag.
 */
package com.mivazo.appinterview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mivazo.appinterview.R;
import com.mivazo.appinterview.classes.AppUtils;
import com.mivazo.appinterview.classes.BatchItem;
import com.mivazo.appinterview.classes.GlobalClass;

import java.util.List;

public class CheckoutRadioAdapter extends ArrayAdapter<BatchItem> {
  private class CheckoutRowHolder {
    TextView nameView;
    TextView valueView;
    RadioButton radioButton;
    LinearLayout rowLayout;
  }

  private Context context;
  
  private LayoutInflater inflater;

  GlobalClass app;

  List<BatchItem> options;

  /**
   * Holds the button and the list index of the current choice; a null button with index -1 means
   * nothing has been picked yet.
   */
  RadioButton selectedRadio;

  int selectedIndex = -1;

  public CheckoutRadioAdapter(Context context, int resource, List<BatchItem> options) {
    super(context, R.layout.list_checkout_radiobutton_row, options);
    this.context = context;
    this.app = (GlobalClass)context.getApplicationContext();
    this.options = options;
    this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    CheckoutRowHolder holder;
    // A null convertView means there is no recycled row, so a new row is inflated and its child
    // views are looked up once and cached in the tag.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.list_checkout_radiobutton_row, parent, false);
      holder = new CheckoutRowHolder();
      holder.nameView = convertView.findViewById(R.id.textBoxName);
      holder.valueView = convertView.findViewById(R.id.textBoxValue);
      holder.radioButton = convertView.findViewById(R.id.radioButton);
      holder.rowLayout = convertView.findViewById(R.id.linearLayoutListItem);
      convertView.setTag(holder);
    }
    else {
      holder = (CheckoutRowHolder)convertView.getTag();
    }
    
    // The button is set from the model on every bind, because a recycled row still shows the state
    // of the option it displayed before.
    holder.radioButton.setChecked(options.get(position).isChecked());
    holder.nameView.setText(options.get(position).getName());
    AppUtils.applyFont(context, holder.nameView);

    holder.radioButton.setOnClickListener(new RadioClickListener(this, position));

    holder.rowLayout.setOnClickListener(new RowClickListener(this));

    return convertView;
  }
}
