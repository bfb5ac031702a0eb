/*
 * Opens the detail screen for a tapped interview row, passing that interview's id as the
 * "interview_id" extra.
 */
package com.mivazo.appinterview;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class InterviewItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity mainActivity;

    InterviewItemClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View
            view, int position, long id) {
        Intent singleInterviewActivity = new Intent(mainActivity, InterviewDetailActivity.class);
        // The row position indexes mainActivity.latestInterviews directly, so the list adapter
        // must be built from that same array in the same order.
        singleInterviewActivity.putExtra("interview_id", mainActivity.latestInterviews[position].getId());
        mainActivity.startActivity(singleInterviewActivity);
    }
}
