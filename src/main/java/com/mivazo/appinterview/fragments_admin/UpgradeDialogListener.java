package com.mivazo.appinterview.fragments_admin;

import android.content.Intent;
import android.net.Uri;

/**
 * Handles the button of the upgrade dialog shown by FragmentAttendedCandidate.
 */
class UpgradeDialogListener implements b.a.a.l.j {
    final FragmentAttendedCandidate fragment;

    UpgradeDialogListener(FragmentAttendedCandidate fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b.a.a.l dialog, b.a.a.c_2 action) {
        // Close the screen and open the app's store page
        FragmentAttendedCandidate.activity.finish();
        // The action argument is ignored. Without an app that handles market links, startActivity
        // throws ActivityNotFoundException.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.mivazo.appinterview"));
        this.fragment.startActivity(intent);
    }
}
