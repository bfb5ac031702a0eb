/*
 * Loads and displays one interview and handles applying for it. onCreate binds the views, reads
 * the interview id and sets currentActivity. When online it calls loadInterviewDetail; otherwise
 * it hides the progress area and shows a snackbar. The detail reply reaches populateDetails. It
 * either reports a failure, or fills the views from a Gson-parsed InterviewDetail and hands the
 * HTML description to the WebView. applyForInterview posts the apply request. handleApplyResponse
 * toasts the result, then calls loadInterviewDetail again so every field is fetched anew.
 * interviewId and globalClass, both set in onCreate, feed both requests.
 */
package com.mivazo.appinterview;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.AppUtils;
import com.mivazo.appinterview.classes.GlobalClass;
import com.mivazo.appinterview.model.interviewdetail.InterviewDetail;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vendor.crash.reporting.ErrorLogger;

/**
 * Shows one interview (extra "interview_id"): title, dates, the user's temporary id and the HTML
 * description, with buttons to apply and to mark attendance.
 */
public class InterviewDetailActivity extends AppCompatActivity {

    /**
     * The screen last created. ScanBarcodeActivity finishes it before opening a fresh one.
     */
    static InterviewDetailActivity currentActivity;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mainOuterLayout)
    LinearLayout mainOuterLayout;
    @BindView(R.id.linearLayoutProgressBar)
    LinearLayout linearLayoutProgressBar;
    @BindView(R.id.linearLayoutContent)
    LinearLayout linearLayoutContent;
    @BindView(R.id.textViewInterviewTitle)
    TextView textViewInterviewTitle;
    @BindView(R.id.textViewInterviewDateTime)
    TextView textViewInterviewDateTime;
    @BindView(R.id.textViewPublishStartDate)
    TextView textViewPublishStartDate;
    @BindView(R.id.textViewPublishEndDate)
    TextView textViewPublishEndDate;
    @BindView(R.id.textViewTemporaryId)
    TextView textViewTemporaryId;
    @BindView(R.id.webViewDescription)
    WebView webViewDescription;
    @BindView(R.id.btnApplyInterview)
    Button btnApplyInterview;
    @BindView(R.id.btnMarkAttendance)
    Button btnMarkAttendance;

    /**
     * The application context, also cast to GlobalClass. Toasts here use it rather than the
     * activity.
     */
    Context context;
    /**
     * The application object cast in onCreate. It supplies the login state and credentials read by
     * both requests. The cast throws ClassCastException if the application is not a GlobalClass.
     */
    GlobalClass globalClass;
    /**
     * Stays the empty string when the intent carries no interview_id, and that empty value is then
     * posted as is.
     */
    String interviewId = "";
    /**
     * Set only after a successful parse in populateDetails; null until then and after any failure
     * reply.
     */
    InterviewDetail interviewDetail;
    ProgressDialog progressDialog;

    /**
     * Both endpoints append their path to AppConstants.BASE_URL with no separator added.
     */
    private String interviewDetailUrl = AppConstants.BASE_URL + "getInterviewDetail";
    private String applyInterviewUrl = AppConstants.BASE_URL + "applyForInterview";

    /**
     * Posts interview_id, the stored credentials (empty when logged out) and the app version.
     */
    private void loadInterviewDetail() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("interview_id", interviewId);
        // Logged-out users still send both keys, as empty strings, so the body always has the same
        // four keys: interview_id, userName, password and version.
        if (globalClass.isUserLoggedIn()) {
            params.put("userName", globalClass.getUserName());
            params.put("password", globalClass.getPassword());
        } else {
            params.put("userName", "");
            params.put("password", "");
        }
        params.put("version", AppUtils.getAppVersion(context));

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, interviewDetailUrl, new JSONObject(params),
                new InterviewDetailResponseListener(this), new InterviewDetailErrorListener(this));
        AppUtils.addToRequestQueue(request, this);
    }

    /**
     * Parses the detail response and fills the screen. A failure answer shows its message, or the
     * upgrade dialog for "App need upgrade".
     */
    void populateDetails(String response) {
        try {
            // Parsed once as a plain JSONObject only to look for a failure key, before Gson maps
            // the same text onto InterviewDetail.
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("failure")) {
                // Only the progress area is hidden; the content panel is not made visible on this
                // path, so only the toast or dialog appears.
                linearLayoutProgressBar.setVisibility(View.GONE);
                String message = jsonObject.getJSONObject("failure").getString("message");
                // A case-insensitive match: "app need upgrade" also opens the dialog. Any other
                // text is toasted.
                if (message.equalsIgnoreCase("App need upgrade")) {
                    showUpgradeDialog();
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }
                return;
            }

            // Gson matches JSON keys to InterviewDetail's fields by name. Keys with no matching
            // field are skipped, and fields with no key stay null.
            interviewDetail = new Gson().fromJson(response, InterviewDetail.class);

            textViewInterviewTitle.setText(interviewDetail.getTitle());
            // Only this field goes through Html.fromHtml, so its markup renders. A null value
            // leaves the view's existing text.
            if (interviewDetail.getInterview_Date_Time() != null) {
                textViewInterviewDateTime.setText(Html.fromHtml(interviewDetail.getInterview_Date_Time()));
            }
            textViewPublishStartDate.setText(interviewDetail.getPublish_Start_Date_Time());
            textViewPublishEndDate.setText(interviewDetail.getPublish_End_Date_Time());

            // show Temporary Id
            if (interviewDetail.getTemporary_Id() != null && !interviewDetail.getTemporary_Id().isEmpty()) {
                // For example, a temporary id of T42 is shown as "Interview Id: T42". A null or
                // empty id sets the view to GONE, so it takes no space.
                textViewTemporaryId.setText("Interview Id: " + interviewDetail.getTemporary_Id());
                textViewTemporaryId.setVisibility(View.VISIBLE);
            } else {
                textViewTemporaryId.setText("");
                textViewTemporaryId.setVisibility(View.GONE);
            }

            // The description is HTML; InterviewDetailWebViewClient also reveals the content when
            // the page has loaded or failed.
            webViewDescription.setWebViewClient(new InterviewDetailWebViewClient(this));
            // A null description becomes an empty page rather than null being passed to
            // loadDataWithBaseURL.
            String html = interviewDetail.getFull_Description_HTML() == null ? "" : interviewDetail.getFull_Description_HTML();
            // No base URL or history URL is given, and the string is loaded as UTF-8 HTML.
            webViewDescription.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

            // The content is revealed here as well as by the web view client, so it shows without
            // waiting for the page to finish loading.
            linearLayoutProgressBar.setVisibility(View.GONE);
            linearLayoutContent.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // Any exception from parsing or filling the views is only logged. If it occurs before
            // the visibility changes, the progress area stays shown.
            ErrorLogger.logException(e);
        }
    }

    /**
     * Posts the apply request. ApplyInterviewClickListener has already shown progressDialog.
     */
    void applyForInterview() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("interview_id", interviewId);
        // No logged-in check here, unlike loadInterviewDetail; the values are posted as
        // GlobalClass returns them.
        params.put("userName", globalClass.getUserName());
        params.put("password", globalClass.getPassword());
        params.put("version", AppUtils.getAppVersion(context));

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, applyInterviewUrl, new JSONObject(params),
                new ApplyInterviewResponseListener(this), new ApplyInterviewErrorListener(this));
        AppUtils.addToRequestQueue(request, this);
    }

    /**
     * Shows the server's success or failure message, then loads the details again.
     */
    void handleApplyResponse(JSONObject response) {
        try {
            JSONObject messageObject;
            // Same rule as the detail reply: anything without "success" is read as "failure". A
            // reply with neither key throws and is only logged.
            if (response.has("success")) {
                messageObject = response.getJSONObject("success");
            } else {
                messageObject = response.getJSONObject("failure");
            }
            Toast.makeText(context, messageObject.getString("message"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
        // Runs after the try block whether parsing succeeded or threw, so the details are
        // requested again in either case.
        loadInterviewDetail();
    }

    /**
     * Shown when the server answers "App need upgrade"; OK leads to the store.
     */
    private void showUpgradeDialog() {
        // Not cancelable, so Back cannot close it. OK is the only way out, and it finishes this
        // screen before opening the store listing.
        new MaterialDialog.Builder(this)
                .title("Oops!")
                .theme(Theme.LIGHT)
                .content("Please upgrade version of app!")
                .positiveText("OK")
                .cancelable(false)
                .onPositive(new InterviewDetailMarketListener(this))
                .build()
                .show();
    }

    /**
     * Indefinite, so it stays on screen until acted on. The RETRY action and a tap on the message
     * text both call AppUtils.openSettings through their listeners.
     */
    private void showErrorSnackbar(String message) {
        Snackbar snackbar = Snackbar
                .make(mainOuterLayout, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RETRY", new InterviewDetailRetryClickListener(this));
        snackbar.setActionTextColor(Color.RED);

        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);
        snackbar.show();

        // Makes the whole message text tappable, not just the RETRY action.
        textView.setOnClickListener(new InterviewDetailSnackbarTextClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_detail);
        context = getApplicationContext();
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Interview Details");

        currentActivity = this;
        // Depends on context being the application context, assigned just above.
        globalClass = (GlobalClass) context;

        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing key keep the empty default from the field.
        if (extras != null && extras.containsKey("interview_id")) {
            interviewId = extras.getString("interview_id");
        }

        btnApplyInterview.setOnClickListener(new ApplyInterviewClickListener(this));
        btnMarkAttendance.setOnClickListener(new MarkAttendanceClickListener(this));

        // Offline at start, no request is made and the progress area is hidden, leaving only the
        // snackbar; the details are not loaded on this path.
        if (AppUtils.isNetworkAvailable(context)) {
            loadInterviewDetail();
        } else {
            linearLayoutProgressBar.setVisibility(View.GONE);
            showErrorSnackbar(AppConstants.NO_INTERNET_MESSAGE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the toolbar shows only the back icon.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back icon arrives as android.R.id.home and closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
