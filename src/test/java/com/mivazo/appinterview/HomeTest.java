/*
 * Robolectric tests of MainActivity: its interview list, the upgrade prompt, offline handling, the
 * navigation drawer, sign out, push id registration and the share chooser. openHome builds the
 * activity from an intent and waits for the list adapter. drawerTitles builds each drawer row's
 * view to read its title, and tapDrawer clicks a row by title and returns the activity home
 * started next. Tests that need a user call loggedInUser before opening home, because the drawer's
 * rows depend on whether someone is logged in.
 */
package com.mivazo.appinterview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivazo.appinterview.admin.AdminLoginActivity;
import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.PreferenceStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Home, its drawer, sign out, push registration and sharing the app. */
public class HomeTest extends ServerTestBase {

    private static MainActivity openHome(Intent intent) throws Exception {
        final MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The list adapter is set once the interviews response is handled, so it marks home as
        // loaded.
        waitFor(() -> home.listViewLatestInterviews.getAdapter() != null);
        return home;
    }

    private static List<String> drawerTitles(MainActivity home) {
        ListView drawer = home.findViewById(R.id.navList);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            // Each row view is built through the adapter instead of read from laid-out children,
            // so rows off screen are included.
            View row = drawer.getAdapter().getView(i, null, drawer);
            titles.add(((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /** Taps the drawer row with this title; returns the screen it started, if any. */
    private static Intent tapDrawer(MainActivity home, String title) {
        ListView drawer = home.findViewById(R.id.navList);
        // indexOf gives -1 for a title the drawer lacks, so callers pass only titles shown for the
        // current login state.
        int position = drawerTitles(home).indexOf(title);
        drawer.performItemClick(drawer.getAdapter().getView(position, null, drawer), position, position);
        // getNextStartedActivity removes the intent it returns, so each tap sees only its own; it
        // gives null if nothing was started.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void homeListsTheServersInterviewsOrSaysNoneFound() throws Exception {
        MainActivity home = openHome(new Intent());
        ListView list = home.findViewById(R.id.listViewLatestInterviews);
        View firstRow = list.getAdapter().getView(0, null, list);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Java Developer Walk-in - Acme Software",
                ((TextView) firstRow.findViewById(R.id.txtViewWalkinTitle)).getText().toString());

        // An empty list fed straight to the response handler shows the no-interview panel and
        // hides the content.
        home.handleLatestInterviewsResponse("{\"latest_interview_list\":[]}");
        assertEquals(View.VISIBLE, home.findViewById(R.id.linearLayoutNoInterviewFound).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.linearLayoutContent).getVisibility());
    }

    @Test
    public void olderAppIsAskedToUpgradeAndSentToTheStore() throws Exception {
        olderAppVersion();
        assertUpgradeLeadsToTheStore(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    @Test
    public void noNetworkShowsRetrySnackbarThatReloadsHome() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see itself as offline before any request is made.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the snackbar appear before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AppConstants.NO_INTERNET_MESSAGE,
                ((TextView) home.findViewById(R.id.snackbar_text)).getText().toString());
        TextView retry = home.findViewById(R.id.snackbar_action);
        assertEquals("RETRY", retry.getText().toString());
        retry.performClick();
        // RETRY reloads home by finishing this activity and starting a new MainActivity.
        assertTrue(home.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerOpensEachScreenAndSendsLoggedOutUsersToLogin() throws Exception {
        MainActivity home = openHome(new Intent());
        // Logged out, the drawer has nine rows, with Login where Sign Out appears for a logged-in
        // user.
        assertEquals(Arrays.asList("Home", "Interview History", "My Account", "Login", "About Us",
                "Contact Us", "Messages", "Share App", "Admin Login"), drawerTitles(home));

        // With nobody logged in, each of these four rows leads to the login screen.
        for (String needsLogin : new String[]{"Interview History", "My Account", "Messages", "Login"}) {
            assertEquals(needsLogin, LoginSignupActivity.class.getName(),
                    tapDrawer(home, needsLogin).getComponent().getClassName());
        }
        Intent about = tapDrawer(home, "About Us");
        assertEquals(WebviewActivity.class.getName(), about.getComponent().getClassName());
        // About Us and Contact Us open the same web screen with different URLs in the loadURL
        // extra.
        assertEquals(AppConstants.ABOUT_US_URL, about.getStringExtra("loadURL"));
        assertEquals(AppConstants.CONTACT_US_URL, tapDrawer(home, "Contact Us").getStringExtra("loadURL"));
        assertEquals(AdminLoginActivity.class.getName(),
                tapDrawer(home, "Admin Login").getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), tapDrawer(home, "Home").getComponent().getClassName());
    }

    @Test
    public void signOutClearsTheLoginAndReloadsHomeLoggedOut() throws Exception {
        String email = loggedInUser();
        MainActivity home = openHome(new Intent());
        // The drawer header shows the logged-in user's email.
        assertEquals(email, ((TextView) home.findViewById(R.id.textViewUserName)).getText().toString());
        assertEquals(MyAccountActivity.class.getName(),
                tapDrawer(home, "My Account").getComponent().getClassName());

        tapDrawer(home, "Sign Out");
        // Sign out finishes home only after its work is done, so waitFor polls until it is
        // finishing.
        waitFor(home::isFinishing);
        assertEquals(AppConstants.SIGN_OUT_MESSAGE, ShadowToast.getTextOfLatestToast());
        // The stored login is cleared, so the home restarted from the sign-out intent shows the
        // logged-out drawer.
        assertFalse(PreferenceStore.isLoggedIn(home));

        MainActivity reloaded = openHome(shadowOf(home).getNextStartedActivity());
        assertTrue(drawerTitles(reloaded).contains("Login"));
        assertFalse(drawerTitles(reloaded).contains("Sign Out"));
        assertEquals(LoginSignupActivity.class.getName(),
                tapDrawer(reloaded, "My Account").getComponent().getClassName());
    }

    @Test
    public void homeRegistersThePushIdWithTheServer() throws Exception {
        String email = loggedInUser();
        openHome(new Intent());
        // The push id reaches the server after home opens, so waitFor polls until the stored id
        // has the sender-id prefix.
        waitFor(() -> server.pushIdOf(email).startsWith("YOUR_GCM_SENDER_ID:"));
    }

    @Test
    public void shareAppOpensTheChooserWithTheAppsText() throws Exception {
        Intent chooser = tapDrawer(openHome(new Intent()), "Share App");
        // Share App wraps an ACTION_SEND text intent in a chooser titled Share This App. Only the
        // start of the text is checked.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share This App", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Acme Careers App. Install App from: "));
    }
}
