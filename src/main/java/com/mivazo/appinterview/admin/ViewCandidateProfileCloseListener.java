/*
 * Click handler that closes the candidate profile screen by finishing the activity it holds.
 */
package com.mivazo.appinterview.admin;

import android.view.View;

class ViewCandidateProfileCloseListener implements View.OnClickListener {
    private final AdminViewCandidateProfile activity;

    ViewCandidateProfileCloseListener(AdminViewCandidateProfile activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
