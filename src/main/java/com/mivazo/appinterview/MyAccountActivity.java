/*
 * Shows and edits the signed-in user's profile: name, phone, gender, date of birth, school years
 * and percentages, degrees, work experience and college. When the network is available, onCreate
 * posts the stored credentials to fetch the saved details, fills every spinner from fixed option
 * arrays and wires the update button and date-of-birth field; otherwise it only shows a retry
 * snackbar. parseAccountDetails turns a details response into a MyAccount and fills the form, and
 * populateForm then requests the college list, passing along the saved college.
 * submitProfileUpdate posts every field with the credentials, and onProfileUpdated reports the
 * server's message, closing the screen on success.
 */
package com.mivazo.appinterview;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.gson.Gson;
import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.AppUtils;
import com.mivazo.appinterview.classes.GlobalClass;
import com.mivazo.appinterview.model.myaccount.MyAccount;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vendor.crash.reporting.ErrorLogger;

/**
 * Implements the date picker's OnDateSetListener so a picked date arrives in onDateSet. Click and
 * network callbacks are separate listener classes, each constructed with this activity.
 */
public class MyAccountActivity extends AppCompatActivity implements CalendarDatePickerDialogFragment.OnDateSetListener {
    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call runs, so nothing
     * may touch them earlier.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.editTextFirstName)
    EditText editTextFirstName;
    @BindView(R.id.editTextLastName)
    EditText editTextLastName;
    @BindView(R.id.editTextMobileNumber)
    EditText editTextMobileNumber;
    @BindView(R.id.editTextDateOfBirth)
    EditText editTextDateOfBirth;
    @BindView(R.id.editTextHighSchoolPercentage)
    EditText editTextHighSchoolPercentage;
    @BindView(R.id.editTextIntermediatePercentage)
    EditText editTextIntermediatePercentage;
    @BindView(R.id.editTextGraduationPercentage)
    EditText editTextGraduationPercentage;
    @BindView(R.id.editTextPostGraduationPercentage)
    EditText editTextPostGraduationPercentage;
    @BindView(R.id.editTextLastCompanyName)
    EditText editTextLastCompanyName;
    @BindView(R.id.editTextAboutMe)
    EditText editTextAboutMe;
    @BindView(R.id.editTextOtherCollegeName)
    EditText editTextOtherCollegeName;

    @BindView(R.id.spinnerHighSchoolYear)
    Spinner spinnerHighSchoolYear;
    @BindView(R.id.spinnerIntermediateYear)
    Spinner spinnerIntermediateYear;
    @BindView(R.id.spinnerGraduationDegrees)
    Spinner spinnerGraduationDegrees;
    @BindView(R.id.spinnerGraduationYear)
    Spinner spinnerGraduationYear;
    @BindView(R.id.spinnerPostGraduationYear)
    Spinner spinnerPostGraduationYear;
    @BindView(R.id.spinnerPostGraduationDegrees)
    Spinner spinnerPostGraduationDegrees;
    @BindView(R.id.spinnerGender)
    Spinner spinnerGender;
    @BindView(R.id.spinnerExperienceYear)
    Spinner spinnerExperienceYear;
    @BindView(R.id.spinnerExperienceMonth)
    Spinner spinnerExperienceMonth;
    @BindView(R.id.spinnerCollegeName)
    Spinner spinnerCollegeName;
    @BindView(R.id.mainOuterLayout)
    LinearLayout mainOuterLayout;
    @BindView(R.id.linearLayoutForm)
    LinearLayout linearLayoutForm;
    @BindView(R.id.linearLayoutProgressBar)
    LinearLayout linearLayoutProgressBar;


    /**
     * Option lists for the spinners, built in onCreate only on the networked path. populateForm
     * finds each saved value's spinner position by exact string match in these arrays.
     */
    String[] yearOptions, degreeOptions, postGraduationDegreeOptions, genderOptions, experienceYearOptions, experienceMonthOptions;

    /**
     * Adapters over the option arrays. The graduation and post-graduation year spinners share
     * yearAdapter, while the high-school and intermediate spinners each get their own.
     */
    ArrayAdapter<String> graduationDegreeAdapter, highSchoolYearAdapter, intermediateYearAdapter, yearAdapter, spareYearAdapter, postGraduationDegreeAdapter, genderAdapter, experienceYearAdapter, experienceMonthAdapter, collegeAdapter;

    /**
     * Created anew by submitProfileUpdate for each update and dismissed in onProfileUpdated.
     */
    ProgressDialog progressDialog;

    /**
     * Both endpoints are appended to the shared base URL and receive JSON bodies through POST.
     */
    private String userDetailsUrl = AppConstants.BASE_URL + "getDetailsOfUser";
    private String profileUpdateUrl = AppConstants.BASE_URL + "updateProfileUser";

    @BindView(R.id.buttonUpdate)
    Button buttonUpdate;

    /**
     * The application object cast to GlobalClass; it supplies the user name and password sent with
     * the details and update requests.
     */
    private GlobalClass globalState;
    Context appContext;
    /**
     * Maps a college name as shown in spinnerCollegeName to its id; submitProfileUpdate looks the
     * selected name up here to get the id it sends.
     */
    HashMap<String, String> collegeIdsByName = new HashMap<String, String>();

    /**
     * Parses the details JSON text with Gson into MyAccount and hands it to populateForm. Any
     * exception from parsing or filling is logged rather than thrown, so the form may be left
     * partly filled.
     */
    void parseAccountDetails(String response) {
        try {
            Gson gsonParser = new Gson();
            MyAccount myAccount = gsonParser.fromJson(response.toString(), MyAccount.class);
            populateForm(myAccount);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Shows a snackbar that stays until dismissed, with a red RETRY action and yellow message
     * text. Both the action and a tap on the message text go to listener classes given this
     * activity.
     */
    private void showRetrySnackbar(String msg) {
        Snackbar snackbar = Snackbar
                .make(mainOuterLayout, msg, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RETRY", new MyAccountRetryClickListener(this));

        snackbar.setActionTextColor(Color.RED);

// Changing message text color
        View sbView = snackbar.getView();
        // Looks up the snackbar's own message TextView by the design library's id so it can be
        // recolored and made clickable.
        TextView snackTextView = sbView.findViewById(R.id.snackbar_text);
        snackTextView.setTextColor(Color.YELLOW);

        snackbar.show();

        // The click listener sits on the message text itself, so a tap on the text is caught as
        // well as a tap on the action.
        snackTextView.setOnClickListener(new MyAccountSnackbarTextClickListener(this));
    }

    /**
     * Wired only on the networked path of onCreate, so the button has no click handler when the
     * screen opened offline.
     */
    private void setupUpdateButton() {
        buttonUpdate.setOnClickListener(new MyAccountSubmitClickListener(this));
    }


    /**
     * Sends touches on the date-of-birth field to DateOfBirthTouchListener; like the update
     * button, this is wired only when online.
     */
    public void setupDateOfBirthPicker() {

        editTextDateOfBirth.setOnTouchListener(new DateOfBirthTouchListener(this));

    }


    /**
     * Day and month are zero-padded through padTwoDigits, so monthOfYear 0 and dayOfMonth 5 give
     * "05/01/" followed by the year.
     */
    @Override
    public void onDateSet(CalendarDatePickerDialogFragment calendarDatePickerDialog, int year, int monthOfYear, int dayOfMonth) {

        // monthOfYear is zero-based; the date is shown as dd/MM/yyyy
        String month = padTwoDigits(monthOfYear + 1);
        String day = padTwoDigits(dayOfMonth);
        editTextDateOfBirth.setText(day + "/" + month + "/" + String.valueOf(year));

    }


    /**
     * Posts only the app version to the college list URL. The saved college id and other-college
     * name go to the response listener, not into the request, so that listener has them when the
     * list arrives; failures go to CollegeListErrorListener.
     */
    public void loadCollegeList(final String collegeId, final String otherCollegeName) {

        Map<String, String> params = new HashMap();

        String version = AppUtils.getAppVersion(appContext);
        params.put("version", version);

        JsonObjectRequest collegeListRequest = new JsonObjectRequest(Request.Method.POST, AppConstants.collegeListUrl,
                new JSONObject(params), new CollegeListResponseListener(MyAccountActivity.this, collegeId, otherCollegeName), new CollegeListErrorListener(MyAccountActivity.this));
        // Allows 60 seconds per attempt with Volley's default retry count and backoff multiplier,
        // and lets Volley cache the response.
        collegeListRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        collegeListRequest.setShouldCache(true);
        // Queued with the application context, whereas the details and update requests pass this
        // activity.
        AppUtils.addToRequestQueue(collegeListRequest, appContext);
    }

    /**
     * Handles the update reply. The progress dialog from submitProfileUpdate is dismissed first,
     * so it closes however the reply reads. A "success" object's message is toasted and the screen
     * finishes; otherwise the "failure" object's message is toasted and the user stays on the
     * form.
     */
    public void onProfileUpdated(JSONObject response) {
        progressDialog.dismiss();

        boolean success = response.has("success");
        try {
            if (success) {
                JSONObject successRes = response.getJSONObject("success");
                Toast.makeText(MyAccountActivity.this, successRes.getString("message"), Toast.LENGTH_LONG).show();
                finish();
            } else {
                // If the reply has neither key, getJSONObject throws JSONException, which is
                // logged, and no message is shown.
                JSONObject failureRes = response.getJSONObject("failure");
                Toast.makeText(appContext, failureRes.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Left-pads with a single zero: 3 gives "03", 9 gives "09", 12 gives "12".
     */
    public String padTwoDigits(final int digit) {

        if (digit <= 9) {
            return "0" + String.valueOf(digit);
        } else {
            return String.valueOf(digit);
        }
    }


    /**
     * Posts the stored user name and password with the app version to the details URL. onCreate
     * calls this before the option arrays exist, but Volley delivers the reply on the main thread
     * after onCreate returns, so the arrays populateForm needs are ready by then. Errors go to
     * MyAccountErrorHideProgressListener.
     */
    public void fetchUserDetails() {

        Map<String, String> params = new HashMap();
        params.put("userName", globalState.getUserName().toString());
        params.put("password", globalState.getPassword().toString());
        String version = AppUtils.getAppVersion(appContext);

        params.put("version", version);
        JsonObjectRequest userDetailsRequest = new JsonObjectRequest(Request.Method.POST, userDetailsUrl,
                new JSONObject(params), new MyAccountDetailsResponseListener(MyAccountActivity.this), new MyAccountErrorHideProgressListener(MyAccountActivity.this));
        AppUtils.addToRequestQueue(userDetailsRequest, MyAccountActivity.this);
    }


    /**
     * Shows a progress dialog the user cannot cancel, then flattens the whole form into string
     * fields named as the server expects and posts them with the credentials and app version. The
     * dialog stays up until onProfileUpdated dismisses it.
     */
    public void submitProfileUpdate() {

        progressDialog = new ProgressDialog(MyAccountActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait ...");
        progressDialog.show();

        Map<String, String> params = new HashMap();
        params.put("userName", globalState.getUserName().toString());
        params.put("password", globalState.getPassword().toString());
        params.put("First_Name", editTextFirstName.getText().toString());
        params.put("Last_Name", editTextLastName.getText().toString());
        params.put("Phone_Number", editTextMobileNumber.getText().toString());
        params.put("Gender", spinnerGender.getSelectedItem().toString());
        params.put("DOB", editTextDateOfBirth.getText().toString());

        params.put("High_School_Year", spinnerHighSchoolYear.getSelectedItem().toString());
        params.put("High_School_Percentage", editTextHighSchoolPercentage.getText().toString());


        params.put("Intermediate_School_Year", spinnerIntermediateYear.getSelectedItem().toString());
        params.put("Intermediate_Percentage", editTextIntermediatePercentage.getText().toString());

        params.put("Graduation_Degree", spinnerGraduationDegrees.getSelectedItem().toString());
        params.put("Graduation_Year", spinnerGraduationYear.getSelectedItem().toString());
        params.put("Graduation_Percentage", editTextGraduationPercentage.getText().toString());

        // The placeholder entries "Degree" and "Year" mean no post-graduation choice was made, and
        // they are sent as empty strings instead of the placeholder text.
        if (!spinnerPostGraduationDegrees.getSelectedItem().toString().equalsIgnoreCase("Degree"))
            params.put("Post_Graduation_Degree", spinnerPostGraduationDegrees.getSelectedItem().toString());
        else
            params.put("Post_Graduation_Degree", "");

        if (!spinnerPostGraduationYear.getSelectedItem().toString().equalsIgnoreCase("Year"))
            params.put("Post_Graduation_Year", spinnerPostGraduationYear.getSelectedItem().toString());
        else
            params.put("Post_Graduation_Year", "");

        params.put("Post_Graduation_Percentage", editTextPostGraduationPercentage.getText().toString());


        params.put("Last_Company_Name", editTextLastCompanyName.getText().toString());
        params.put("Work_Exp_Year", spinnerExperienceYear.getSelectedItem().toString());
        params.put("Work_Exp_Month", spinnerExperienceMonth.getSelectedItem().toString());
        // With "Other" selected, the id is sent as "0" along with the trimmed typed name. For a
        // listed college, the id comes from collegeIdsByName and the typed name is sent empty.
        if (spinnerCollegeName.getSelectedItem().toString().equalsIgnoreCase("Other")) {
            params.put("College_Id", "0");
            params.put("Other_College_Name", editTextOtherCollegeName.getText().toString().trim());
        } else {
            params.put("College_Id", collegeIdsByName.get(spinnerCollegeName.getSelectedItem().toString()));
            params.put("Other_College_Name", "");
        }
        params.put("About_Me", editTextAboutMe.getText().toString());

        String version = AppUtils.getAppVersion(appContext);

        params.put("version", version);

        // Replies go to MyAccountUpdateResponseListener and errors to
        // MyAccountUpdateErrorListener, both constructed with this activity.
        JsonObjectRequest profileUpdateRequest = new JsonObjectRequest(Request.Method.POST, profileUpdateUrl,
                new JSONObject(params), new MyAccountUpdateResponseListener(MyAccountActivity.this), new MyAccountUpdateErrorListener(MyAccountActivity.this));
        AppUtils.addToRequestQueue(profileUpdateRequest, MyAccountActivity.this);

    }

    /**
     * Runs every check without stopping at the first failure, so all problems are marked at once,
     * and returns true only if none failed. Text fields get an error through setError; a failing
     * spinner has its selected view rewritten in red.
     */
    public boolean validateForm() {
        boolean validated = true;


        // Required text fields fail when blank or whitespace-only. The post-graduation percentage,
        // last company, other-college and about-me fields are not required here.
        if (editTextFirstName.getText().toString().trim().length() == 0) {
            editTextFirstName.setError(null);
            editTextFirstName.setError("required!");
            validated = false;
        }
        if (editTextLastName.getText().toString().trim().length() == 0) {
            editTextLastName.setError(null);
            editTextLastName.setError("required!");
            validated = false;
        }
        if (editTextMobileNumber.getText().toString().trim().length() == 0) {
            editTextMobileNumber.setError(null);
            editTextMobileNumber.setError("required!");
            validated = false;
        }

        if (editTextHighSchoolPercentage.getText().toString().trim().length() == 0) {
            editTextHighSchoolPercentage.setError(null);
            editTextHighSchoolPercentage.setError("required!");
            validated = false;
        }
        if (editTextIntermediatePercentage.getText().toString().trim().length() == 0) {
            editTextIntermediatePercentage.setError(null);
            editTextIntermediatePercentage.setError("required!");
            validated = false;
        }
        if (editTextGraduationPercentage.getText().toString().trim().length() == 0) {
            editTextGraduationPercentage.setError(null);
            editTextGraduationPercentage.setError("required!");
            validated = false;
        }
        if (editTextDateOfBirth.getText().toString().trim().length() == 0) {
            editTextDateOfBirth.setError(null);
            editTextDateOfBirth.setError("required!");
            validated = false;
        }


        // A spinner still on its placeholder ("Year", "Degree" or "Gender") counts as unanswered.
        // The selected view is cast to TextView, which matches the simple_spinner_item layout the
        // adapters use, and its text becomes a red "required!".
        if (spinnerHighSchoolYear.getSelectedItem().toString().equalsIgnoreCase("Year")) {
            TextView errorText = (TextView) spinnerHighSchoolYear.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);
            errorText.setText("required!");
            validated = false;
        }
        if (spinnerIntermediateYear.getSelectedItem().toString().equalsIgnoreCase("Year")) {
            TextView errorText = (TextView) spinnerIntermediateYear.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);
            errorText.setText("required!");
            validated = false;
        }
        if (spinnerGraduationDegrees.getSelectedItem().toString().equalsIgnoreCase("Degree")) {
            TextView errorText = (TextView) spinnerGraduationDegrees.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);
            errorText.setText("required!");
            validated = false;
        }
        if (spinnerGraduationYear.getSelectedItem().toString().equalsIgnoreCase("Year")) {
            TextView errorText = (TextView) spinnerGraduationYear.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);
            errorText.setText("required!");
            validated = false;
        }
        if (spinnerGender.getSelectedItem().toString().equalsIgnoreCase("Gender")) {
            TextView errorText = (TextView) spinnerGender.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);
            errorText.setText("required!");
            validated = false;
        }
        // Blank fields are skipped here because the required checks above already flag them. A
        // percentage must be strictly below 100: 99.9 passes, and 100 or text that is no number
        // (a lone ".") fails.
        if (!editTextHighSchoolPercentage.getText().toString().trim().isEmpty() && !(AppUtils.parsePercentage(editTextHighSchoolPercentage.getText().toString()) < 100)) {
            editTextHighSchoolPercentage.setError(null);
            editTextHighSchoolPercentage.setError("Percentage should be less than 100!");
            validated = false;
        }
        if (!editTextIntermediatePercentage.getText().toString().trim().isEmpty() && !(AppUtils.parsePercentage(editTextIntermediatePercentage.getText().toString()) < 100)) {
            editTextIntermediatePercentage.setError(null);
            editTextIntermediatePercentage.setError("Percentage should be less than 100!");
            validated = false;
        }
        if (!editTextGraduationPercentage.getText().toString().trim().isEmpty() && !(AppUtils.parsePercentage(editTextGraduationPercentage.getText().toString()) < 100)) {
            editTextGraduationPercentage.setError(null);
            editTextGraduationPercentage.setError("Percentage should be less than 100!");
            validated = false;
        }
        if (!editTextPostGraduationPercentage.getText().toString().trim().isEmpty() && !(AppUtils.parsePercentage(editTextPostGraduationPercentage.getText().toString()) < 100)) {
            editTextPostGraduationPercentage.setError(null);
            editTextPostGraduationPercentage.setError("Percentage should be less than 100!");
            validated = false;
        }

        // High-school and intermediate years must be strictly earlier than the device's current
        // calendar year: with current year Y, Y-1 passes and Y fails. Placeholders are skipped
        // because they already failed above, and every other year option must be numeric for
        // Integer.parseInt.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);

        if (!spinnerHighSchoolYear.getSelectedItem().toString().equalsIgnoreCase("Year")
                && Integer.parseInt(spinnerHighSchoolYear.getSelectedItem().toString()) >= year) {
            TextView errorText = (TextView) spinnerHighSchoolYear.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);
            errorText.setText("Correct year!");
            validated = false;
        }
        if (!spinnerIntermediateYear.getSelectedItem().toString().equalsIgnoreCase("Year")
                && Integer.parseInt(spinnerIntermediateYear.getSelectedItem().toString()) >= year) {
            TextView errorText = (TextView) spinnerIntermediateYear.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);
            errorText.setText("Correct year!");
            validated = false;
        }

        // The typed college name is required only when "Other" is selected, and whitespace alone
        // counts as empty. Before the college list has arrived nothing is selected, and the form
        // is refused.
        if (spinnerCollegeName.getSelectedItem() == null) {
            validated = false;
        } else if (spinnerCollegeName.getSelectedItem().toString().equalsIgnoreCase("Other")) {
            if (editTextOtherCollegeName.getText().toString().trim().isEmpty()) {
                editTextOtherCollegeName.setError(null);
                editTextOtherCollegeName.setError("required!");
                validated = false;
            }
        }


        return validated;
    }

    /**
     * Order matters here. The layout is set before ButterKnife.bind, and views are bound before
     * the toolbar and spinners are touched. All filling and wiring of the form happens only when
     * the network is available, so offline the screen shows the bare layout with the retry
     * snackbar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_account);
        appContext = getApplicationContext();
        // The application object must be a GlobalClass; otherwise this cast throws
        // ClassCastException during create.
        globalState = ((GlobalClass) appContext);

        ButterKnife.bind(this);


        // The toolbar becomes the action bar, so a tap on this back icon reaches
        // onOptionsItemSelected as android.R.id.home.
        toolbar.setNavigationIcon(R.drawable.ic_action_back);

        setSupportActionBar(toolbar);

        if (AppUtils.isNetworkAvailable(appContext)) {


            fetchUserDetails();
            yearOptions = AppUtils.getYears();
            degreeOptions = AppUtils.getGraduationDegrees();
            postGraduationDegreeOptions = AppUtils.getPostGraduationDegrees();
            genderOptions = AppUtils.getGenders();
            experienceYearOptions = AppUtils.getExperienceYears();
            experienceMonthOptions = AppUtils.getExperienceMonths();

            graduationDegreeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, degreeOptions);
            graduationDegreeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            yearAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, yearOptions);
            yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            postGraduationDegreeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, postGraduationDegreeOptions);
            postGraduationDegreeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spareYearAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, yearOptions);
            spareYearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            highSchoolYearAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, yearOptions);
            highSchoolYearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            intermediateYearAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, yearOptions);
            intermediateYearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            genderAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, genderOptions);
            genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            experienceYearAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, experienceYearOptions);
            experienceYearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            experienceMonthAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, experienceMonthOptions);
            experienceMonthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


            spinnerHighSchoolYear.setAdapter(highSchoolYearAdapter);
            spinnerIntermediateYear.setAdapter(intermediateYearAdapter);
            spinnerGraduationYear.setAdapter(yearAdapter);
            spinnerGraduationDegrees.setAdapter(graduationDegreeAdapter);
            spinnerPostGraduationYear.setAdapter(yearAdapter);
            spinnerPostGraduationDegrees.setAdapter(postGraduationDegreeAdapter);
            spinnerGender.setAdapter(genderAdapter);
            spinnerExperienceYear.setAdapter(experienceYearAdapter);
            spinnerExperienceMonth.setAdapter(experienceMonthAdapter);

            // AllCaps filters uppercase the first and last names, both as typed and as set by
            // populateForm.
            editTextFirstName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            editTextLastName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

            setupUpdateButton();
            setupDateOfBirthPicker();

        } else
            showRetrySnackbar(AppConstants.NO_INTERNET_MESSAGE);
    }

    /**
     * Returns true with nothing inflated, so the toolbar shows no menu items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * The toolbar's back arrow finishes the screen without saving; other items fall through to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isParentBackButton = item.getItemId() == android.R.id.home;

        if (isParentBackButton) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies a fetched account into the views. Spinner positions come from finding the saved
     * string in the matching option list, so saved values must equal an option exactly, including
     * case. An empty post-graduation value, or a null or empty gender or experience value, leaves
     * that spinner on its current selection.
     */
    private void populateForm(MyAccount myAccount) {
        editTextFirstName.setText(myAccount.getFirst_Name());
        editTextLastName.setText(myAccount.getLast_Name());
        editTextMobileNumber.setText(myAccount.getPhone_Number());
        // A null date of birth leaves the field empty, and validateForm then flags it as required.
        if (myAccount.getDOB() != null)
            editTextDateOfBirth.setText(myAccount.getDOB());

        List<String> yearsList = Arrays.asList(yearOptions);
        List<String> degreeList = Arrays.asList(degreeOptions);
        List<String> postGraduationDegreeList = Arrays.asList(postGraduationDegreeOptions);
        List<String> genderList = Arrays.asList(genderOptions);
        List<String> experienceYears = Arrays.asList(experienceYearOptions);
        List<String> experienceMonth = Arrays.asList(experienceMonthOptions);


        int highSchoolYearIndex = yearsList.indexOf(myAccount.getHigh_School_Year().toString());
        spinnerHighSchoolYear.setSelection(highSchoolYearIndex);
        editTextHighSchoolPercentage.setText(myAccount.getHigh_School_Percentage().toString());


        int intermediateYearIndex = yearsList.indexOf(myAccount.getIntermediate_School_Year().toString());
        spinnerIntermediateYear.setSelection(intermediateYearIndex);
        editTextIntermediatePercentage.setText(myAccount.getIntermediate_Percentage().toString());


        int graduationDegreeIndex = degreeList.indexOf(myAccount.getGraduation_Degree().toString());
        spinnerGraduationDegrees.setSelection(graduationDegreeIndex);
        int graduationYearIndex = yearsList.indexOf(myAccount.getGraduation_Year().toString());
        spinnerGraduationYear.setSelection(graduationYearIndex);
        editTextGraduationPercentage.setText(myAccount.getGraduation_Percentage().toString());

        if (!myAccount.getPost_Graduation_Degree().toString().isEmpty()) {
            int postGraduationDegreeIndex = postGraduationDegreeList.indexOf(myAccount.getPost_Graduation_Degree().toString());
            spinnerPostGraduationDegrees.setSelection(postGraduationDegreeIndex);
        }
        if (!myAccount.getPost_Graduation_Year().toString().isEmpty()) {
            int postGraduationYearIndex = yearsList.indexOf(myAccount.getPost_Graduation_Year().toString());
            spinnerPostGraduationYear.setSelection(postGraduationYearIndex);
        }

        editTextPostGraduationPercentage.setText(myAccount.getPost_Graduation_Percentage().toString());
        editTextLastCompanyName.setText(myAccount.getLast_Company_Name().toString());
        editTextAboutMe.setText(myAccount.getAbout_Me().toString());

        if (myAccount.getGender() != null && !myAccount.getGender().toString().isEmpty()) {
            int genderIndex = genderList.indexOf(myAccount.getGender().toString());
            spinnerGender.setSelection(genderIndex);
        }

        if (myAccount.getWork_Exp_Year() != null && !myAccount.getWork_Exp_Year().toString().isEmpty()) {
            int experienceYearIndex = experienceYears.indexOf(myAccount.getWork_Exp_Year().toString());
            spinnerExperienceYear.setSelection(experienceYearIndex);
        }

        if (myAccount.getWork_Exp_Month() != null && !myAccount.getWork_Exp_Month().toString().isEmpty()) {
            int experienceMonthIndex = experienceMonth.indexOf(myAccount.getWork_Exp_Month().toString());
            spinnerExperienceMonth.setSelection(experienceMonthIndex);
        }

        // A missing college id or other-college name becomes "" so that loadCollegeList always
        // receives non-null strings.
        if (myAccount.getCollege_Id() == null) {
            myAccount.setCollege_Id("");
        }
        if (myAccount.getOther_College_Name() == null) {
            myAccount.setOther_College_Name("");
        }

        // The college list is requested last, once the saved college id and other-college name are
        // known, so its listener receives them together with the list.
        loadCollegeList(myAccount.getCollege_Id(), myAccount.getOther_College_Name());

    }
}
