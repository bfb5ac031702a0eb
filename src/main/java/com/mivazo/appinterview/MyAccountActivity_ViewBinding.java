/*
 * Connects MyAccountActivity's form views to its fields and clears them again, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id inside the
 * given source view and stores it on the target activity. The activity can then read and fill the
 * text fields, spinners, update button, layouts and toolbar directly. unbind() first drops the
 * target and then nulls every one of those fields. The calls must run in this order: construct
 * once, then unbind at most once.
 */
package com.mivazo.appinterview;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind() sets it to null, and a later unbind() detects a
   * repeat call by that null.
   */
  private MyAccountActivity target;

  /**
   * source must be the view tree that holds every id below. findRequiredViewAsType throws if an id
   * is absent or the view is not of the given class, and the quoted text names the field in that
   * error. Any one missing view stops binding at that line, so fields after it are never set.
   */
  public MyAccountActivity_ViewBinding(MyAccountActivity target, View source) {
    this.target = target;

    target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.editTextFirstName, "field 'editTextFirstName'", EditText.class);
    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.editTextLastName, "field 'editTextLastName'", EditText.class);
    target.editTextMobileNumber = Utils.findRequiredViewAsType(source, R.id.editTextMobileNumber, "field 'editTextMobileNumber'", EditText.class);
    target.editTextHighSchoolPercentage = Utils.findRequiredViewAsType(source, R.id.editTextHighSchoolPercentage, "field 'editTextHighSchoolPercentage'", EditText.class);
    target.editTextIntermediatePercentage = Utils.findRequiredViewAsType(source, R.id.editTextIntermediatePercentage, "field 'editTextIntermediatePercentage'", EditText.class);
    target.editTextGraduationPercentage = Utils.findRequiredViewAsType(source, R.id.editTextGraduationPercentage, "field 'editTextGraduationPercentage'", EditText.class);
    target.editTextPostGraduationPercentage = Utils.findRequiredViewAsType(source, R.id.editTextPostGraduationPercentage, "field 'editTextPostGraduationPercentage'", EditText.class);
    target.editTextLastCompanyName = Utils.findRequiredViewAsType(source, R.id.editTextLastCompanyName, "field 'editTextLastCompanyName'", EditText.class);
    target.editTextAboutMe = Utils.findRequiredViewAsType(source, R.id.editTextAboutMe, "field 'editTextAboutMe'", EditText.class);
    target.editTextDateOfBirth = Utils.findRequiredViewAsType(source, R.id.editTextDateOfBirth, "field 'editTextDateOfBirth'", EditText.class);
    target.editTextOtherCollegeName = Utils.findRequiredViewAsType(source, R.id.editTextOtherCollegeName, "field 'editTextOtherCollegeName'", EditText.class);
    // Only the Spinner references are bound here; their adapters and selected values are set
    // elsewhere.
    target.spinnerGraduationDegrees = Utils.findRequiredViewAsType(source, R.id.spinnerGraduationDegrees, "field 'spinnerGraduationDegrees'", Spinner.class);
    target.spinnerGraduationYear = Utils.findRequiredViewAsType(source, R.id.spinnerGraduationYear, "field 'spinnerGraduationYear'", Spinner.class);
    target.spinnerPostGraduationDegrees = Utils.findRequiredViewAsType(source, R.id.spinnerPostGraduationDegrees, "field 'spinnerPostGraduationDegrees'", Spinner.class);
    target.spinnerPostGraduationYear = Utils.findRequiredViewAsType(source, R.id.spinnerPostGraduationYear, "field 'spinnerPostGraduationYear'", Spinner.class);
    target.spinnerHighSchoolYear = Utils.findRequiredViewAsType(source, R.id.spinnerHighSchoolYear, "field 'spinnerHighSchoolYear'", Spinner.class);
    target.spinnerIntermediateYear = Utils.findRequiredViewAsType(source, R.id.spinnerIntermediateYear, "field 'spinnerIntermediateYear'", Spinner.class);
    target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.spinnerGender, "field 'spinnerGender'", Spinner.class);
    target.spinnerExperienceYear = Utils.findRequiredViewAsType(source, R.id.spinnerExperienceYear, "field 'spinnerExperienceYear'", Spinner.class);
    target.spinnerExperienceMonth = Utils.findRequiredViewAsType(source, R.id.spinnerExperienceMonth, "field 'spinnerExperienceMonth'", Spinner.class);
    target.spinnerCollegeName = Utils.findRequiredViewAsType(source, R.id.spinnerCollegeName, "field 'spinnerCollegeName'", Spinner.class);
    // The button, the three layouts and the toolbar are required as well, so a layout variant
    // lacking any of these ids fails here rather than later in the activity.
    target.buttonUpdate = Utils.findRequiredViewAsType(source, R.id.buttonUpdate, "field 'buttonUpdate'", Button.class);
    target.linearLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
    target.linearLayoutForm = Utils.findRequiredViewAsType(source, R.id.linearLayoutForm, "field 'linearLayoutForm'", LinearLayout.class);
    target.mainOuterLayout = Utils.findRequiredViewAsType(source, R.id.mainOuterLayout, "field 'mainOuterLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call has already cleared target.
   */
  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before touching the fields makes any repeat call fail the check above
    // instead of nulling the fields twice.
    this.target = null;

    // From here on, the activity's view fields are null. Activity code that uses them after unbind
    // will throw NullPointerException, so unbinding belongs at the end of the view's life.
    target.editTextFirstName = null;
    target.editTextLastName = null;
    target.editTextMobileNumber = null;
    target.editTextHighSchoolPercentage = null;
    target.editTextIntermediatePercentage = null;
    target.editTextGraduationPercentage = null;
    target.editTextPostGraduationPercentage = null;
    target.editTextLastCompanyName = null;
    target.editTextAboutMe = null;
    target.editTextDateOfBirth = null;
    target.editTextOtherCollegeName = null;
    target.spinnerGraduationDegrees = null;
    target.spinnerGraduationYear = null;
    target.spinnerPostGraduationDegrees = null;
    target.spinnerPostGraduationYear = null;
    target.spinnerHighSchoolYear = null;
    target.spinnerIntermediateYear = null;
    target.spinnerGender = null;
    target.spinnerExperienceYear = null;
    target.spinnerExperienceMonth = null;
    target.spinnerCollegeName = null;
    target.buttonUpdate = null;
    target.linearLayoutProgressBar = null;
    target.linearLayoutForm = null;
    target.mainOuterLayout = null;
    target.toolbar = null;
  }
}
