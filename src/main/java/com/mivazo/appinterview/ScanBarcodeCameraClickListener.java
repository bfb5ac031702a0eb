package com.mivazo.appinterview;

import android.view.View;

import com.google.zxing.integration.android.IntentIntegrator;

class ScanBarcodeCameraClickListener implements View.OnClickListener {

    final ScanBarcodeActivity activity;

    ScanBarcodeCameraClickListener(ScanBarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // A new instance is made per click and configured by the four calls below. initiateScan() is
        // always invoked last.
        IntentIntegrator scanIntentIntegrator = new IntentIntegrator(activity);

        scanIntentIntegrator.setPrompt("Scan attendance number");
        scanIntentIntegrator.setCameraId(0);
        scanIntentIntegrator.setBeepEnabled(false);
        scanIntentIntegrator.setBarcodeImageEnabled(false);

        scanIntentIntegrator.initiateScan();
    }
}
