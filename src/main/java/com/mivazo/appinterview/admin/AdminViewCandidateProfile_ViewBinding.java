/*
 * Wires AdminViewCandidateProfile's twelve view fields, including the progress and form layouts,
 * the nine profile text views and the close button, to the inflated layout by resource id. unbind
 * nulls each field again.
 */
package com.mivazo.appinterview.admin;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivazo.appinterview.R;

public class AdminViewCandidateProfile_ViewBinding implements Unbinder {
  private AdminViewCandidateProfile target;

  /**
   * Each findRequiredViewAsType call throws if the id is absent from the layout or the view is not
   * of the requested class. The quoted field name is used in that error message, so a missing view
   * in activity_admin_view_candidate_profile is reported by field. The lookups run in order, so
   * the first missing view stops the binding.
   */
  public AdminViewCandidateProfile_ViewBinding(AdminViewCandidateProfile target, View source) {
    this.target = target;

    target.linearLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
    target.linearLayoutForm = Utils.findRequiredViewAsType(source, R.id.linearLayoutForm, "field 'linearLayoutForm'", LinearLayout.class);
    target.txtViewTemporaryId = Utils.findRequiredViewAsType(source, R.id.txtViewTemporaryId, "field 'txtViewTemporaryId'", TextView.class);
    target.txtViewFirstName = Utils.findRequiredViewAsType(source, R.id.txtViewFirstName, "field 'txtViewFirstName'", TextView.class);
    target.txtViewLastName = Utils.findRequiredViewAsType(source, R.id.txtViewLastName, "field 'txtViewLastName'", TextView.class);
    target.txtViewEmail = Utils.findRequiredViewAsType(source, R.id.txtViewEmail, "field 'txtViewEmail'", TextView.class);
    target.txtViewPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txtViewPhoneNumber, "field 'txtViewPhoneNumber'", TextView.class);
    target.txtViewGender = Utils.findRequiredViewAsType(source, R.id.txtViewGender, "field 'txtViewGender'", TextView.class);
    target.txtViewDateOfBirth = Utils.findRequiredViewAsType(source, R.id.txtViewDateOfBirth, "field 'txtViewDateOfBirth'", TextView.class);
    target.txtView10thYear = Utils.findRequiredViewAsType(source, R.id.txtView10thYear, "field 'txtView10thYear'", TextView.class);
    target.txtView12thYear = Utils.findRequiredViewAsType(source, R.id.txtView12thYear, "field 'txtView12thYear'", TextView.class);
    target.buttonClose = Utils.findRequiredViewAsType(source, R.id.buttonClose, "field 'buttonClose'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is cleared first, so a second unbind throws IllegalStateException.
    AdminViewCandidateProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity holds no view references after unbinding.
    target.linearLayoutProgressBar = null;
    target.linearLayoutForm = null;
    target.txtViewTemporaryId = null;
    target.txtViewFirstName = null;
    target.txtViewLastName = null;
    target.txtViewEmail = null;
    target.txtViewPhoneNumber = null;
    target.txtViewGender = null;
    target.txtViewDateOfBirth = null;
    target.txtView10thYear = null;
    target.txtView12thYear = null;
    target.buttonClose = null;
  }
}
