package com.mivazo.appinterview;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.mivazo.appinterview.classes.AppConstants;

/**
 * Logged-out users go to LoginSignupActivity. Logged-in users apply only when
 * Can_Apply_For_Interview equals "true", ignoring case.
 */
class ApplyInterviewClickListener implements View.OnClickListener {

    final InterviewDetailActivity activity;

    ApplyInterviewClickListener(InterviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if (activity.globalClass.isUserLoggedIn()) {
            //user is logged in, check if user can apply for interview
            if (activity.interviewDetail.getCan_Apply_For_Interview().equalsIgnoreCase("true")) {
                //show loading screen and do the service call
                activity.btnApplyInterview.setEnabled(false);
                // Created before applyForInterview runs, because ApplyInterviewResponseListener
                // and ApplyInterviewErrorListener cancel this dialog and re-enable the button. The
                // user cannot dismiss it.
                activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                activity.progressDialog.setIndeterminate(true);
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.setMessage("Please wait...");
                activity.progressDialog.show();
                //send request to server
                activity.applyForInterview();
            } else {
                //inform user that he cannot apply for this interview
                Toast.makeText(activity,
                                  AppConstants.CANNOT_APPLY_MESSAGE, Toast.LENGTH_SHORT)
                  .show();
            }
        } else {
            //take user to login/signup activity
            Intent loginSignupIntent = new Intent(activity, LoginSignupActivity.class);
            activity.startActivity(loginSignupIntent);
        }
    }


}
