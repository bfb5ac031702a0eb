/*
 * Runs the admin login screen. On creation it clears the global interview id and POSTs the app
 * version to fetch the interview list. A refresh spinner covers the form until
 * handleInterviewsResponse shows it again. Focusing the interview field opens a single-choice
 * picker built from the fetched titles. The login button validates the three fields, shows a
 * blocking progress dialog and POSTs version, username and password. handleLoginResponse then
 * either reports a server failure, with an upgrade dialog for that case, or stores the selected
 * interview id and credentials in the application object and opens MainAdminActivity.
 */
package com.mivazo.appinterview.admin;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.mivazo.appinterview.MainActivity;
import com.mivazo.appinterview.R;
import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.AppUtils;
import com.mivazo.appinterview.classes.GlobalClass;
import com.mivazo.appinterview.model.home.LatestWalkinList;
import com.mivazo.appinterview.model.home.Latest_interview_list;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import vendor.crash.reporting.ErrorLogger;

public class AdminLoginActivity extends AppCompatActivity {

    @BindView(R.id.editTextUsernameAdmin)
    EditText editTextUsernameAdmin;

    @BindView(R.id.editTextPasswordAdmin)
    EditText editTextPasswordAdmin;

    @BindView(R.id.editTextInterview)
    EditText editTextInterview;

    @BindView(R.id.btnLoginAdmin)
    Button btnLoginAdmin;

    @BindView(R.id.activity_main_swipe_refresh_layout)
    SwipeRefreshLayout activity_main_swipe_refresh_layout;

    @BindView(R.id.mainContent)
    LinearLayout mainContent;

    private GlobalClass globalApp;
    private Context context;

    private String loginUrl;
    private String interviewsUrl;

    /**
     * Created anew by each login() call and cancelled on every response path.
     * AdminLoginErrorListener reads this field directly, so it must be assigned before the request
     * is queued, which login() does.
     */
    ProgressDialog progressDialog;

    /**
     * Stays null until an interview-list response parses, which is why showInterviewPicker checks
     * for null as well as for length.
     */
    Latest_interview_list[] interviews;

    /**
     * Starts empty. Whatever it holds when a login succeeds is written to globalApp as the
     * interview id.
     */
    String selectedInterviewId = "";

    /**
     * Position preselected in the picker; 0 highlights the first title.
     */
    int selectedIndex = 0;

    /**
     * Endpoint URLs are built here, so they are ready before onCreate queues the first request.
     */
    public AdminLoginActivity() {
        loginUrl = AppConstants.BASE_URL + "loginAdmin";
        interviewsUrl = AppConstants.BASE_URL + "adminGetAllInterviews";
    }

    /**
     * login() runs only when validateInputs reports all three fields filled, so no request is sent
     * with an empty field.
     */
    public void setupLoginButton() {

        btnLoginAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                boolean isValid = validateInputs();
                if (isValid) {

                    login();
                }
            }
        });

    }

    /**
     * A null or empty list shows a toast and opens nothing. Titles are copied in array order, so
     * picker row i matches interviews[i]; with three interviews, rows 0 to 2 map to interviews[0]
     * to interviews[2].
     */
    final void showInterviewPicker() {
        if(interviews == null || interviews.length <= 0) {
            Toast.makeText(context, "No interview in publish mode!", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] interviewTitles = new String[interviews.length];
        int index = 0;
        for (Latest_interview_list item : interviews) {
            interviewTitles[index] = item.getTitle();
            index++;
        }

        final MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.title("Select Interview").items(interviewTitles).itemsCallbackSingleChoice(selectedIndex, new LoginInterviewSelectListener(this)).positiveText("Choose").show();
    }

    /**
     * The dialog is not cancelable, so the user cannot dismiss it by hand; only the response
     * handler or AdminLoginErrorListener closes it. The version is sent so the server can answer
     * with the "App need upgrade" failure.
     */
    final void login() {

        progressDialog = new ProgressDialog(this,ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("version", AppUtils.getAppVersion(context));
        jsonParams.put("userName", editTextUsernameAdmin.getText().toString());
        jsonParams.put("password", editTextPasswordAdmin.getText().toString());

        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST,
                loginUrl, new JSONObject(jsonParams),
                new AdminLoginResponseListener(this), new AdminLoginErrorListener(this));

        AppUtils.addToRequestQueue(jsonRequest, this);
    }

    /**
     * A response object with a "failure" key takes the failure branch, and any other object counts
     * as success. The upgrade message is matched case-insensitively. A failure without a "message"
     * only closes the dialog. A parse exception also closes the dialog and is logged, so the
     * screen never stays blocked.
     */
    final void handleLoginResponse(String strResponse) {
        try {
            JSONObject jsonObjectResponse = new JSONObject(strResponse);
            if (jsonObjectResponse.has("failure")) {
                JSONObject failure = new JSONObject(jsonObjectResponse.get("failure").toString());
                progressDialog.cancel();
                if (failure.has("message")) {
                    if (failure.get("message").toString().equalsIgnoreCase("App need upgrade")) {
                        showUpgradeDialog();
                    } else {
                        Toast.makeText(this, failure.get("message").toString(), Toast.LENGTH_SHORT).show();
                    }

                }
            } else {
                progressDialog.cancel();
                Intent intent = new Intent(this, MainAdminActivity.class);

                // The global values are set before startActivity, so the next screen can read the
                // interview id and credentials from the application object.
                globalApp.setInterviewId(selectedInterviewId);
                globalApp.setUserName(editTextUsernameAdmin.getText().toString());
                globalApp.setPassword(editTextPasswordAdmin.getText().toString());

                startActivity(intent);
            }

        } catch (Exception ex) {
            progressDialog.cancel();
            ErrorLogger.logException(ex);
        }
    }

    /**
     * Reacts only when the field gains focus, so the picker reopens each time the field is focused
     * again.
     */
    private void setupFocusListener() {

        this.editTextInterview
                .setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            showInterviewPicker();
                        }
                    }
                });
    }

    /**
     * Hides the form before the request goes out, so nothing can be picked before the list
     * arrives. Only the version is sent.
     */
    private void loadInterviews() {
        hideContent();

        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("version", AppUtils.getAppVersion(context));


        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST,
                interviewsUrl, new JSONObject(jsonParams),
                new LoginInterviewListResponseListener(this), new LoginInterviewListErrorListener(this));

        AppUtils.addToRequestQueue(jsonRequest, this);
    }

    /**
     * showContent runs first and again in the catch, so the form becomes visible whatever the
     * outcome. A failure other than the upgrade message is ignored without feedback. On success an
     * empty array is still stored, and a later picker attempt shows its own toast.
     */
    final void handleInterviewsResponse(String strResponse) {
        try {
            showContent();
            JSONObject jsonObjectResponse = new JSONObject(strResponse);

            if (jsonObjectResponse.has("failure")) {

                JSONObject failure = new JSONObject(jsonObjectResponse.get("failure").toString());
                if (failure.has("message")) {

                    if (failure.get("message").toString().equalsIgnoreCase("App need upgrade")) {
                        showUpgradeDialog();
                    }
                }
            } else {

                Gson gsonParser = new Gson();

                LatestWalkinList latestWalkinList = gsonParser.fromJson(strResponse.toString(), LatestWalkinList.class);
                interviews = latestWalkinList.getLatest_interview_list();

                if(interviews.length <= 0) {
                    Toast.makeText(this, "No Interview is in published mode!", Toast.LENGTH_SHORT).show();
                }

            }
        } catch (Exception err) {
            showContent();
            ErrorLogger.logException(err);

        }
    }

    /**
     * All three checks always run, with no early return, so every empty field gets its own error
     * marker. Username and password are trimmed, so "  " counts as empty, but the interview field
     * is tested untrimmed.
     */
    public boolean validateInputs() {

        boolean isValidInput = true;

        if (editTextUsernameAdmin.getText().toString().trim().length() == 0) {
            editTextUsernameAdmin.setError(null);
            editTextUsernameAdmin.setError("required!");
            isValidInput = false;
        }

        if (editTextPasswordAdmin.getText().toString().trim().length() == 0) {
            editTextPasswordAdmin.setError(null);
            editTextPasswordAdmin.setError("required!");
            isValidInput = false;
        }

        if (editTextInterview.getText().toString().isEmpty()) {
            editTextInterview.setError(null);
            editTextInterview.setError("required!");
            isValidInput = false;
        }

        return isValidInput;
    }

    /**
     * The dialog cannot be cancelled; the only way out is OK, which is handed to
     * LoginMarketListener.
     */
    private void showUpgradeDialog() {
        final MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.title("Oops!")
                .theme(Theme.LIGHT)
                .content("Please upgrade version of app!")
                .positiveText("OK")
                .cancelable(false)
                .onPositive(new LoginMarketListener(this))
                .build()
                .show();
    }

    /**
     * Both show and hide post their runnable to the refresh layout, so it runs on the UI thread
     * after the view's pending work.
     */
    final void showContent() {
        this.mainContent.setVisibility(View.VISIBLE);
        this.activity_main_swipe_refresh_layout.post(new LoginRefreshStopRunnable(this));
    }

    private void hideContent() {
        this.mainContent.setVisibility(View.GONE);
        this.activity_main_swipe_refresh_layout.post(new LoginRefreshStartRunnable(this));
    }

    /**
     * setContentView and ButterKnife.bind must come before any view field is used. context must be
     * set before loadInterviews, because it is passed to getAppVersion. Clearing the interview id
     * means no earlier selection is carried into a new session.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_login);

        context = getApplicationContext();
        // The cast requires the application class to be GlobalClass; any other class makes it
        // throw ClassCastException.
        globalApp = (GlobalClass) context;

        ButterKnife.bind(this);
        globalApp.setInterviewId("");
        loadInterviews();
        setupLoginButton();

        setupFocusListener();
    }

    /**
     * Returns true without inflating anything, so the options menu has no items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in the
            // task. The break still falls through to the superclass call.
            case android.R.id.home:
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
