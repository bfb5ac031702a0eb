/*
 * Connects the sign-up fragment's form widgets to views in an inflated layout and clears them on
 * unbind. These cover name, email, password, mobile, marks and years, experience, gender, degrees,
 * college, date of birth, about-me, the photo views and the submit button. The constructor must
 * receive the layout's root view so that every ID can be found. After unbind the fragment's fields
 * are null, so listeners such as CollegeSelectionListener or DateOfBirthTouchListener that read
 * them would hit nulls if they ran later.
 */
package com.mivazo.appinterview.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivazo.appinterview.R;

public class FragmentSignUp_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; afterwards null marks the bindings as cleared.
   */
  private FragmentSignUp target;

  /**
   * Each lookup below throws, naming the field, if the ID is missing from source or the view is
   * not of the given class. The layout must therefore contain every one of these widgets.
   */
  public FragmentSignUp_ViewBinding(FragmentSignUp target, View source) {
    this.target = target;

    // Plain text inputs for personal details come first; their order has no effect because each
    // lookup is independent.
    target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.editTextFirstName, "field 'editTextFirstName'", EditText.class);
    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.editTextLastName, "field 'editTextLastName'", EditText.class);
    target.editTextEmailId = Utils.findRequiredViewAsType(source, R.id.editTextEmailId, "field 'editTextEmailId'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
    target.editTextMobileNumber = Utils.findRequiredViewAsType(source, R.id.editTextMobileNumber, "field 'editTextMobileNumber'", EditText.class);
    // Four percentage fields, one per education level, each paired with a year spinner bound
    // further down.
    target.editTextHighSchoolPercentage = Utils.findRequiredViewAsType(source, R.id.editTextHighSchoolPercentage, "field 'editTextHighSchoolPercentage'", EditText.class);
    target.editTextIntermediatePercentage = Utils.findRequiredViewAsType(source, R.id.editTextIntermediatePercentage, "field 'editTextIntermediatePercentage'", EditText.class);
    target.editTextGraduationPercentage = Utils.findRequiredViewAsType(source, R.id.editTextGraduationPercentage, "field 'editTextGraduationPercentage'", EditText.class);
    target.editTextPostGraduationPercentage = Utils.findRequiredViewAsType(source, R.id.editTextPostGraduationPercentage, "field 'editTextPostGraduationPercentage'", EditText.class);
    target.editTextLastCompanyName = Utils.findRequiredViewAsType(source, R.id.editTextLastCompanyName, "field 'editTextLastCompanyName'", EditText.class);
    target.editTextAboutMe = Utils.findRequiredViewAsType(source, R.id.editTextAboutMe, "field 'editTextAboutMe'", EditText.class);
    // DateOfBirthTouchListener reads this field's text and expects dd/MM/yyyy when it is filled.
    target.editTextDateOfBirth = Utils.findRequiredViewAsType(source, R.id.editTextDateOfBirth, "field 'editTextDateOfBirth'", EditText.class);
    // CollegeSelectionListener shows this field only while the college spinner reads "Other".
    target.editTextOtherCollegeName = Utils.findRequiredViewAsType(source, R.id.editTextOtherCollegeName, "field 'editTextOtherCollegeName'", EditText.class);
    // Degree and year spinners for each education level, followed by gender and experience in
    // years and months.
    target.spinnerGraduationDegrees = Utils.findRequiredViewAsType(source, R.id.spinnerGraduationDegrees, "field 'spinnerGraduationDegrees'", Spinner.class);
    target.spinnerGraduationYear = Utils.findRequiredViewAsType(source, R.id.spinnerGraduationYear, "field 'spinnerGraduationYear'", Spinner.class);
    target.spinnerPostGraduationDegrees = Utils.findRequiredViewAsType(source, R.id.spinnerPostGraduationDegrees, "field 'spinnerPostGraduationDegrees'", Spinner.class);
    target.spinnerPostGraduationYear = Utils.findRequiredViewAsType(source, R.id.spinnerPostGraduationYear, "field 'spinnerPostGraduationYear'", Spinner.class);
    target.spinnerHighSchoolYear = Utils.findRequiredViewAsType(source, R.id.spinnerHighSchoolYear, "field 'spinnerHighSchoolYear'", Spinner.class);
    target.spinnerIntermediateYear = Utils.findRequiredViewAsType(source, R.id.spinnerIntermediateYear, "field 'spinnerIntermediateYear'", Spinner.class);
    target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.spinnerGender, "field 'spinnerGender'", Spinner.class);
    target.spinnerExperienceYear = Utils.findRequiredViewAsType(source, R.id.spinnerExperienceYear, "field 'spinnerExperienceYear'", Spinner.class);
    target.spinnerExperienceMonth = Utils.findRequiredViewAsType(source, R.id.spinnerExperienceMonth, "field 'spinnerExperienceMonth'", Spinner.class);
    // CollegeListResponseListener later gives this spinner its adapter and its item-selected
    // listener.
    target.spinnerCollegeName = Utils.findRequiredViewAsType(source, R.id.spinnerCollegeName, "field 'spinnerCollegeName'", Spinner.class);
    target.buttonSignUp = Utils.findRequiredViewAsType(source, R.id.buttonSignUp, "field 'buttonSignUp'", Button.class);
    // Image views for the photo and for the gallery and camera controls, plus the layout that
    // holds the shown photo.
    target.imageViewUserPhoto = Utils.findRequiredViewAsType(source, R.id.imageViewUserPhoto, "field 'imageViewUserPhoto'", ImageView.class);
    target.imageViewGalleryButtonPhoto = Utils.findRequiredViewAsType(source, R.id.imageViewGalleryButtonPhoto, "field 'imageViewGalleryButtonPhoto'", ImageView.class);
    target.imageViewCameraButtonPhoto = Utils.findRequiredViewAsType(source, R.id.imageViewCameraButtonPhoto, "field 'imageViewCameraButtonPhoto'", ImageView.class);
    target.linearLayoutShowUserImage = Utils.findRequiredViewAsType(source, R.id.linearLayoutShowUserImage, "field 'linearLayoutShowUserImage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentSignUp target = this.target;
    // Calling unbind twice throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so adding a binding means adding both a
    // lookup above and a null here.
    target.editTextFirstName = null;
    target.editTextLastName = null;
    target.editTextEmailId = null;
    target.editTextPassword = null;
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
    target.buttonSignUp = null;
    target.imageViewUserPhoto = null;
    target.imageViewGalleryButtonPhoto = null;
    target.imageViewCameraButtonPhoto = null;
    target.linearLayoutShowUserImage = null;
  }
}
