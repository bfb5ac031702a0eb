/*
 * Lists the batches of the interview id stored globally and lets the admin pick one. Each onStart
 * hides the no-batch label, disables Next and POSTs the version, stored credentials and interview
 * id. handleBatchesResponse either reports a failure or turns the parsed batches into unchecked
 * BatchItems shown through CheckoutRadioAdapter. Next is re-enabled only when at least one batch
 * exists, and SelectBatchNextClickListener reads the checked row. Because loading happens in
 * onStart, the list reloads whenever the screen becomes visible again. The toolbar menu offers
 * logout and a home action back to MainAdminActivity.
 */
package com.mivazo.appinterview.admin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.github.clans.fab.FloatingActionButton;
import com.mivazo.appinterview.MainActivity;
import com.mivazo.appinterview.R;
import com.mivazo.appinterview.adapter.CheckoutRadioAdapter;
import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.AppUtils;
import com.mivazo.appinterview.classes.BatchItem;
import com.mivazo.appinterview.classes.GlobalClass;
import com.mivazo.appinterview.model.admin.batch_list.BatchList;
import com.mivazo.appinterview.model.admin.batch_list.Batch_list;
import com.google.gson.Gson;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import vendor.crash.reporting.ErrorLogger;

public class AdminSelectBatchActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.textViewNext)
    TextView textViewNext;

    @BindView(R.id.addBatchFloatingActionButton)
    FloatingActionButton addBatchFloatingActionButton;

    @BindView(R.id.textViewNoBatchFound)
    TextView textViewNoBatchFound;

    /**
     * Package-visible and replaced by each successful load.
     */
    Batch_list[] batches;

    private String batchesUrl;
    Context context;

    GlobalClass globalApp;

    /**
     * The batch endpoint URL is fixed at construction.
     */
    public AdminSelectBatchActivity() {
        batchesUrl = AppConstants.BASE_URL + "adminGetAllBatchesForInterview";
    }

    private void setupAddBatchButton() {
        this.addBatchFloatingActionButton.setOnClickListener(new SelectBatchAddBatchClickListener(this));
    }

    /**
     * A "failure" object with "App need upgrade", compared case-insensitively, opens the upgrade
     * dialog. Any other failure message is toasted, and a failure without a message does nothing.
     * Otherwise the whole body is parsed by Gson, and parse errors are only logged.
     */
    void handleBatchesResponse(String strResponse) {
        try {
            JSONObject jsonObjectResponse = new JSONObject(strResponse);

            if (jsonObjectResponse.has("failure")) {

                JSONObject failure = new JSONObject(jsonObjectResponse.get("failure").toString());
                if (failure.has("message")) {

                    if (failure.get("message").toString().equalsIgnoreCase("App need upgrade")) {
                        showUpgradeDialog();
                    } else {
                        Toast.makeText(context, failure.get("message").toString(), Toast.LENGTH_SHORT).show();
                    }
                }

            } else {

                Gson gsonParser = new Gson();

                BatchList batchList = gsonParser.fromJson(strResponse.toString(), BatchList.class);
                this.batches = batchList.getBatch_list();
                populateBatchList(this.batches);
            }

        } catch (Exception err) {
            ErrorLogger.logException(err);
        }
    }


    /**
     * Every row starts unchecked, so the user must pick one before Next leads anywhere. With zero
     * batches the no-batch label is shown, and Next stays disabled from onStart.
     */
    private void populateBatchList(Batch_list[] items) {

        ArrayList<BatchItem> list = new ArrayList<BatchItem>();


        if(items.length > 0){
            for (Batch_list aBatch : items) {

                BatchItem batchItem = new BatchItem();
                batchItem.setName(aBatch.getBatch_name());
                batchItem.setId(aBatch.getId());
                batchItem.setChecked(false);
                list.add(batchItem);
            }


            CheckoutRadioAdapter adapter = new CheckoutRadioAdapter(context, R.layout.list_checkout_radiobutton_row, list);
            this.listView.setAdapter(adapter);
            textViewNext.setEnabled(true);
        }
        else {
            textViewNoBatchFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The credentials and interview id come from the application object, where the login screen
     * stored them.
     */
    private void loadBatches() {

        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("version", AppUtils.getAppVersion(context));
        jsonParams.put("userName", globalApp.getUserName().toString());
        jsonParams.put("password", globalApp.getPassword().toString());
        jsonParams.put("interview_id", globalApp.getInterviewId().toString());

        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST,
                batchesUrl, new JSONObject(jsonParams),
                new SelectBatchResponseListener(this), new SelectBatchErrorListener(this));

        AppUtils.addToRequestQueue(jsonRequest, this);
    }

    /**
     * The dialog cannot be cancelled, and OK is handed to SelectBatchMarketListener.
     */
    private void showUpgradeDialog() {
        final MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.title("Oops!")
                .theme(Theme.LIGHT)
                .content("Please upgrade version of app!")
                .positiveText("OK")
                .cancelable(false)
                .onPositive(new SelectBatchMarketListener(this))
                .build()
                .show();
    }

    private void setupNextButton() {

        textViewNext.setOnClickListener(new SelectBatchNextClickListener(this));
    }


    /**
     * Only binds the views and installs the toolbar here. Data loading and click listeners are set
     * in onStart, so they run again every time the activity returns to the foreground.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_select_batch);
        context = getApplicationContext();

        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        this.setSupportActionBar(toolbar);

        globalApp = (GlobalClass) context;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_general_admin_section, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // Logout clears the stored username and password but leaves the interview id, then
            // returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
            case R.id.action_logout:
                globalApp.setPassword("");
                globalApp.setUserName("");
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;

            // Finishes this screen before opening MainAdminActivity. Returning true here skips the
            // superclass handler.
            case android.R.id.home:
                finish();
                Intent mainIntent = new Intent(this, MainAdminActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
                return true;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on every start: the view state is reset before loadBatches, so a reload starts with
     * Next disabled. The click listeners are set again, and each set replaces the previous
     * listener.
     */
    @Override
    protected void onStart() {
        super.onStart();
        textViewNoBatchFound.setVisibility(View.GONE);
        textViewNext.setEnabled(false);
        loadBatches();
        setupAddBatchButton();
        setupNextButton();
    }
}
