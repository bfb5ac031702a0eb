package com.mivazo.appinterview.admin;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.mivazo.appinterview.classes.BatchItem;

/*internal*/ class SelectBatchNextClickListener implements View.OnClickListener {
  SelectBatchNextClickListener(AdminSelectBatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {

    String batch = "";
    String batchName = "";

    for (int i = 0; i < activity.listView.getCount(); i++) {

      BatchItem lastItem = (BatchItem) activity.listView.getItemAtPosition(i);

      if (lastItem.isChecked()) {
        batch = lastItem.getId();
        batchName = lastItem.getName();
      }
    }

    if (batch.isEmpty()) {
      Toast.makeText(activity.context, "Please select batch!", Toast.LENGTH_LONG).show();
    } else {
      Intent intent = new Intent(activity, AdminAttendanceActivity.class);
      intent.putExtra("batch_number", batch);
      intent.putExtra("batch_name", batchName);
      activity.startActivity(intent);
    }
  }

  final AdminSelectBatchActivity activity;
}
