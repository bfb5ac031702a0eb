/*
 * Checks that the email field holds non-blank text before asking ForgotPasswordActivity to send
 * the reset email. Blank or whitespace-only input shows a "required!" error on the field instead.
 */
package com.mivazo.appinterview;

import android.view.View;

class ForgotPasswordClickListener implements View.OnClickListener {

    final ForgotPasswordActivity activity;

    ForgotPasswordClickListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.editTextEmailAddress.getText().toString()
                    .trim()
                    .isEmpty()) {
            // Clears any earlier error once the input is accepted.
            activity.editTextEmailAddress.setError(null);
            activity.sendForgotPasswordEmail();
        } else {
            activity.editTextEmailAddress.setError(null);
            activity.editTextEmailAddress.setError("required!");
        }
    }


}
