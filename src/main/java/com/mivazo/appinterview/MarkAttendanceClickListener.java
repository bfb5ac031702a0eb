package com.mivazo.appinterview;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.mivazo.appinterview.classes.AppConstants;

/**
 * Logged-out users go to LoginSignupActivity. Logged-in users reach ScanBarcodeActivity only when
 * Can_Make_Attendance is "true" and an attendance number is set.
 */
class MarkAttendanceClickListener implements View.OnClickListener {

    final InterviewDetailActivity activity;

    MarkAttendanceClickListener(InterviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
      
        // Every branch either assigns this or returns early, so startActivity is only reached with
        // an intent.
        Intent nextActivity;
      // check if use is logged in
        if (activity.globalClass.isUserLoggedIn()) {
            //check if attendance can be marked
            if (activity.interviewDetail.getCan_Make_Attendance().equalsIgnoreCase("true")) {
                //check if attendance number has been set by admin
                if (!activity.interviewDetail.getUnique_Attendence_Number().isEmpty()) {
                    //take user to scan barcode activity
                    nextActivity = new Intent(activity, ScanBarcodeActivity.class);
                    // These extra keys must match the keys ScanBarcodeActivity reads.
                    nextActivity.putExtra("interview_id", activity.interviewId);
                    nextActivity.putExtra("attendanceNumberForInterview", activity.interviewDetail.getUnique_Attendence_Number());
                } else {
                    //attendance number has not been set yet
                    Toast.makeText(activity,
                                      AppConstants.NO_ATTENDANCE_NUMBER_MESSAGE, Toast.LENGTH_SHORT)
                      .show();
                    return;
                }

            } else {
                //show reason error from response
                Toast.makeText(activity,
                                  activity.interviewDetail.getCan_Make_Attendance_Message(), Toast.LENGTH_SHORT)
                  .show();
                // The reason text from Can_Make_Attendance_Message is shown instead, and no
                // activity is started.
                return;
            }

        } else {
            //take user to signup or login page
            nextActivity = new Intent(activity, LoginSignupActivity.class);
        }
        activity.startActivity(nextActivity);
    }

}
