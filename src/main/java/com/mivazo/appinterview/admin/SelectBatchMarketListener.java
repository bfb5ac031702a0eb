/*
 * Dialog button callback that closes the batch-selection screen and opens the app's own store page
 * through an ACTION_VIEW intent on a market: URI.
 */
package com.mivazo.appinterview.admin;

import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class SelectBatchMarketListener implements MaterialDialog.SingleButtonCallback {
    private final AdminSelectBatchActivity activity;

    SelectBatchMarketListener(AdminSelectBatchActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // finish() only schedules the teardown, so the following startActivity call still launches
        // from this activity.
        activity.finish();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mivazo.appinterview")));
    }
}
