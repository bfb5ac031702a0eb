/*
 * Handles the Next tap on the batch list. It scans every row for a checked BatchItem, and if
 * several are checked, the last one wins. Without a selection it shows a long toast. Otherwise it
 * opens AdminAttendanceActivity with the batch id under "batch_number" and the name under
 * "batch_name".
 */
package com.mivazo.appinterview.admin;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.mivazo.appinterview.classes.BatchItem;

class SelectBatchNextClickListener implements View.OnClickListener {
  SelectBatchNextClickListener(AdminSelectBatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {

    // An empty id means no selection. A checked item whose id is empty is treated the same way.
    String batchId = "";
    String batchName = "";

    for (int i = 0; i < activity.listView.getCount(); i++) {

      BatchItem item = (BatchItem) activity.listView.getItemAtPosition(i);

      if (item.isChecked()) {
        batchId = item.getId();
        batchName = item.getName();
      }
    }

    if (batchId.isEmpty()) {
      Toast.makeText(activity.context, "Please select batch!", Toast.LENGTH_LONG).show();
    } else {
      Intent intent = new Intent(activity, AdminAttendanceActivity.class);
      intent.putExtra("batch_number", batchId);
      intent.putExtra("batch_name", batchName);
      activity.startActivity(intent);
    }
  }

  final AdminSelectBatchActivity activity;
}
