/*
 * Shows one candidate's profile as read-only text. onCreate reads the user_id and temporary_id
 * extras. An empty user id gives a toast and sends no request. Otherwise loadCandidateProfile
 * POSTs the stored credentials, version, user id and interview id, and handleProfileResponse
 * parses the body into MyAccount for populateProfile. The temporary id shown comes from the
 * intent, not from the response.
 */
package com.mivazo.appinterview.admin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.mivazo.appinterview.R;
import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.AppUtils;
import com.mivazo.appinterview.classes.GlobalClass;
import com.mivazo.appinterview.model.admin.myaccount.MyAccount;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import vendor.crash.reporting.ErrorLogger;

public class AdminViewCandidateProfile extends Activity {

    GlobalClass globalApp;
    Context context;

    @BindView(R.id.linearLayoutProgressBar)
    LinearLayout linearLayoutProgressBar;

    @BindView(R.id.linearLayoutForm)
    LinearLayout linearLayoutForm;

    @BindView(R.id.txtViewTemporaryId)
    TextView txtViewTemporaryId;

    @BindView(R.id.txtViewFirstName)
    TextView txtViewFirstName;

    @BindView(R.id.txtViewLastName)
    TextView txtViewLastName;

    @BindView(R.id.txtViewEmail)
    TextView txtViewEmail;

    @BindView(R.id.txtViewPhoneNumber)
    TextView txtViewPhoneNumber;

    @BindView(R.id.txtViewGender)
    TextView txtViewGender;

    @BindView(R.id.txtViewDateOfBirth)
    TextView txtViewDateOfBirth;

    @BindView(R.id.txtView10thYear)
    TextView txtView10thYear;

    @BindView(R.id.txtView12thYear)
    TextView txtView12thYear;

    @BindView(R.id.buttonClose)
    Button buttonClose;

    private String detailsUrl;

    /**
     * Both are replaced in onCreate by the intent extras.
     */
    String userId = "";
    String temporaryId = "";

    /**
     * The details endpoint URL is fixed at construction.
     */
    public AdminViewCandidateProfile() {
        detailsUrl = AppConstants.BASE_URL + "adminGetDetailsOfUser";
    }

    /**
     * The email view is filled from getUserName. The 10th and 12th year views use the high school
     * and intermediate school years.
     */
    private void populateProfile(MyAccount myAccount) {

        this.txtViewTemporaryId.setText(temporaryId);
        this.txtViewFirstName.setText(myAccount.getFirst_Name());
        this.txtViewLastName.setText(myAccount.getLast_Name());
        this.txtViewEmail.setText(myAccount.getUserName());
        this.txtViewPhoneNumber.setText(myAccount.getPhone_Number());
        this.txtViewGender.setText(myAccount.getGender());
        this.txtViewDateOfBirth.setText(myAccount.getDOB());

        this.txtView10thYear.setText(myAccount.getHigh_School_Year());
        this.txtView12thYear.setText(myAccount.getIntermediate_School_Year());
    }

    /**
     * Parses the whole body as MyAccount, with no check for a "failure" key. Any parse error is
     * only logged, and the views keep their layout text.
     */
    void handleProfileResponse(String strResponse) {
        try {

            Gson gsonParser = new Gson();

            MyAccount myAccount = gsonParser.fromJson(strResponse.toString(), MyAccount.class);
            populateProfile(myAccount);

        } catch (Exception err) {
            ErrorLogger.logException(err);
        }
    }

    private void setupCloseButton() {
        buttonClose.setOnClickListener(new ViewCandidateProfileCloseListener(this));
    }

    /**
     * The credentials and interview id are read from the application object, where the login
     * screen stored them.
     */
    public void loadCandidateProfile() {

        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("userName", globalApp.getUserName().toString());
        jsonParams.put("password", globalApp.getPassword().toString());
        jsonParams.put("version", AppUtils.getAppVersion(context));
        jsonParams.put("user_id", userId);
        jsonParams.put("interview_id", globalApp.getInterviewId());

        JsonObjectRequest jsonRequest = new JsonObjectRequest(
                Request.Method.POST, detailsUrl, new JSONObject(jsonParams),
                new ViewCandidateProfileResponseListener(this), new ViewCandidateProfileErrorListener(this));

        AppUtils.addToRequestQueue(jsonRequest, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_view_candidate_profile);

        context = getApplicationContext();
        globalApp = (GlobalClass) context;
        ButterKnife.bind(this);

        // The caller must supply user_id: getStringExtra returns null when the extra is absent,
        // and isEmpty below needs a string.
        userId = getIntent().getStringExtra("user_id");
        temporaryId = getIntent().getStringExtra("temporary_id");

        // With an empty id the close button gets no listener, so only system navigation leaves the
        // screen.
        if (userId.isEmpty()) {
            Toast.makeText(context, "User Id is empty!", Toast.LENGTH_SHORT).show();
        } else {

            loadCandidateProfile();
            setupCloseButton();
        }


    }
}
