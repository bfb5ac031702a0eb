package com.mivazo.appinterview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Job 1 and the README's start command: the launcher screen, permissions granted, the splash
 * time passes and home shows the server's interviews (printed, as a user would see them).
 */
public class AppStartTest extends ServerTestBase {

    @Test
    public void splashOpensHomeWithTheServersInterviews() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SplashscreenActivity splash = Robolectric.setupActivity(SplashscreenActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        final MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        final ListView list = home.listViewLatestInterviews;
        waitFor(() -> list.getAdapter() != null);
        System.out.println("Screen: " + home.getSupportActionBar().getTitle());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            System.out.println("  " + ((TextView) row.findViewById(R.id.txtViewWalkinTitle)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.txtViewWalkinDescription)).getText());
        }
        assertEquals("Home", home.getSupportActionBar().getTitle());
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, home.linearLayoutContent.getVisibility());
    }
}
