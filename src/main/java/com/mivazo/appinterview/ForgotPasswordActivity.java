/*
 * Runs the forgot-password screen. onCreate inflates the layout, binds the views and wires the
 * send button to ForgotPasswordClickListener. sendForgotPasswordEmail checks the network, opens a
 * modal progress dialog and queues a JSON POST through AppUtils. handleResponse later closes that
 * dialog and toasts the server's message. The progressDialog field is the state the two methods
 * share, so handleResponse relies on sendForgotPasswordEmail having run first; before that the
 * field is null.
 */
package com.mivazo.appinterview;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vendor.crash.reporting.ErrorLogger;

/**
 * Sends the entered e-mail address to the server, which answers with a success or failure message
 * that is shown to the user.
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mainOuterLayout)
    LinearLayout mainOuterLayout;
    @BindView(R.id.editTextEmailAddress)
    EditText editTextEmailAddress;
    @BindView(R.id.btnSendEmail)
    Button btnSendEmail;

    /**
     * The application context from onCreate, used for the network check and the app version. The
     * dialog and the toast take the activity itself instead.
     */
    Context context;
    ProgressDialog progressDialog;

    /**
     * Built by plain concatenation, so AppConstants.BASE_URL must already end where the path can
     * follow; no separator is added here.
     */
    private String forgotPasswordUrl = AppConstants.BASE_URL + "forgotPassword";

    /**
     * Posts the trimmed address and the app version behind a progress dialog. Without a network
     * only the snackbar is shown.
     */
    void sendForgotPasswordEmail() {
        // Returning before the dialog is created means an offline tap never leaves a
        // non-cancelable dialog open with no request to close it.
        if (!AppUtils.isNetworkAvailable(context)) {
            showErrorSnackbar(AppConstants.NO_INTERNET_MESSAGE);
            return;
        }

        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setIndeterminate(true);
        // Not cancelable, so Back does not dismiss it and the user cannot tap send again while the
        // request is pending.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        Map<String, String> params = new HashMap<String, String>();
        // Trimmed so spaces around the address do not reach the server. An empty field is still
        // sent, as an empty string.
        params.put("email", editTextEmailAddress.getText().toString().trim());
        params.put("version", AppUtils.getAppVersion(context));

        // new JSONObject(params) turns the map into a body with exactly two keys, email and
        // version. Both listeners get this activity.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, forgotPasswordUrl, new JSONObject(params),
                new ForgotPasswordResponseListener(this), new ForgotPasswordErrorListener(this));
        AppUtils.addToRequestQueue(request, this);
    }

    /**
     * Closes the progress dialog and shows the server's success or failure message.
     */
    void handleResponse(JSONObject response) {
        // Dismissed before parsing, so the dialog closes even when the JSON is malformed and the
        // catch is taken.
        progressDialog.dismiss();
        try {
            JSONObject messageObject;
            // Any reply without "success" is read as "failure". If neither key is present,
            // getJSONObject throws, the exception is only logged and no toast appears.
            if (response.has("success")) {
                messageObject = response.getJSONObject("success");
            } else {
                messageObject = response.getJSONObject("failure");
            }
            Toast.makeText(this, messageObject.getString("message"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * A long snackbar anchored to the outer layout with yellow message text. Unlike the retry
     * snackbars of the detail and history screens, it has no action.
     */
    private void showErrorSnackbar(String message) {
        Snackbar snackbar = Snackbar
                .make(mainOuterLayout, message, Snackbar.LENGTH_LONG);

        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);
        snackbar.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        context = getApplicationContext();
        // Must follow setContentView, because the binding looks the views up in the inflated
        // layout. Toolbar and the other fields are null before this call.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Forgot Password");

        btnSendEmail.setOnClickListener(new ForgotPasswordClickListener(this));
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
