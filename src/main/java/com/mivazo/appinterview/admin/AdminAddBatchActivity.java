/*
 * A screen for adding a new batch to the current interview from a typed batch number. Pressing
 * Done posts the session credentials, the app version, the interview id and a "batch "-prefixed
 * name as JSON through the shared request queue, behind a blocking progress dialog. handleResponse
 * then reads the reply. A reply that holds a failure object shows either an upgrade prompt or the
 * server's message; any other reply closes this screen and opens the batch selection screen.
 */
package com.mivazo.appinterview.admin;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.mivazo.appinterview.R;
import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.AppUtils;
import com.mivazo.appinterview.classes.GlobalClass;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import vendor.crash.reporting.ErrorLogger;

public class AdminAddBatchActivity extends AppCompatActivity {

    /**
     * Holds the application context, which onCreate also casts to GlobalClass, so the app's
     * Application class must be GlobalClass.
     */
    Context context;
    ProgressDialog progressDialog;
    GlobalClass app;
    private String addBatchUrl = AppConstants.BASE_URL + "adminAddBatch";

    @BindView(R.id.editTextBatchNumber)
    EditText editTextBatchNumber;

    @BindView(R.id.buttonDone)
    Button buttonDone;

    @BindView(R.id.buttonCancel)
    Button buttonCancel;

    /**
     * The progress dialog is cancelled on every path, parse errors included, so the non-cancelable
     * dialog never stays on screen.
     */
    final void handleResponse(String serverResponse) {
        try {
            JSONObject responseObject = new JSONObject(serverResponse);
            if (responseObject.has("failure")) {
                JSONObject failure = new JSONObject(responseObject.get("failure").toString());
                progressDialog.cancel();
                if (failure.has("message")) {
                    // The message is compared ignoring case. Any other failure text appears as a
                    // short toast, and a failure object without a message is dropped silently.
                    if (failure.get("message").toString().equalsIgnoreCase("App need upgrade")) {
                        showUpgradeDialog();
                    } else {
                        Toast.makeText(this, failure.get("message").toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                progressDialog.cancel();
                // A successful add closes this screen before opening batch selection, so pressing
                // back does not return here.
                finish();
                Intent i = new Intent(AdminAddBatchActivity.this, AdminSelectBatchActivity.class);
                startActivity(i);
            }
        } catch (Exception e) {
            progressDialog.cancel();
            ErrorLogger.logException(e);
        }

    }

    final void submitBatch() {
        progressDialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setIndeterminate(true);
        // Because the dialog is non-cancelable, the user waits until handleResponse cancels it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        final Map<String, String> params = new HashMap<String, String>();
        params.put("version", AppUtils.getAppVersion(context));
        params.put("userName", app.getUserName().toString());
        params.put("password", app.getPassword().toString());
        params.put("interview_id", app.getInterviewId().toString());
        // The typed text is sent with a "batch " prefix; typing 7 sends "batch 7".
        params.put("batch_name", "batch " + editTextBatchNumber.getText().toString());
        JSONObject jsonObject = new JSONObject(params);
        AppUtils.addToRequestQueue(new JsonObjectRequest(Request.Method.POST, addBatchUrl, jsonObject,
                new AddBatchResponseListener(this), new AddBatchErrorListener(this)
        ), this);
    }

    private void setupCancelButton() {
        buttonCancel.setOnClickListener(new AddBatchCloseClickListener(this));
    }

    private void setupDoneButton() {
        buttonDone.setOnClickListener(new AddBatchSaveClickListener(this));
    }

    private void showUpgradeDialog() {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("Oops!");
        builder.theme(Theme.LIGHT);
        builder.content("Please upgrade version of app!");
        builder.positiveText("OK");
        builder.cancelable(false);
        builder.onPositive(new AddBatchMarketListener(this));
        builder.build().show();
    }

    public boolean validateBatchNumber() {
        boolean valid = true;
        String batchNumber = editTextBatchNumber.getText().toString();
        // Input made only of whitespace counts as empty and marks the field as required.
        if (batchNumber.trim().length() == 0) {
            editTextBatchNumber.setError(null);
            editTextBatchNumber.setError("required!");
            valid = false;
        }
        return valid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_add_batch);
        this.context = this.getApplicationContext();
        this.app = (GlobalClass) this.context;
        // Views must be bound before the two setup calls below attach listeners to the buttons.
        ButterKnife.bind(this);
        setupCancelButton();
        setupDoneButton();
    }

}
