/*
 * Robolectric tests of the splash screen's two outcomes. With storage and camera granted,
 * advancing the main looper 2000 ms lets the splash start MainActivity and finish itself. The test
 * then builds home from that intent, waits for its list adapter and prints each row. With both
 * permissions refused, the splash's permission-result handler shows one of two dialogs, chosen by
 * whether a rationale may be shown. In the first the positive button finishes the splash; in the
 * second it opens the app's settings page.
 */
package com.mivazo.appinterview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The README's start command: the launcher screen, permissions granted, the splash
 * time passes and home shows the server's interviews (printed, as a user would see them); and
 * what the splash does when the permissions are refused.
 */
public class AppStartTest extends ServerTestBase {

    @Test
    public void splashOpensHomeWithTheServersInterviews() throws Exception {
        // The permissions are granted before launch, so no request stands between the splash and
        // home.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SplashscreenActivity splash = Robolectric.setupActivity(SplashscreenActivity.class);
        // Idles the main looper for 2000 ms so the splash's timed step has run before the next
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Home is built from the intent the splash started, so it gets whatever extras the splash
        // put on it.
        final MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        final ListView list = home.listViewLatestInterviews;
        waitFor(() -> list.getAdapter() != null);
        // The rows are printed for reading in the test output; only the assertions below decide
        // the result.
        System.out.println("Screen: " + home.getSupportActionBar().getTitle());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            System.out.println("  " + ((TextView) row.findViewById(R.id.txtViewWalkinTitle)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.txtViewWalkinDescription)).getText());
        }
        assertEquals("Home", home.getSupportActionBar().getTitle());
        // The server offers three interviews, so home lists three rows.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, home.linearLayoutContent.getVisibility());
    }

    @Test
    public void refusedPermissionsLeadToTheSettingsOrCloseTheApp() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        int[] refused = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        SplashscreenActivity splash = Robolectric.setupActivity(SplashscreenActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Without granted permissions the splash asks for both in one request.
        assertEquals(2, shadowOf(splash).getLastRequestedPermission().requestedPermissions.length);

        // refused for good (no rationale to show): only the phone's settings can grant them
        splash.onRequestPermissionsResult(0, permissions, refused);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please enable permissions for the app from phone settings.", dialog.getContentView().getText().toString());
        // In this dialog the positive button finishes the splash.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(splash.isFinishing());

        // A fresh splash, this time with the rationale flag set for each permission.
        splash = Robolectric.setupActivity(SplashscreenActivity.class);
        for (String permission : permissions) {
            shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        splash.onRequestPermissionsResult(0, permissions, refused);
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("This permission required by the app.Please provide the permission.", dialog.getContentView().getText().toString());
        // With a rationale available, the positive button starts the app-details settings screen.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
    }
}
