/*
 * Keyboard action handler for the attendance search box: on the IME search action it trims the
 * box's text and passes it to searchCandidates, while every other action is ignored.
 */
package com.mivazo.appinterview.admin;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class AttendanceSearchActionListener implements TextView.OnEditorActionListener {
    private final AdminAttendanceActivity activity;

    AttendanceSearchActionListener(AdminAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            activity.searchCandidates(activity.editTextSearch.getText().toString().trim());
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
