package com.mivazo.appinterview.admin;

import android.content.Intent;
import android.net.Uri;

/**
 * Closes the batch screen and opens this app's store listing.
 */
class SelectBatchMarketListener implements b.a.a.l.j {
    private final AdminSelectBatchActivity activity;

    SelectBatchMarketListener(AdminSelectBatchActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(b.a.a.l dialog, b.a.a.c_2 which) {
        // Finishing first means Back from the store does not return to this screen.
        activity.finish();
        // Throws ActivityNotFoundException if nothing on the device handles the market scheme.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mivazo.appinterview")));
    }
}
