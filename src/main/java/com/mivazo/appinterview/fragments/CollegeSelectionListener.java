/*
 * Shows the free-text college field only while the college spinner's selected item reads "Other",
 * compared ignoring case. For any other choice it hides the field with GONE, so the field takes no
 * layout space.
 */
package com.mivazo.appinterview.fragments;

import android.view.View;
import android.widget.AdapterView;

class CollegeSelectionListener implements AdapterView.OnItemSelectedListener {
    final CollegeListResponseListener parent;

    CollegeSelectionListener(CollegeListResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Reads the spinner's current item text rather than using position, so the match depends
        // only on that text.
        if (parent.signUpFragment.spinnerCollegeName.getSelectedItem().toString().equalsIgnoreCase("Other")) {
            parent.signUpFragment.editTextOtherCollegeName.setVisibility(View.VISIBLE);
        } else {
            parent.signUpFragment.editTextOtherCollegeName.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

}
