/*
 * Wires the batch-number field and the Done and Cancel buttons into an AdminAddBatchActivity from
 * its view tree, and releases them again in unbind.
 */
package com.mivazo.appinterview.admin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivazo.appinterview.R;

public class AdminAddBatchActivity_ViewBinding implements Unbinder {

    private AdminAddBatchActivity target;

    public AdminAddBatchActivity_ViewBinding(AdminAddBatchActivity adminAddBatchActivity, View view) {
        this.target = adminAddBatchActivity;

        // Each lookup is required, so a layout missing one of these ids fails at bind time instead
        // of leaving a null field.
        target.editTextBatchNumber = Utils.findRequiredViewAsType(view, R.id.editTextBatchNumber, "field 'editTextBatchNumber'", EditText.class);
        target.buttonDone = Utils.findRequiredViewAsType(view, R.id.buttonDone, "field 'buttonDone'", Button.class);
        target.buttonCancel = Utils.findRequiredViewAsType(view, R.id.buttonCancel, "field 'buttonCancel'", Button.class);
    }

    @Override
    public void unbind() {
        AdminAddBatchActivity adminAddBatchActivity = this.target;
        // A second unbind throws, because the first one cleared target.
        if (adminAddBatchActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;
        adminAddBatchActivity.editTextBatchNumber = null;
        adminAddBatchActivity.buttonDone = null;
        adminAddBatchActivity.buttonCancel = null;

    }
}
