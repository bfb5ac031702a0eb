package com.mivazo.appinterview;

import android.view.View;

import com.mivazo.appinterview.classes.AppUtils;

/**
 * Click listener of the webview activity.
 */
class WebviewHomeClickListener implements View.OnClickListener {

    final WebviewActivity activity;

    WebviewHomeClickListener(final WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; navigate receives only the activity, so the destination
        // depends on it alone.
        AppUtils.navigate(activity);
    }
}
