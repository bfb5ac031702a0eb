package com.mivazo.appinterview.admin;

import android.content.Intent;
import android.net.Uri;

/**
 * Closes the login screen and opens this app's store listing. Finishing first keeps Back from
 * returning here.
 */
class LoginMarketListener implements b.a.a.l.j {
    private final AdminLoginActivity activity;

    LoginMarketListener(AdminLoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(b.a.a.l dialog, b.a.a.c_2 which) {
        activity.finish();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mivazo.appinterview")));
    }
}
