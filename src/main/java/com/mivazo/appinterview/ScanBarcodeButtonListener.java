package com.mivazo.appinterview;

import android.view.View;

class ScanBarcodeButtonListener implements android.view.View.OnClickListener {

    final ScanBarcodeActivity activity;

    ScanBarcodeButtonListener(ScanBarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view)
    {
        // A new instance is made per click and configured by the four calls below. d() is always
        // invoked last.
        b.d.c.e.a.a_2 scanIntentIntegrator = new b.d.c.e.a.a_2(activity);

        scanIntentIntegrator.a("Scan attendance number");
        scanIntentIntegrator.a(0);
        scanIntentIntegrator.b(false);
        scanIntentIntegrator.a(false);

        scanIntentIntegrator.d();
    }
}
