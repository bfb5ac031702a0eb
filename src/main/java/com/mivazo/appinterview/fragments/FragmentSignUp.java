/*
 * Drives a registration form. onCreateView binds the views, fills every spinner from local option
 * lists and then posts the app version to a config endpoint. The config reply replaces the degree,
 * year and college lists and builds a college-name-to-id map. A photo comes either from the
 * camera, whose small bitmap returns through onActivityResult, or from the image chooser library,
 * whose callbacks hop to the UI thread; both paths shrink it to 200x200 and keep a re-decoded JPEG
 * copy. validateForm marks every bad field and returns a flag, submitRegistration posts all fields
 * plus the Base64 photo as JSON, and handleRegisterResponse stores the login and opens
 * MainActivity on success.
 */
package com.mivazo.appinterview.fragments;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.NotificationCompat;
import android.text.InputFilter;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;
import com.mivazo.appinterview.MainActivity;
import com.mivazo.appinterview.R;
import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.AppUtils;
import com.mivazo.appinterview.classes.GlobalClass;
import com.mivazo.appinterview.classes.PreferenceStore;

import vendor.crash.reporting.ErrorLogger;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment itself is the listener for both interfaces: openImageChooser and
 * reinitializeImageChooser register it with the chooser, and setDateClickListener registers it
 * with each date dialog it shows.
 */
public class FragmentSignUp extends Fragment implements
        ImageChooserListener,
        CalendarDatePickerDialogFragment.OnDateSetListener {

    String[] permissions;
    /**
     * Being final, both request codes must be assigned in the constructor, which sets them to 5
     * and 6.
     */
    final int cameraPermissionRequest;
    final int storagePermissionRequest;
    boolean imageChosen;
    /**
     * Kept so reinitializeImageChooser can rebuild a manager with the same request id when
     * onActivityResult finds imageChooser null.
     */
    private int chooserRequestId;
    /**
     * Path returned by imageChooser.choose(), handed back to reinitialize when the manager has to
     * be rebuilt.
     */
    private String chosenImagePath;
    private ImageChooserManager imageChooser;
    /**
     * Built once at construction from the shared base URL.
     */
    private String registerUrl = AppConstants.BASE_URL + "registerUser";
    /**
     * Host activity, set in onAttach. It is the Context for toasts, adapters, preferences, the
     * notification service and the request queue, so most methods need the fragment to be
     * attached.
     */
    FragmentActivity activity;

    /**
     * These views are injected by ButterKnife.bind in onCreateView and stay null until that call.
     */
    @BindView(R.id.editTextDateOfBirth)
    EditText editTextDateOfBirth;

    @BindView(R.id.editTextFirstName)
    EditText editTextFirstName;
    @BindView(R.id.editTextLastName)
    EditText editTextLastName;
    @BindView(R.id.editTextPassword)
    EditText editTextPassword;
    @BindView(R.id.editTextEmailId)
    EditText editTextEmailId;

    @BindView(R.id.editTextMobileNumber)
    EditText editTextMobileNumber;
    @BindView(R.id.editTextAboutMe)
    EditText editTextAboutMe;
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
    /**
     * Read only when the college spinner shows "Other"; its trimmed text is then sent as
     * Other_College_Name.
     */
    @BindView(R.id.editTextOtherCollegeName)
    EditText editTextOtherCollegeName;


    @BindView(R.id.buttonSignUp)
    Button buttonSignUp;

    @BindView(R.id.spinnerGender)
    Spinner spinnerGender;
    @BindView(R.id.imageViewGalleryButtonPhoto)
    ImageView imageViewGalleryButtonPhoto;
    @BindView(R.id.imageViewCameraButtonPhoto)
    ImageView imageViewCameraButtonPhoto;
    @BindView(R.id.imageViewUserPhoto)
    ImageView imageViewUserPhoto;
    @BindView(R.id.linearLayoutShowUserImage)
    LinearLayout linearLayoutShowUserImage;

    @BindView(R.id.spinnerHighSchoolYear)
    Spinner spinnerHighSchoolYear;
    @BindView(R.id.spinnerIntermediateYear)
    Spinner spinnerIntermediateYear;
    @BindView(R.id.spinnerGraduationYear)
    Spinner spinnerGraduationYear;
    @BindView(R.id.spinnerPostGraduationYear)
    Spinner spinnerPostGraduationYear;
    @BindView(R.id.spinnerExperienceMonth)
    Spinner spinnerExperienceMonth;
    @BindView(R.id.spinnerGraduationDegrees)
    Spinner spinnerGraduationDegrees;
    @BindView(R.id.spinnerPostGraduationDegrees)
    Spinner spinnerPostGraduationDegrees;
    @BindView(R.id.spinnerExperienceYear)
    Spinner spinnerExperienceYear;
    /**
     * No adapter is set here until the config reply arrives, so getSelectedItem() returns null
     * before then; validateForm treats that as invalid.
     */
    @BindView(R.id.spinnerCollegeName)
    Spinner spinnerCollegeName;

    String chosenImageOriginalPath;
    String chosenImageThumbnailPath;

    ArrayAdapter<String> genderAdapter;
    ArrayAdapter<String> graduationYearAdapter;
    ArrayAdapter<String> graduationDegreeAdapter;
    ArrayAdapter<String> postGraduationDegreeAdapter;
    ArrayAdapter<String> extraYearAdapter;
    ArrayAdapter<String> experienceYearAdapter;
    ArrayAdapter<String> experienceMonthAdapter;
    ArrayAdapter<String> highSchoolYearAdapter;
    ArrayAdapter<String> intermediateYearAdapter;
    ArrayAdapter<String> collegeAdapter;

    /**
     * Filled by the config reply, mapping each college name to its id string; a repeated name
     * keeps the last id seen. submitRegistration looks up the selected name here.
     */
    HashMap<String, String> collegeIdByName;

    /**
     * Application object cast in onCreateView; handleRegisterResponse writes the login flag and
     * credentials to it as well as to PreferenceStore.
     */
    GlobalClass globalState;

    /**
     * Created anew in each submitRegistration call and dismissed first thing in
     * handleRegisterResponse.
     */
    ProgressDialog progressDialog;

    String[] genderOptions;
    String[] degreeOptions;
    String[] postGraduationDegreeOptions;
    /**
     * Starts as AppUtils.getYears() in onCreateView and is replaced by the server's year list in
     * fetchAppConfig.
     */
    String[] yearOptions;
    String[] experienceYearOptions;
    String[] experienceMonthOptions;

    /**
     * The photo that submitRegistration sends: the 200x200 image after a round trip through JPEG
     * at quality 70, so the preview shows the same compression loss.
     */
    Bitmap userPhotoBitmap;
    Bitmap scaledBitmap;

    /**
     * Only fixes the request codes, the permission names and the empty college map; views and
     * adapters wait for onCreateView.
     */
    public FragmentSignUp() {
        cameraPermissionRequest = 5;
        storagePermissionRequest = 6;
        collegeIdByName = new HashMap<>();
        permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};
        imageChosen = false;
    }

    /**
     * Stretches the bitmap to 200x200 without keeping its aspect ratio, so a 160x120 thumbnail is
     * distorted. It then compresses the result to JPEG at quality 70 and decodes it back into
     * userPhotoBitmap. The preview is shown only if the decoded copy is under 1,048,576 bytes; at
     * four bytes per pixel a 200x200 bitmap takes 160,000 bytes. A null input changes nothing.
     */
    private void setPhotoFromBitmap(Bitmap photo) {
        if (photo != null) {
            scaledBitmap = Bitmap.createScaledBitmap(photo, 200, 200, false);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
            byte[] imageBytes = baos.toByteArray();
            userPhotoBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            if (userPhotoBitmap.getByteCount() < 1048576) {
                imageViewUserPhoto.setImageBitmap(userPhotoBitmap);
                imageViewUserPhoto.setVisibility(View.VISIBLE);
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                // The preview box is square, at the screen width divided by 2.5: a 1080-pixel-wide
                // screen gives 432x432. The layout params are replaced by a plain width/height
                // pair.
                int width = (int) (dm.widthPixels / 2.5);
                int height = width;
                LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(width, height);
                linearLayoutShowUserImage.setLayoutParams(parms);
            } else
                Toast.makeText(activity, "Attachment images size is greater. Please select small image.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same pipeline as setPhotoFromBitmap, but it decodes from a file path first. decodeFile
     * returns null when the path can't be decoded as an image, and then nothing changes.
     */
    void setPhotoFromFile(String fileAbsolutePath) {
        Bitmap photo = BitmapFactory.decodeFile(fileAbsolutePath);
        if (photo != null) {
            scaledBitmap = Bitmap.createScaledBitmap(photo, 200, 200, false);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
            byte[] imageBytes = baos.toByteArray();
            userPhotoBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            if (userPhotoBitmap.getByteCount() < 1048576) {
                imageViewUserPhoto.setImageBitmap(userPhotoBitmap);
                imageViewUserPhoto.setVisibility(View.VISIBLE);
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                int width = (int) (dm.widthPixels / 2.5);
                int height = width;
                LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(width, height);
                linearLayoutShowUserImage.setLayoutParams(parms);
            } else
                Toast.makeText(activity, "Attachment images size is greater. Please select small image.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts a chooser run under request id 291, which onActivityResult routes back to
     * imageChooser.submit; the result then arrives in onImageChosen or onImagesChosen. Allowing
     * multiple selection means onImagesChosen can fire, and it keeps only the first image.
     */
    final void openImageChooser() {
        chooserRequestId = 291;
        imageChooser = new ImageChooserManager(this, 291, true);
        Bundle b = new Bundle();
        b.putBoolean(Intent.EXTRA_ALLOW_MULTIPLE, true);
        imageChooser.setExtras(b);
        imageChooser.setImageChooserListener(this);
        imageChooser.clearOldFiles();
        try {
            // The returned path is kept for reinitializeImageChooser; both catch branches log the
            // error and show the same generic toast.
            chosenImagePath = imageChooser.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            Toast.makeText(activity, AppConstants.ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, AppConstants.ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the manager with the stored id and path, and re-registers the fragment as listener
     * so the pending result can still be delivered through submit.
     */
    private void reinitializeImageChooser() {
        imageChooser = new ImageChooserManager(this, chooserRequestId, true);
        Bundle b = new Bundle();
        b.putBoolean(Intent.EXTRA_ALLOW_MULTIPLE, true);
        imageChooser.setExtras(b);
        imageChooser.setImageChooserListener(this);
        imageChooser.reinitialize(chosenImagePath);
    }

    /**
     * Request code 1201 is matched in onActivityResult; because no EXTRA_OUTPUT is given, the
     * camera app returns only a small bitmap in the "data" extra.
     */
    final void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); //Requesting for camera to perform action
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) { //Ensure that there's a camera activity to handle the intent
            startActivityForResult(takePictureIntent, 1201); //User image from camera request
        }
    }

    /**
     * monthOfYear is zero-based, hence the +1. For example, day 5, month 0, year Y gives
     * "05/01/Y", a day/month/year string that is sent as DOB.
     */
    @Override
    public void onDateSet(CalendarDatePickerDialogFragment calendarDatePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        String date = twoDigits(dayOfMonth) + "/" + twoDigits(monthOfYear + 1) + "/" + String.valueOf(year);
        editTextDateOfBirth.setText(date);
    }

    /**
     * Runs on the main thread as the Volley success callback. The dialog is dismissed before
     * parsing, so it closes even if the JSON is malformed. A "success" object triggers the login
     * steps and a move to MainActivity; any other reply is read as a "failure" object whose
     * message is shown in a toast.
     */
    public void handleRegisterResponse(JSONObject response) {
        progressDialog.dismiss();
        if (response.has("success")) {
            try {
                JSONObject object = response.getJSONObject("success");
                Toast.makeText(activity, object.getString("message"), Toast.LENGTH_LONG).show();
                showWelcomeNotification();
                globalState.setLoggedIn(true);
                // The email address is saved as the user name, in memory and in preferences,
                // together with the typed password.
                globalState.setUserName(editTextEmailId.getText().toString());
                globalState.setPassword(editTextPassword.getText().toString());
                PreferenceStore.setLoggedIn(activity, true);
                PreferenceStore.setUserName(activity, editTextEmailId.getText().toString());
                PreferenceStore.setPassword(activity, editTextPassword.getText().toString());
                Intent mainIntent = new Intent(activity, MainActivity.class);
                // CLEAR_TOP removes any activities above an existing MainActivity in the task
                // instead of stacking a new one on top.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
            } catch (JSONException e) {
                ErrorLogger.logException(e);
            }
        } else {
            try {
                // A reply with neither key makes this throw; the exception is only logged, so the
                // user sees no message.
                JSONObject object = response.getJSONObject("failure");
                Toast.makeText(activity, object.getString("message"), Toast.LENGTH_LONG).show();
            } catch (JSONException e) {
                ErrorLogger.logException(e);
            }
        }
    }

    /**
     * Pads values 0 to 9 with a leading zero: 7 gives "07" and 12 gives "12".
     */
    public String twoDigits(int n) {
        return (n <= 9) ? ("0" + String.valueOf(n)) : String.valueOf(n);
    }

    /**
     * Tapping the gallery icon starts a chooser run; its result comes back through
     * onActivityResult.
     */
    public void setGalleryClickListener() {
        imageViewGalleryButtonPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImageChooser();
            }
        });
    }

    public void setSignUpClickListener() {
        // The button's behaviour is defined by SignUpSubmitClickListener, which is given this
        // fragment.
        buttonSignUp.setOnClickListener(new SignUpSubmitClickListener(this));
    }

    /**
     * Posts a notification with the default notification sound and a big-text body, built with
     * getActivity() and posted through the activity field's NotificationManager.
     */
    protected void showWelcomeNotification() {
        Log.i("Start", "notification");
        /* Invoking the default notification service */
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getActivity());
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        mBuilder.setContentTitle("Congratulation!");
        mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText("Your account has been created on Brightpath interview portal."));
        mBuilder.setSmallIcon(R.drawable.vicon);
        mBuilder.setSound(alarmSound);

        NotificationManager mNotificationManager = (NotificationManager) this.activity.getSystemService(Context.NOTIFICATION_SERVICE);

        // With the fixed id 0, a later notification posted with id 0 replaces this one instead of
        // adding a second.
        mNotificationManager.notify(0, mBuilder.build());
    }

    /**
     * Opens the date picker on each finger lift inside the date field, using the child fragment
     * manager so the dialog belongs to this fragment; onDateSet writes the chosen date back.
     */
    public void setDateClickListener() {
        editTextDateOfBirth.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    FragmentManager dobDateFragmentManager = getChildFragmentManager();
                    CalendarDatePickerDialogFragment calendarDatePickerDialog = new CalendarDatePickerDialogFragment();
                    calendarDatePickerDialog.setOnDateSetListener(FragmentSignUp.this);
                    calendarDatePickerDialog.show(dobDateFragmentManager, "DOB_DATE");
                }
                // Returning true consumes every touch, so the EditText never handles the touch
                // itself and the field is filled through the dialog.
                return true;
            }
        });
    }

    public void setCameraClickListener() {
        imageViewCameraButtonPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
            }
        });
    }

    /**
     * Posts the app version and, on success, swaps in the server's degree, college and year lists.
     * The response listener runs on the main thread, so it can set adapters directly. Transport
     * errors go to SignUpAppConfigErrorListener instead.
     */
    public void fetchAppConfig() {

        Map<String, String> body = new HashMap<String, String>();
        body.put("version", AppUtils.getAppVersion(activity));

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, AppConstants.appConfigUrl, new JSONObject(body),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response.has("success")) {
                            try {
                                JSONObject object = response.getJSONObject("success");
                                // Each degree_data entry is itself an array, and only its first
                                // element is shown.
                                JSONArray gradeData = object.getJSONArray("degree_data");
                                String[] gradeFetch = new String[gradeData.length()];
                                for (int i = 0; i < gradeFetch.length; i++) {
                                    JSONArray gradeElement = gradeData.getJSONArray(i);
                                    gradeFetch[i] = gradeElement.getString(0);
                                }
                                JSONArray collegeData = object.getJSONArray("college_data");
                                String[] collegeFetch = new String[collegeData.length()];
                                // Each college_data entry holds the id at index 0 and the name at
                                // index 1. For ["12","X College"], the spinner shows "X College"
                                // and the map gets "X College" -> "12".
                                for (int i = 0; i < collegeFetch.length; i++) {
                                    JSONArray collegeElement = collegeData.getJSONArray(i);
                                    collegeFetch[i] = collegeElement.getString(1);
                                    collegeIdByName.put(collegeFetch[i], collegeElement.getString(0));
                                }
                                JSONArray fetchYear = object.getJSONArray("year_data");
                                // Overwrites the field set in onCreateView, so the year spinners
                                // now use the server's list.
                                yearOptions = new String[fetchYear.length()];
                                for (int i = 0; i < yearOptions.length; i++) {
                                    JSONArray yearElement = fetchYear.getJSONArray(i);
                                    yearOptions[i] = yearElement.getString(0);
                                }
                                // All parsing above runs before any adapter is built, so a parse
                                // error leaves the spinners as they were, though collegeIdByName
                                // may already hold some entries. The post-graduation degree
                                // spinner gets the same server degree list as graduation.
                                postGraduationDegreeAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, gradeFetch);
                                postGraduationDegreeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                graduationDegreeAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, gradeFetch);
                                graduationDegreeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                graduationYearAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, yearOptions);
                                graduationYearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                extraYearAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, yearOptions);
                                extraYearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                highSchoolYearAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, yearOptions);
                                highSchoolYearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                intermediateYearAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, yearOptions);
                                intermediateYearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                collegeAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, collegeFetch);
                                collegeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                // setAdapter resets each spinner's selection to its first entry,
                                // so a choice made before the reply arrives is replaced.
                                spinnerHighSchoolYear.setAdapter(highSchoolYearAdapter);
                                spinnerIntermediateYear.setAdapter(intermediateYearAdapter);
                                spinnerGraduationYear.setAdapter(graduationYearAdapter);
                                spinnerGraduationDegrees.setAdapter(graduationDegreeAdapter);
                                // The post-graduation year spinner shares the graduation year
                                // adapter.
                                spinnerPostGraduationYear.setAdapter(graduationYearAdapter);
                                spinnerPostGraduationDegrees.setAdapter(postGraduationDegreeAdapter);
                                spinnerCollegeName.setAdapter(collegeAdapter);
                                // The selection listener is attached only once the college adapter
                                // exists.
                                spinnerCollegeName.setOnItemSelectedListener(new CollegeSelectionListener(new CollegeListResponseListener(FragmentSignUp.this)));

                            } catch (JSONException e) {
                                ErrorLogger.logException(e);
                            }
                        } else {
                            try {
                                JSONObject object = response.getJSONObject("failure");
                                Toast.makeText(activity, object.getString("message"), Toast.LENGTH_LONG).show();
                            } catch (JSONException e) {
                                ErrorLogger.logException(e);
                            }
                        }
                    }
                }, new SignUpAppConfigErrorListener(this)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Length", String.valueOf(getBody().length)); //Pass the content-length header of the body sent
                return params;
            }
        };
        // Allows 60 seconds per attempt, with Volley's default retry count and backoff multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                60 * 1000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        jsonObjectRequest.setShouldCache(true);
        AppUtils.addToRequestQueue(jsonObjectRequest, activity);
    }

    /**
     * Shows a blocking progress dialog, then builds a flat string map from every field and posts
     * it as a JSON object. Spinner placeholders "Degree" and "Year" on the optional
     * post-graduation fields become empty strings. The reply goes to handleRegisterResponse.
     */
    public void submitRegistration() {
        // As a non-cancelable dialog, it blocks the form until handleRegisterResponse dismisses
        // it.
        progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait ...");
        progressDialog.show();

        Map<String, String> body = new HashMap<String, String>();
        body.put("First_Name", editTextFirstName.getText().toString());
        body.put("Last_Name", editTextLastName.getText().toString());
        body.put("Email_Id", editTextEmailId.getText().toString());
        body.put("Password", editTextPassword.getText().toString());
        body.put("Phone_Number", editTextMobileNumber.getText().toString());
        // getSelectedItem() is null on a spinner with no items, and each toString() in this method
        // would then throw.
        body.put("Gender", spinnerGender.getSelectedItem().toString());
        body.put("DOB", editTextDateOfBirth.getText().toString());
        body.put("High_School_Year", spinnerHighSchoolYear.getSelectedItem().toString());
        body.put("High_School_Percentage", editTextHighSchoolPercentage.getText().toString());
        body.put("Intermediate_School_Year", spinnerIntermediateYear.getSelectedItem().toString());
        body.put("Intermediate_Percentage", editTextIntermediatePercentage.getText().toString());
        body.put("Graduation_Degree", spinnerGraduationDegrees.getSelectedItem().toString());
        body.put("Graduation_Year", spinnerGraduationYear.getSelectedItem().toString());
        body.put("Graduation_Percentage", editTextGraduationPercentage.getText().toString());
        if (!spinnerPostGraduationDegrees.getSelectedItem().toString().equalsIgnoreCase("Degree")) { //The valid values for the post graduation has been set
            body.put("Post_Graduation_Degree", spinnerPostGraduationDegrees.getSelectedItem().toString());
        } else {
            body.put("Post_Graduation_Degree", "");
        }
        if (!spinnerPostGraduationYear.getSelectedItem().toString().equalsIgnoreCase("Year")) { //The yearname for the post graduation details has been set
            body.put("Post_Graduation_Year", spinnerPostGraduationYear.getSelectedItem().toString());
        } else {
            body.put("Post_Graduation_Year", "");
        }
        body.put("Post_Graduation_Percentage", editTextPostGraduationPercentage.getText().toString());
        body.put("Last_Company_Name", editTextLastCompanyName.getText().toString());
        body.put("Work_Exp_Year", spinnerExperienceYear.getSelectedItem().toString());
        body.put("Work_Exp_Month", spinnerExperienceMonth.getSelectedItem().toString());
        // "Other" sends College_Id "0" with the typed name trimmed; any other choice sends the
        // mapped id and an empty Other_College_Name. For "X College", mapped to "12", the body
        // gets College_Id "12".
        if (spinnerCollegeName.getSelectedItem().toString().equalsIgnoreCase("Other")) {
            body.put("College_Id", "0");
            body.put("Other_College_Name", editTextOtherCollegeName.getText().toString().trim());
        } else {
            // A name missing from collegeIdByName yields a null College_Id.
            body.put("College_Id", collegeIdByName.get(spinnerCollegeName.getSelectedItem().toString()));
            body.put("Other_College_Name", "");
        }
        body.put("About_Me", editTextAboutMe.getText().toString());
        body.put("version", AppUtils.getAppVersion(activity));
        // Without a chosen photo the Photo key is left out of the body.
        if (userPhotoBitmap != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Re-encoding at quality 100 adds little further loss, since the bitmap already went
            // through quality 70.
            userPhotoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // Base64.DEFAULT inserts a line break every 76 output characters, so the string
            // contains newlines.
            String encodedString = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            body.put("Photo", encodedString);
        }
        // The success callback forwards to handleRegisterResponse; network and HTTP errors go to
        // SignUpRegistrationErrorListener.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, registerUrl, new JSONObject(body),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        handleRegisterResponse(response);
                    }
                }, new SignUpRegistrationErrorListener(this)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Length", String.valueOf(getBody().length)); //Pass the content-length header of the body sent
                return params;
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                60 * 1000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        jsonObjectRequest.setShouldCache(true);
        AppUtils.addToRequestQueue(jsonObjectRequest, activity);
    }

    /**
     * Runs every check without returning early, so all problems are marked at once; any single
     * failure makes the result false. Text fields get a setError popup, and spinners get their
     * shown item turned red. Only the post-graduation percentage and the "other college" name are
     * optional.
     */
    public boolean validateForm() {
        boolean valid = true;
        if (editTextFirstName.getText().toString().trim().length() == 0) {
            editTextFirstName.setError(null);
            editTextFirstName.setError("required!");
            valid = false;
        }
        if (editTextLastName.getText().toString().trim().length() == 0) {
            editTextLastName.setError(null);
            editTextLastName.setError("required!");
            valid = false;
        }
        // An empty email is marked "required!", then fails the pattern check below, which replaces
        // the message with "Not Valid Email-Id!".
        if (editTextEmailId.getText().toString().trim().length() == 0) {
            editTextEmailId.setError(null);
            editTextEmailId.setError("required!");
            valid = false;
        }
        if (editTextPassword.getText().toString().trim().length() == 0) {
            editTextPassword.setError(null);
            editTextPassword.setError("required!");
            valid = false;
        }
        if (editTextMobileNumber.getText().toString().trim().length() == 0) {
            editTextMobileNumber.setError(null);
            editTextMobileNumber.setError("required!");
            valid = false;
        }
        if (editTextHighSchoolPercentage.getText().toString().trim().length() == 0) {
            editTextHighSchoolPercentage.setError(null);
            editTextHighSchoolPercentage.setError("required!");
            valid = false;
        }
        if (editTextIntermediatePercentage.getText().toString().trim().length() == 0) {
            editTextIntermediatePercentage.setError(null);
            editTextIntermediatePercentage.setError("required!");
            valid = false;
        }
        if (editTextGraduationPercentage.getText().toString().trim().length() == 0) {
            editTextGraduationPercentage.setError(null);
            editTextGraduationPercentage.setError("required!");
            valid = false;
        }
        if (editTextDateOfBirth.getText().toString().trim().length() == 0) {
            editTextDateOfBirth.setError(null);
            editTextDateOfBirth.setError("required!");
            valid = false;
        }
        // The "Year", "Degree" and "Gender" checks match placeholder entries case-insensitively.
        // The selected view comes from android.R.layout.simple_spinner_item, a TextView, so the
        // cast holds; the red "required!" text is drawn on that view.
        if (spinnerHighSchoolYear.getSelectedItem().toString().equalsIgnoreCase("Year")) {
            TextView errorText = (TextView) spinnerHighSchoolYear.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);
            errorText.setText("required!");
            valid = false;
        }
        if (spinnerIntermediateYear.getSelectedItem().toString().equalsIgnoreCase("Year")) {
            TextView errorText = (TextView) spinnerIntermediateYear.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);
            errorText.setText("required!");
            valid = false;
        }
        if (spinnerGraduationDegrees.getSelectedItem().toString().equalsIgnoreCase("Degree")) {
            TextView errorText = (TextView) spinnerGraduationDegrees.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);
            errorText.setText("required!");
            valid = false;
        }
        if (spinnerGraduationYear.getSelectedItem().toString().equalsIgnoreCase("Year")) {
            TextView errorText = (TextView) spinnerGraduationYear.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);
            errorText.setText("required!");
            valid = false;
        }
        if (spinnerGender.getSelectedItem().toString().equalsIgnoreCase("Gender")) {
            TextView errorText = (TextView) spinnerGender.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);
            errorText.setText("required!");
            valid = false;
        }
        // Patterns.EMAIL_ADDRESS must match the whole untrimmed text, so leading or trailing
        // spaces make it fail.
        if (!Patterns.EMAIL_ADDRESS.matcher(editTextEmailId.getText().toString()).matches()) {
            editTextEmailId.setError(null);
            editTextEmailId.setError("Not Valid Email-Id!");
            valid = false;
        }
        // Percentages are checked only when non-empty and must be strictly below 100: "99.5"
        // passes, while "100" and "100.0" are rejected.
        if (!editTextHighSchoolPercentage.getText().toString().trim().isEmpty() && !(AppUtils.parsePercentage(editTextHighSchoolPercentage.getText().toString()) < 100.0)) {
            editTextHighSchoolPercentage.setError(null);
            editTextHighSchoolPercentage.setError("Percentage should be less than 100!");
            valid = false;
        }
        if (!editTextIntermediatePercentage.getText().toString().trim().isEmpty() && !(AppUtils.parsePercentage(editTextIntermediatePercentage.getText().toString()) < 100.0)) {
            editTextIntermediatePercentage.setError(null);
            editTextIntermediatePercentage.setError("Percentage should be less than 100!");
            valid = false;
        }
        if (!editTextGraduationPercentage.getText().toString().trim().isEmpty() && !(AppUtils.parsePercentage(editTextGraduationPercentage.getText().toString()) < 100.0)) {
            editTextGraduationPercentage.setError(null);
            editTextGraduationPercentage.setError("Percentage should be less than 100!");
            valid = false;
        }
        if (!editTextPostGraduationPercentage.getText().toString().trim().isEmpty() && !(AppUtils.parsePercentage(editTextPostGraduationPercentage.getText().toString()) < 100.0)) {
            editTextPostGraduationPercentage.setError(null);
            editTextPostGraduationPercentage.setError("Percentage should be less than 100!");
            valid = false;
        }
        // A school year must be earlier than the current year: if the current year is Y, then Y-1
        // passes and Y is rejected. Integer.parseInt assumes every entry other than "Year" is
        // numeric.
        Calendar currentCalendar = Calendar.getInstance();
        int calendarYear = currentCalendar.get(Calendar.YEAR);
        if (!spinnerHighSchoolYear.getSelectedItem().toString().equalsIgnoreCase("Year") && Integer.parseInt(spinnerHighSchoolYear.getSelectedItem().toString()) >= calendarYear) {
            TextView errorText = (TextView) spinnerHighSchoolYear.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);
            errorText.setText("Correct year!");
            valid = false;
        }

        if (!spinnerIntermediateYear.getSelectedItem().toString().equalsIgnoreCase("Year") && Integer.parseInt(spinnerIntermediateYear.getSelectedItem().toString()) >= calendarYear) {
            TextView errorText = (TextView) spinnerIntermediateYear.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);
            errorText.setText("Correct year!");
            valid = false;
        }
        if (spinnerCollegeName.getSelectedItem() == null) { //The college list has not arrived from the server
            valid = false;
        } else if (spinnerCollegeName.getSelectedItem().toString().equalsIgnoreCase("Other") && editTextOtherCollegeName.getText().toString().trim().isEmpty()) {
            editTextOtherCollegeName.setError(null);
            editTextOtherCollegeName.setError("required!");
            valid = false;
        }
        return valid;
    }

    /**
     * Codes 291 and 294 go to the image chooser, and 1201 goes to the camera path; cancelled
     * results and other codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK && (requestCode == 291 || requestCode == 294)) { //Get the image from device storage for the profile
            if (imageChooser == null) {
                // When the manager is gone, it is rebuilt from chooserRequestId and
                // chosenImagePath before the result is submitted.
                reinitializeImageChooser();
            }
            imageChooser.submit(requestCode, data); //Method to process image chosen from different Image sources
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1201) { //Image taken with the camera
            // Reads the thumbnail bitmap the camera app puts in the "data" extra.
            Bitmap image = (Bitmap) data.getExtras().get("data");
            setPhotoFromBitmap(image);
        }
    }

    /**
     * Stores the host before the super call; the cast throws if the host is not a
     * FragmentActivity.
     */
    @Override
    public void onAttach(Activity activity) {
        this.activity = (FragmentActivity) activity;
        super.onAttach(activity);
    }

    /**
     * ButterKnife.bind must run first, because every later line uses the bound views. The adapters
     * built here from local lists give the spinners something to show until fetchAppConfig's reply
     * replaces the degree and year adapters and adds the college list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sign_up, container, false);
        ButterKnife.bind(this, rootView);
        globalState = ((GlobalClass) activity.getApplicationContext());
        yearOptions = AppUtils.getYears();
        degreeOptions = AppUtils.getGraduationDegrees();
        postGraduationDegreeOptions = AppUtils.getPostGraduationDegrees();
        genderOptions = AppUtils.getGenders();
        experienceYearOptions = AppUtils.getExperienceYears();
        experienceMonthOptions = AppUtils.getExperienceMonths();

        graduationDegreeAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, degreeOptions);
        graduationDegreeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        graduationYearAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, yearOptions);
        graduationYearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        postGraduationDegreeAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, postGraduationDegreeOptions);
        postGraduationDegreeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        extraYearAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, yearOptions);
        extraYearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        highSchoolYearAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, yearOptions);
        highSchoolYearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        intermediateYearAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, yearOptions);
        intermediateYearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        genderAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, genderOptions);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        experienceYearAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, experienceYearOptions);
        experienceYearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        experienceMonthAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, experienceMonthOptions);
        experienceMonthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerHighSchoolYear.setAdapter(highSchoolYearAdapter);
        spinnerIntermediateYear.setAdapter(intermediateYearAdapter);
        spinnerGraduationYear.setAdapter(graduationYearAdapter);
        spinnerGraduationDegrees.setAdapter(graduationDegreeAdapter);
        spinnerPostGraduationYear.setAdapter(graduationYearAdapter);
        spinnerPostGraduationDegrees.setAdapter(postGraduationDegreeAdapter);
        spinnerGender.setAdapter(genderAdapter);
        spinnerExperienceYear.setAdapter(experienceYearAdapter);
        spinnerExperienceMonth.setAdapter(experienceMonthAdapter);

        // The config request is queued only after the local adapters are set, so its reply
        // replaces them rather than the other way round.
        fetchAppConfig();
        setSignUpClickListener();
        setDateClickListener();
        setGalleryClickListener();
        setCameraClickListener();

        // AllCaps upper-cases typed names, so first and last names are sent in capitals.
        editTextFirstName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        editTextLastName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        return rootView;
    }

    /**
     * Passes the error to SignUpImageChooserErrorRunnable on the UI thread, since the chooser
     * callbacks may arrive on another thread.
     */
    @Override
    public void onError(final String error) {
        activity.runOnUiThread(new SignUpImageChooserErrorRunnable(this, error));
    }

    /**
     * Shows the chooser's thumbnail file, not the original, after moving to the UI thread because
     * setPhotoFromFile touches views; a null image is ignored.
     */
    @Override
    public void onImageChosen(final ChosenImage chosenImage) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (chosenImage != null) {
                    setPhotoFromFile(chosenImage.getFileThumbnail());
                }
            }
        });
    }

    /**
     * With multiple selection, only the first image's thumbnail is used, and an empty set changes
     * nothing.
     */
    @Override
    public void onImagesChosen(final ChosenImages images) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (images != null && images.size() >= 1) {
                    setPhotoFromFile(images.getImage(0).getFileThumbnail());
                }
            }
        });
    }
}
