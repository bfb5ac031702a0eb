/*
 * Shows the other-college text field whenever the spinner's selected item reads "Other", ignoring
 * case, and hides it for any other college. It reaches the activity's views through the owning
 * CollegeListResponseListener.
 */
package com.mivazo.appinterview;

import android.view.View;
import android.widget.AdapterView;

class CollegeSpinnerListener implements AdapterView.OnItemSelectedListener {

    final CollegeListResponseListener owner;

    CollegeSpinnerListener(CollegeListResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the spinner's current item instead of using the position argument.
        if (owner.activity.spinnerCollegeName.getSelectedItem().toString().equalsIgnoreCase("Other"))
        {
            owner.activity.editTextOtherCollegeName.setVisibility(View.VISIBLE);
        }
        else
        {
            owner.activity.editTextOtherCollegeName.setVisibility(View.GONE);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
    }

}
