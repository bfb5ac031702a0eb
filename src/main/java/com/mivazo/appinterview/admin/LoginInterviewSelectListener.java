package com.mivazo.appinterview.admin;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Records the picked interview.
 */
class LoginInterviewSelectListener implements MaterialDialog.ListCallbackSingleChoice {
    private final AdminLoginActivity activity;

    LoginInterviewSelectListener(AdminLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // which must be a valid index into activity.interviews, the array the picker list matches.
        // selectedIndex, selectedInterviewId and the field text all come from that entry.
        activity.selectedIndex = which;
        activity.selectedInterviewId = activity.interviews[which].getId();
        activity.editTextInterview.setText(activity.interviews[which].getTitle());
        return true;
    }
}
