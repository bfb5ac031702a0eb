/*
 * Runs the login screen. It binds the email, password, login button and forgot-password link,
 * checks that both fields are filled, and posts them as JSON together with the app version. On
 * success it saves the credentials to the app object and preferences, then opens the main screen.
 * Clicks and server replies come back through small listener classes that call validateInputs,
 * sendLoginRequest and handleLoginResponse here. sendLoginRequest must run before any reply
 * arrives, because both reply paths dismiss the progress dialog it creates.
 */
package com.mivazo.appinterview.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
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
import com.mivazo.appinterview.classes.PreferenceStore;

import vendor.crash.reporting.ErrorLogger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentLogin extends Fragment {
    /**
     * Static so that listener classes can reach it as FragmentLogin.activity. It is set in
     * onAttach, which must happen before onCreateView reads it.
     */
    static FragmentActivity activity;
    ProgressDialog progressDialog;
    GlobalClass globalApp;
    private String loginUrl = AppConstants.BASE_URL + "loginUser";
    @BindView(R.id.editTextEmailAddress)
    EditText editTextEmailAddress;
    @BindView(R.id.editTextPassword)
    EditText editTextPassword;
    @BindView(R.id.buttonLogin)
    Button buttonLogin;
    @BindView(R.id.textViewForgotPassword)
    TextView textViewForgotPassword;

    void sendLoginRequest() {
        // The dialog cannot be cancelled, so the user waits until handleLoginResponse or
        // LoginErrorListener dismisses it.
        progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait ...");
        progressDialog.show();

        Map<String, String> params = new HashMap<String, String>();
        // Field text is sent as typed, without the trimming that validateInputs applies when
        // checking it.
        params.put("userName", editTextEmailAddress.getText().toString());
        params.put("password", editTextPassword.getText().toString());
        params.put("version", AppUtils.getAppVersion(activity));
        JSONObject loginRequest = new JSONObject(params);

        JsonObjectRequest loginRequestObject = new JsonObjectRequest(Request.Method.POST,
                loginUrl,
                loginRequest,
                new LoginResponseListener(this),new LoginErrorListener(this)

        );
        // Once queued, the reply goes to LoginResponseListener on success or to LoginErrorListener
        // on failure.
        AppUtils.addToRequestQueue(loginRequestObject, activity);
    }

    public void handleLoginResponse(JSONObject object) {
        progressDialog.dismiss();
        // Any reply with a "success" key counts as a valid login, whatever its value. Otherwise a
        // "failure" object with a "message" string is expected; if that is absent, the exception
        // is logged and no toast is shown.
        if (object.has("success")) {
            try {
                //valid login
                globalApp.setLoggedIn(true);
                globalApp.setPassword(editTextPassword.getText().toString());
                globalApp.setUserName(editTextEmailAddress.getText().toString());
                PreferenceStore.setLoggedIn(activity, true);
                PreferenceStore.setUserName(activity, editTextEmailAddress.getText().toString());
                PreferenceStore.setPassword(activity, editTextPassword.getText().toString());
                Toast.makeText(activity, AppConstants.LOGIN_SUCCESS_MESSAGE, Toast.LENGTH_LONG).show();
                Intent mainIntent = new Intent(activity, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task to the top
                // and closes the activities above it.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        } else {
            try {
                JSONObject fail = object.getJSONObject("failure");
                Toast.makeText(activity,fail.getString("message") , Toast.LENGTH_LONG).show();
            } catch (JSONException e) {
                ErrorLogger.logException(e);
            }
        }
    }

    public void setupLoginButton() {
        buttonLogin.setOnClickListener(new LoginButtonClickListener(this));
    }

    public void setupForgotPasswordLink() {
        textViewForgotPassword.setOnClickListener(new ForgotPasswordClickListener(this));
    }

    public boolean validateInputs() {
        boolean allValid = true;
        // Input is trimmed, so a field holding only spaces counts as empty.
        String emailInput = editTextEmailAddress.getText().toString().trim();
        String passwordInput = editTextPassword.getText().toString().trim();

        // Both fields are checked without stopping at the first failure, so each empty field shows
        // its own error at once.
        if (emailInput.length() == 0) {
            editTextEmailAddress.setError(null);
            editTextEmailAddress.setError("required!");
            allValid = false;
        }
        if (passwordInput.length() == 0) {
            editTextPassword.setError(null);
            editTextPassword.setError("required!");
            allValid = false;
        }

        return allValid;
    }

    @Override
    public void onAttach(Activity mActivity) {
        // The cast requires the host to be a FragmentActivity; any other host throws
        // ClassCastException here.
        activity=(FragmentActivity)mActivity;
        super.onAttach(mActivity);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_login, container, false);
        // Binding must come before setupLoginButton and setupForgotPasswordLink, because both use
        // the bound views.
        ButterKnife.bind(this, v);
        globalApp = (GlobalClass) activity.getApplicationContext();
        setupLoginButton();
        setupForgotPasswordLink();
        return v;
    }
}
