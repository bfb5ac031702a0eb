/*
 * Records a user's attendance at an interview. It checks a scanned barcode against the expected
 * attendance number and posts it to the server. onCreate reads interview_id and
 * attendanceNumberForInterview from the launching intent, asks for the camera permission when
 * needed, and attaches listeners to the scan and submit buttons. A ZXing scan result arrives in
 * onActivityResult, which compares it case-insensitively with attendanceNumber; only on a match
 * does it show a blocking progress dialog and call submitAttendance. handleResponse reads a reply
 * object and toasts its success or failure message. On success it also replaces
 * InterviewDetailActivity with a fresh one for the same interview.
 */
package com.mivazo.appinterview;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.AppUtils;
import com.mivazo.appinterview.classes.GlobalClass;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vendor.crash.reporting.ErrorLogger;

public class ScanBarcodeActivity extends AppCompatActivity {

    @BindView(R.id.btnScanBarcodeWithCamera)
    Button btnScanBarcodeWithCamera;
    @BindView(R.id.editTextBarcode)
    EditText editTextBarcode;
    @BindView(R.id.btnSubmitBarcode)
    Button btnSubmitBarcode;
    @BindView(R.id.mainOuterLayout)
    LinearLayout mainOuterLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    Context context;

    /**
     * Both start empty, so a missing extra leaves the field blank. An empty attendanceNumber could
     * match only an empty scan, and onActivityResult rejects empty scans before the comparison.
     */
    public String attendanceNumber = "", interviewId = "";
    GlobalClass globalClass;
    /**
     * Created anew for each matching scan. It is not cancelable, so it stays up until something
     * dismisses it through this field.
     */
    ProgressDialog progressDialog;

    private String submitUrl = AppConstants.BASE_URL + "applyAttendenceOfInterviewByUser";

    /**
     * Returns true if the permission is already held or a request has just been sent. Returns
     * false, without requesting, if it is not held and the system says a rationale should be
     * shown. requestCode is passed through to requestPermissions.
     */
    private boolean requestPermissionIfNeeded(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            }
            else {
                return false;
            }
        }
        return true;
    }

    public void setScanButtonListener() {
        // The click behavior lives in ScanBarcodeCameraClickListener, which holds this activity.
        btnScanBarcodeWithCamera.setOnClickListener(new ScanBarcodeCameraClickListener(this));
    }

    /**
     * Posts the interview id, credentials, scanned value and app version. The reply goes to
     * ScanBarcodeResponseListener and failures go to ScanBarcodeErrorListener. getUserName and
     * getPassword must not return null, or toString throws before anything is queued.
     */
    public void submitAttendance(String barcodeValue) {
        Map<String, String> requestParamsMap = new HashMap<>();
        // If the intent lacked interview_id, an empty string is sent.
        requestParamsMap.put("interview_id", interviewId);
        requestParamsMap.put("userName", globalClass.getUserName().toString());
        requestParamsMap.put("password", globalClass.getPassword().toString());
        requestParamsMap.put("unique_attendence_number", barcodeValue);
        requestParamsMap.put("version", AppUtils.getAppVersion(context));
        JSONObject requestParams = new JSONObject(requestParamsMap);
        JsonObjectRequest attendanceRequest = new JsonObjectRequest(
                Request.Method.POST,
                submitUrl,
                requestParams,
                new ScanBarcodeResponseListener(this),
                new ScanBarcodeErrorListener(this)
        );
        AppUtils.addToRequestQueue(attendanceRequest, this);
    }

    /**
     * Any reply without a success key is treated as a failure. If that reply also lacks a failure
     * object, or the chosen object lacks message, a JSONException is thrown and only logged, so
     * the user sees no toast.
     */
    public void handleResponse(JSONObject response) {
        boolean hasSuccessObject = response.has("success");
        JSONObject dataObject = null;
        try {
            if (hasSuccessObject == true) {
                dataObject = response.getJSONObject("success");
                Toast.makeText(context, dataObject.getString("message"), Toast.LENGTH_LONG).show();
                // currentActivity is a static reference that must be set here, because only
                // JSONException is caught. The old detail screen is closed and a new one starts
                // with the same interview_id, so it shows fresh data.
                InterviewDetailActivity.currentActivity.finish();
                Intent intent = new Intent(this, InterviewDetailActivity.class);
                intent.putExtra("interview_id", interviewId);
                startActivity(intent);
            }
            else {
                dataObject = response.getJSONObject("failure");
                Toast.makeText(context, dataObject.getString("message"), Toast.LENGTH_LONG).show();
            }
        }
        catch (JSONException ex) {
            ErrorLogger.logException(ex);
        }
    }

    public void setSubmitButtonListener() {
        btnSubmitBarcode.setOnClickListener(new ScanBarcodeSubmitListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that are not a ZXing scan, and those go to
        // the superclass.
        IntentResult barcodeScanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if(barcodeScanResult != null) {
            // A scan result with null contents, such as a cancelled scan, ends here with no
            // message.
            if (barcodeScanResult.getContents() != null) {
                String barcodeValue = barcodeScanResult.getContents();
                if(barcodeValue != null) {
                    // Example: with attendanceNumber "AB12", a scan of "ab12" matches under
                    // equalsIgnoreCase, opens the dialog and is submitted. A scan of "AB13" gets
                    // the invalid-barcode toast, and an empty scan gets the empty-barcode toast.
                    if(barcodeValue.isEmpty() == false) {
                        //check if barcode is correct or not
                        if(barcodeValue.equalsIgnoreCase(attendanceNumber) == true) {
                            //show progress dialog
                            progressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                            progressDialog.setIndeterminate(true);
                            // Not cancelable, so the back key cannot close it while the request is
                            // running.
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Please wait...");
                            progressDialog.show();
                            //submit barcode value to server
                            submitAttendance(barcodeValue);
                        }
                        else {
                            Toast.makeText(this.context, AppConstants.INVALID_BARCODE_MESSAGE, Toast.LENGTH_LONG).show();
                        }
                    }
                    else {
                        Toast.makeText(this.context, AppConstants.EMPTY_BARCODE_MESSAGE, Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(this.context, AppConstants.NO_BARCODE, Toast.LENGTH_SHORT).show();
                }
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_barcode);
        context = getApplicationContext();
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);

        // The cast needs GlobalClass to be the manifest's application class, or it throws
        // ClassCastException here.
        globalClass = (GlobalClass) context;

        Bundle intentExtras = getIntent().getExtras();
        // Extras are optional, and each key is read only if it is present; otherwise the empty
        // default stays.
        if (intentExtras != null) {
            if(intentExtras.containsKey("interview_id") == true) {
                interviewId = intentExtras.getString("interview_id");
            }
            if (intentExtras.containsKey("attendanceNumberForInterview") == true) {
                attendanceNumber = intentExtras.getString("attendanceNumberForInterview");
            }
        }

        // The returned value is ignored, so both buttons are wired whether or not the camera
        // permission has been granted.
        requestPermissionIfNeeded(Manifest.permission.CAMERA, 0);
        setScanButtonListener();
        setSubmitButtonListener();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the toolbar holds only the navigation icon.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
