/*
 * Binds ScanBarcodeActivity's two buttons, barcode text field, outer layout and toolbar from the
 * source view, following ButterKnife's Unbinder contract. A missing id or a wrong view type fails
 * in the constructor. unbind() clears target first, so a second call throws IllegalStateException.
 */
package com.mivazo.appinterview;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ScanBarcodeActivity_ViewBinding implements Unbinder {
  private ScanBarcodeActivity target;

  public ScanBarcodeActivity_ViewBinding(ScanBarcodeActivity target, View source) {
    this.target = target;

    target.btnSubmitBarcode = Utils.findRequiredViewAsType(source, R.id.btnSubmitBarcode, "field 'btnSubmitBarcode'", Button.class);
    target.btnScanBarcodeWithCamera = Utils.findRequiredViewAsType(source, R.id.btnScanBarcodeWithCamera, "field 'btnScanBarcodeWithCamera'", Button.class);
    target.editTextBarcode = Utils.findRequiredViewAsType(source, R.id.editTextBarcode, "field 'editTextBarcode'", EditText.class);
    target.mainOuterLayout = Utils.findRequiredViewAsType(source, R.id.mainOuterLayout, "field 'mainOuterLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ScanBarcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind() fail the check above.
    this.target = null;

    // After this, the activity's button listeners and any code that reads these fields will see
    // null references.
    target.btnSubmitBarcode = null;
    target.btnScanBarcodeWithCamera = null;
    target.editTextBarcode = null;
    target.mainOuterLayout = null;
    target.toolbar = null;
  }
}
