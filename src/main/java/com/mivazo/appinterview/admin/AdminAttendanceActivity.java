/*
 * Marks attendance for one batch. It loads the interview's candidates who still need to attend,
 * lists them with checkboxes, and sends a server request as soon as any box changes. onCreate
 * reads the batch name and number from the intent; searchCandidates then posts the credentials and
 * a search term, and handleCandidatesResponse parses the reply with Gson and builds a new
 * CandidateAdapter that uses this activity as its callback. Checking a row calls
 * addCandidateToBatch and unchecking calls removeCandidate, each behind a blocking progress
 * dialog. Done, logout, back and home each open the batch selection screen.
 */
package com.mivazo.appinterview.admin;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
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
import com.mivazo.appinterview.R;
import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.AppUtils;
import com.mivazo.appinterview.classes.GlobalClass;
import com.mivazo.appinterview.listeners.AttendanceCallback;
import com.mivazo.appinterview.model.admin.total_candidates.Total_Candidates;
import com.mivazo.appinterview.model.admin.total_candidates.Total_candidate_list;
import com.mivazo.appinterview.adapter.CandidateAdapter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import vendor.crash.reporting.ErrorLogger;

public class AdminAttendanceActivity extends AppCompatActivity implements AttendanceCallback {

    GlobalClass app;
    Context context;
    ProgressDialog progressDialog;
    /**
     * The last list loaded; item callbacks index into it with the positions the adapter reports.
     */
    Total_candidate_list[] candidates;
    /**
     * Filled from the batch_name and batch_number intent extras; batchNumber is sent as batch_id
     * when a candidate is added.
     */
    String batchName = "", batchNumber = "";
    /**
     * Counts checks minus unchecks since this screen opened; a new search does not reset it.
     */
    int selectedCount = 0;
    private String candidatesUrl = AppConstants.BASE_URL + "adminGetAllCandidatesForInterviewNeedToAttend";
    private String batchUrl = AppConstants.BASE_URL + "adminUpdatedCandidateInBatchNumber";
    private String removeUrl = AppConstants.BASE_URL + "adminRemoveCandidateFromOurAttendacne";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerViewCandidatesForAttendance)
    RecyclerView recyclerViewCandidatesForAttendance;

    @BindView(R.id.editTextSearch)
    EditText editTextSearch;

    @BindView(R.id.linearLayoutProgressBar)
    LinearLayout linearLayoutProgressBar;

    @BindView(R.id.linearLayoutMainContent)
    LinearLayout linearLayoutMainContent;

    @BindView(R.id.linearLayoutEmptyContent)
    LinearLayout linearLayoutEmptyContent;

    @BindView(R.id.textViewTotalCount)
    TextView textViewTotalCount;

    @BindView(R.id.textViewSelectedCount)
    TextView textViewSelectedCount;

    private void showUpgradeDialog() {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("Oops!");
        builder.theme(Theme.LIGHT);
        builder.content("Please upgrade version of app!");
        builder.positiveText("OK");
        builder.cancelable(false);
        builder.onPositive(new AttendanceMarketListener(this));
        builder.build().show();
    }

    /**
     * Posts the candidate's temporary and user ids together with the session credentials,
     * interview id and app version to removeUrl, behind a non-cancelable progress dialog.
     */
    private void removeCandidate(Total_candidate_list candidate) {
        progressDialog = new ProgressDialog(AdminAttendanceActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        final Map<String, String> params = new HashMap<String, String>();
        params.put("version", AppUtils.getAppVersion(context));
        params.put("userName", app.getUserName().toString());
        params.put("password", app.getPassword().toString());
        params.put("interview_id", app.getInterviewId().toString());
        params.put("temporary_id", candidate.getTemporary_id());
        params.put("user_id", candidate.getUser_id());
        JSONObject jsonObject = new JSONObject(params);
        AppUtils.addToRequestQueue(new JsonObjectRequest(Request.Method.POST, removeUrl, jsonObject,
                new AttendanceRemoveResponseListener(this), new AttendanceErrorListener(this)
        ), this);
    }

    /**
     * Shows no dialog of its own; the progress bar layout is hidden when the candidates reply is
     * handled. onCreate calls this with an empty term for the first load.
     */
    void searchCandidates(String term) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("version", AppUtils.getAppVersion(context));
        params.put("userName", app.getUserName().toString());
        params.put("password", app.getPassword().toString());
        params.put("interview_id", app.getInterviewId().toString());
        params.put("search_term", term);
        JSONObject jsonObject = new JSONObject(params);
        AppUtils.addToRequestQueue(new JsonObjectRequest(Request.Method.POST, candidatesUrl, jsonObject,
                new AttendanceResponseListener(this), new AttendanceProgressErrorListener(this)
        ), this);
    }

    /**
     * The total count is always written, for example "Total Count: 12". A new adapter is built on
     * every load, with checkboxes on and the batch column hidden; an empty array shows the
     * empty-content layout instead.
     */
    private void showCandidates(Total_candidate_list[] candidates) {
        textViewTotalCount.setText("Total Count: " + candidates.length);
        if (candidates.length > 0) {
            linearLayoutEmptyContent.setVisibility(View.GONE);
            linearLayoutMainContent.setVisibility(View.VISIBLE);
            CandidateAdapter adapter = new CandidateAdapter(candidates, true, false);
            adapter.setListener(this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            recyclerViewCandidatesForAttendance.setLayoutManager(mLayoutManager);
            recyclerViewCandidatesForAttendance.setItemAnimator(new DefaultItemAnimator());
            recyclerViewCandidatesForAttendance.setAdapter(adapter);
        } else {
            linearLayoutMainContent.setVisibility(View.GONE);
            linearLayoutEmptyContent.setVisibility(View.VISIBLE);
        }
    }

    private void setupSearch() {
        editTextSearch.setOnEditorActionListener(new AttendanceSearchActionListener(this));
    }

    private void addCandidateToBatch(Total_candidate_list candidate) {
        progressDialog = new ProgressDialog(AdminAttendanceActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        final Map<String, String> params = new HashMap<String, String>();
        params.put("version", AppUtils.getAppVersion(context));
        params.put("userName", app.getUserName().toString());
        params.put("password", app.getPassword().toString());
        params.put("interview_id", app.getInterviewId().toString());
        params.put("temporary_id", candidate.getTemporary_id());
        params.put("user_id", candidate.getUser_id());
        params.put("batch_id", batchNumber);
        params.put("batch_name", batchName);
        JSONObject jsonObject = new JSONObject(params);
        AppUtils.addToRequestQueue(new JsonObjectRequest(Request.Method.POST, batchUrl, jsonObject,
                new AttendanceAddToBatchResponseListener(this), new AttendanceDialogErrorListener(this)
        ), this);
    }

    /**
     * The progress bar is hidden both first and in the catch, so it disappears whether or not
     * parsing succeeds. A failure reply other than the upgrade message leaves the list as it was.
     */
    void handleCandidatesResponse(String response) {
        try {
            linearLayoutProgressBar.setVisibility(View.GONE);
            JSONObject responseObject = new JSONObject(response);
            if (responseObject.has("failure")) {
                JSONObject failure = new JSONObject(responseObject.get("failure").toString());
                if (failure.has("message")) {
                    if (failure.get("message").toString().equalsIgnoreCase("App need upgrade")) {
                        showUpgradeDialog();
                    }
                }
            } else {
                // Gson maps the whole reply onto Total_Candidates, and its candidate array
                // replaces the stored one that the item callbacks index into.
                Total_Candidates total = new Gson().fromJson(response.toString(), Total_Candidates.class);
                candidates = total.getTotal_candidate_list();
                showCandidates(candidates);
            }
        } catch (Exception e) {
            linearLayoutProgressBar.setVisibility(View.GONE);
            ErrorLogger.logException(e);
        }
    }

    /**
     * The dialog is cancelled before parsing, so it closes even when the reply is malformed. On
     * success nothing else changes, because the checkbox already shows the new state.
     */
    final void handleRemoveResponse(String response) {
        try {
            progressDialog.cancel();
            JSONObject responseObject = new JSONObject(response);
            if (responseObject.has("failure")) {
                JSONObject failure = new JSONObject(responseObject.get("failure").toString());
                if (failure.has("message")) {
                    if (failure.get("message").toString().equalsIgnoreCase("App need upgrade")) {
                        showUpgradeDialog();
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Handled the same way as handleRemoveResponse: the dialog is cancelled first, and the upgrade
     * failure is the only one acted on.
     */
    final void handleBatchUpdateResponse(String response) {
        try {
            progressDialog.cancel();
            JSONObject responseObject = new JSONObject(response);
            if (responseObject.has("failure")) {
                JSONObject failure = new JSONObject(responseObject.get("failure").toString());
                if (failure.has("message")) {
                    if (failure.get("message").toString().equalsIgnoreCase("App need upgrade")) {
                        showUpgradeDialog();
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Opens the candidate profile with the user and temporary ids of the tapped row.
     */
    @Override
    public void onItemClick(int position) {
        Intent i = new Intent(AdminAttendanceActivity.this, AdminViewCandidateProfile.class);
        i.putExtra("user_id", candidates[position].getUser_id().toString());
        i.putExtra("temporary_id", candidates[position].getTemporary_id().toString());
        startActivity(i);
    }

    @Override
    public void onItemCheckChanged(int position, boolean isChecked) {
        Total_candidate_list candidate = candidates[position];
        if (isChecked) {
            selectedCount++;
            textViewSelectedCount.setText("Selected Count: " + selectedCount);
            addCandidateToBatch(candidate);
        } else {
            selectedCount--;
            textViewSelectedCount.setText("Selected Count: " + selectedCount);
            removeCandidate(candidate);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        startActivity(new Intent(AdminAttendanceActivity.this, AdminSelectBatchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_attendance);
        this.context = getApplicationContext();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        batchName = intent.getStringExtra("batch_name");
        batchNumber = intent.getStringExtra("batch_number");
        // Both extras must be non-empty. Otherwise only a toast is shown, and no toolbar, list
        // request or search handler is set up.
        if (!batchName.isEmpty() && !batchNumber.isEmpty()) {
            toolbar.setNavigationIcon(R.drawable.ic_action_back);
            setSupportActionBar(toolbar);
            getSupportActionBar().setSubtitle(batchName);
            // app is assigned only on this branch, and both the request builders and the logout
            // item read it.
            app = (GlobalClass) context;
            searchCandidates("");
            setupSearch();
            textViewSelectedCount.setText("Selected Count: " + selectedCount);
        } else {
            Toast.makeText(context, "Batch number not found!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_attendance_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Done opens the selection screen without finishing this one, unlike home and back.
        if (id == R.id.action_done) {
            startActivity(new Intent(AdminAttendanceActivity.this, AdminSelectBatchActivity.class));
        }
        // Logout blanks the user name and password held in the shared GlobalClass before opening
        // the selection screen.
        if (id == R.id.action_logout) {
            Intent intent = new Intent(AdminAttendanceActivity.this, AdminSelectBatchActivity.class);
            app.setPassword("");
            app.setUserName("");
            startActivity(intent);
        }
        if (id == android.R.id.home) {
            finish();
            startActivity(new Intent(AdminAttendanceActivity.this, AdminSelectBatchActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
