/*
 * Gates the profile update on the activity's validateForm. A passing form goes on to
 * submitProfileUpdate, while a failing one only shows the invalid-form toast and sends nothing.
 */
package com.mivazo.appinterview;

import android.view.View;
import android.widget.Toast;

import com.mivazo.appinterview.classes.AppConstants;

class MyAccountSubmitClickListener implements View.OnClickListener {

    final MyAccountActivity activity;

    MyAccountSubmitClickListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.validateForm()) {
            //continue submit process
            activity.submitProfileUpdate();

        } else {
            Toast.makeText(activity.appContext,
                              AppConstants.INVALID_FORM_MESSAGE,
                              Toast.LENGTH_SHORT).show();
        }
    }


}
