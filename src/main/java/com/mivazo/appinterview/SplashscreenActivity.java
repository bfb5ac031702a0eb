/*
 * Shows a splash layout, posts SplashTimeoutRunnable to run after 2000 ms, and gates the move to
 * MainActivity on the storage-write and camera permissions. checkPermissionsAndContinue requests
 * whichever of the two are missing under request code 0, or opens MainActivity at once if none
 * are. onRequestPermissionsResult either continues or shows one of two non-cancelable dialogs: one
 * when the user can still be asked again, the other when a permission is blocked from further
 * prompts. requiredPermissions is read by fixed index 0 and 1 in both methods, so its order and
 * its length of two are assumed throughout.
 */
package com.mivazo.appinterview;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import java.util.ArrayList;

public class SplashscreenActivity extends AppCompatActivity {

    boolean backPressed;
    /**
     * Index 0 is storage write and index 1 is camera; both methods below refer to them by these
     * positions.
     */
    private String[] requiredPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    @Override
    public void onBackPressed() {
        backPressed = true;
        super.onBackPressed();
    }

    /**
     * Non-cancelable dialog with a single OK button that runs SplashOpenSettingsListener with this
     * activity.
     */
    private void showPermissionDialog(String message) {
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        dialog.title("Oops!");
        dialog.theme(Theme.LIGHT);
        dialog.content(message);
        dialog.positiveText("OK");
        dialog.cancelable(false);
        dialog.onPositive(new SplashOpenSettingsListener(this));
        dialog.build().show();
    }

    private void askForPermissions(String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(SplashscreenActivity.this, permissions, requestCode);
    }

    /**
     * Same dialog shape, but OK runs SplashFinishListener; since it cannot be cancelled, OK is the
     * only way out.
     */
    private void showSettingsDialog(String message) {
        final MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        dialog.title("Oops!");
        dialog.theme(Theme.LIGHT);
        dialog.content(message);
        dialog.positiveText("OK");
        dialog.cancelable(false);
        dialog.onPositive(new SplashFinishListener(this));
        dialog.build().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        // stay on the splash screen for 2 seconds before continuing
        new Handler().postDelayed(new SplashTimeoutRunnable(this), 2000);
    }

    /**
     * Collects the denied permissions in requiredPermissions order. Calling finish() before
     * startActivity still launches MainActivity and keeps the splash out of the back stack.
     */
    public void checkPermissionsAndContinue() {
        ArrayList<String> neededPermissions = new ArrayList<>();
        // storage write permission check
        if (ContextCompat.checkSelfPermission(SplashscreenActivity.this, requiredPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            neededPermissions.add(requiredPermissions[0]);
        }
        // camera permission check
        if (ContextCompat.checkSelfPermission(SplashscreenActivity.this, requiredPermissions[1]) != PackageManager.PERMISSION_GRANTED) {
            neededPermissions.add(requiredPermissions[1]);
        }
        // Example: camera granted and storage denied gives one entry, so only
        // WRITE_EXTERNAL_STORAGE is requested, with code 0.
        if (neededPermissions.size() <= 0) {
            // no permissions needed so move to the next activity
            finish();
            startActivity(new Intent(SplashscreenActivity.this, MainActivity.class));
        }
        else {
            // there are permissions needed, so ask for it
            askForPermissions(neededPermissions.toArray(new String[0]), 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 0: {
                // Serves only as a flag: names of denied permissions are joined together, so an
                // empty string means none was denied. An empty grantResults array also leaves it
                // empty, so that case proceeds to MainActivity.
                String permissionsNotGranted = "";
                if (grantResults.length > 0) {
                    for (int i = 0, len = grantResults.length; i < len; i++) {
                        String permission = permissions[i];
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            permissionsNotGranted += permission;
                        }
                    }
                }
                if (permissionsNotGranted.isEmpty()) {
                    // no permissions lacking
                    finish();
                    startActivity(new Intent(SplashscreenActivity.this, MainActivity.class));
                }
                else {
                    // permissions rejected
                    boolean mustOpenSettings = false;
                    // Both required permissions are checked again, not only those in this result.
                    // Either one still denied with no rationale to show, as after the user blocks
                    // further prompts, selects the settings dialog.
                    int i = 0;
                    if (ContextCompat.checkSelfPermission(SplashscreenActivity.this, requiredPermissions[i]) != PackageManager.PERMISSION_GRANTED
                            && !ActivityCompat.shouldShowRequestPermissionRationale(this, requiredPermissions[i])) {
                        mustOpenSettings = true;
                    }
                    i++;
                    if (ContextCompat.checkSelfPermission(SplashscreenActivity.this, requiredPermissions[i]) != PackageManager.PERMISSION_GRANTED
                            && !ActivityCompat.shouldShowRequestPermissionRationale(this, requiredPermissions[i])) {
                        mustOpenSettings = true;
                    }
                    // Example: storage denied with a rationale and camera denied without one gives
                    // mustOpenSettings true, because one blocked permission is enough.
                    if (mustOpenSettings) {
                        showSettingsDialog("Please enable permissions for the app from phone settings.");
                    }
                    else {
                        // Reached when every denied permission can still be requested again.
                        showPermissionDialog("This permission required by the app.Please provide the permission.");
                    }
                }
            }
        }
    }

}
