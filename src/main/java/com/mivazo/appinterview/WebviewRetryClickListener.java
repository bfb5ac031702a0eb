package com.mivazo.appinterview;

import android.view.View;

import com.mivazo.appinterview.classes.AppUtils;

/**
 * The RETRY action of the web page screen's no-network snackbar.
 */
class WebviewRetryClickListener implements View.OnClickListener {

    final WebviewActivity activity;

    WebviewRetryClickListener(final WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; navigate receives only the activity, so the destination
        // depends on it alone.
        AppUtils.navigate(this.activity);
    }
}
