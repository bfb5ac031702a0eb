/*
 * Robolectric tests of the profile screen, the notifications list and the web page screen, run
 * against the server reached through ServerTestBase's helpers. Each profile test writes a full
 * profile straight to the server with post, opens MyAccountActivity and waits for its college
 * spinner to get an adapter. It then edits fields and taps update, and reads the stored profile
 * back with getDetailsOfUser to check what was sent. Server reads come only after the success
 * toast, so they see the finished update.
 */
package com.mivazo.appinterview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.mivazo.appinterview.classes.AppConstants;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * My Account, Messages and the About Us / Contact Us pages.
 */
public class AccountTest extends ServerTestBase {

    /** Arranges a logged-in user whose whole profile is filled in on the server. */
    private static String userWithProfile() throws Exception {
        String email = loggedInUser();
        // Every field is posted with secret1, the password each server call in these tests sends.
        // College_Id 3 is a listed college, and the post-graduation fields stay empty.
        post("updateProfileUser", "userName", email, "password", "secret1", "First_Name", "Asha", "Last_Name", "Rao",
                "Phone_Number", "9876543210", "Gender", "Female", "DOB", "15/01/2000", "High_School_Year", "2015",
                "High_School_Percentage", "88.5", "Intermediate_School_Year", "2017", "Intermediate_Percentage", "91",
                "Graduation_Degree", "B.Tech", "Graduation_Year", "2021", "Graduation_Percentage", "76",
                "Post_Graduation_Degree", "", "Post_Graduation_Year", "", "Post_Graduation_Percentage", "",
                "Last_Company_Name", "Acme Software", "Work_Exp_Year", "2", "Work_Exp_Month", "6", "College_Id", "3",
                "Other_College_Name", "", "About_Me", "Java developer");
        return email;
    }

    /** Opens My Account and waits until the profile and then the college list have arrived. */
    private static MyAccountActivity openMyAccount() throws Exception {
        MyAccountActivity account = Robolectric.setupActivity(MyAccountActivity.class);
        // Asserting before this would find empty fields and a college spinner with no adapter.
        waitFor(() -> account.spinnerCollegeName.getAdapter() != null);
        return account;
    }

    /** Picks an item of a spinner as a tap in its drop-down does. */
    private static void choose(Spinner spinner, String item) {
        // Every index whose item equals the text is selected, so with duplicates the last match
        // wins. With no match the selection is left as it was.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).equals(item)) {
                spinner.setSelection(i);
            }
        }
        // Idling the main looper delivers the selection callback, so reactions such as showing the
        // other-college field have run before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JSONObject profileOnServer(String email) throws Exception {
        // Reads the stored profile from the server with the same credentials, independent of what
        // the screen shows.
        return post("getDetailsOfUser", "userName", email, "password", "secret1");
    }

    @Test
    public void myAccountShowsTheProfileAndSendsTheUpdate() throws Exception {
        String email = userWithProfile();
        MyAccountActivity account = openMyAccount();

        assertEquals(View.VISIBLE, account.linearLayoutForm.getVisibility());
        // The server holds Asha, and the field shows ASHA upper-cased.
        assertEquals("ASHA", account.editTextFirstName.getText().toString());
        assertEquals("15/01/2000", account.editTextDateOfBirth.getText().toString());
        assertEquals("2017", account.spinnerIntermediateYear.getSelectedItem());
        assertEquals("B.Tech", account.spinnerGraduationDegrees.getSelectedItem());
        assertEquals("Female", account.spinnerGender.getSelectedItem());
        assertEquals("6", account.spinnerExperienceMonth.getSelectedItem());
        assertEquals("88.5", account.editTextHighSchoolPercentage.getText().toString());
        // College_Id 3 appears as this name in the spinner, and Other sits at position 5 of the
        // list.
        assertEquals("Jaypee Institute of Information Technology", account.spinnerCollegeName.getSelectedItem());
        assertEquals("Other", account.spinnerCollegeName.getItemAtPosition(5));
        // The other-college field stays hidden while a listed college is selected.
        assertEquals(View.GONE, account.editTextOtherCollegeName.getVisibility());

        // An ACTION_UP touch on the date field opens the date picker. Idling lets the dialog
        // fragment be added before it is looked up by tag.
        account.editTextDateOfBirth.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        CalendarDatePickerDialogFragment picker = (CalendarDatePickerDialogFragment)
                account.getSupportFragmentManager().findFragmentByTag("fragment_date_picker_name");
        // The picker opens on the stored date of birth. Months are zero-based, so 0 is January in
        // 15/01/2000.
        assertEquals(0, picker.getSelectedDay().compareTo(new MonthAdapter.CalendarDay(2000, 0, 15)));
        // Month 11 is December, so picking 1999, 11, 5 and tapping done writes 05/12/1999, with
        // day and month zero-padded.
        picker.onDayOfMonthSelected(1999, 11, 5);
        picker.getDialog().findViewById(R.id.done_button).performClick();
        assertEquals("05/12/1999", account.editTextDateOfBirth.getText().toString());

        account.editTextMobileNumber.setText("9123456780");
        choose(account.spinnerCollegeName, "Other");
        assertEquals(View.VISIBLE, account.editTextOtherCollegeName.getVisibility());
        // The spaces around the name are sent, yet the server ends up with City College, so the
        // name is trimmed on the way.
        account.editTextOtherCollegeName.setText(" City College ");
        account.buttonUpdate.performClick();
        waitFor(() -> "Profile updated successfully".equals(ShadowToast.getTextOfLatestToast()));

        // A successful update shows the toast and finishes the screen.
        assertTrue(account.isFinishing());
        JSONObject profile = profileOnServer(email);
        assertEquals("9123456780", profile.getString("Phone_Number"));
        // With Other chosen, the college id is stored empty and the typed name takes its place.
        assertEquals("", profile.getString("College_Id"));
        assertEquals("City College", profile.getString("Other_College_Name"));
        assertEquals("05/12/1999", profile.getString("DOB"));
    }

    @Test
    public void myAccountRefusesAnInvalidProfile() throws Exception {
        String email = userWithProfile();
        MyAccountActivity account = openMyAccount();

        // Each edit breaks a different rule: a blank last name, a percentage of 100, a lone dot as
        // a percentage, the current year as the high-school year, and Other with no college name.
        account.editTextLastName.setText(" ");
        account.editTextGraduationPercentage.setText("100");
        account.editTextIntermediatePercentage.setText(".");
        choose(account.spinnerHighSchoolYear, String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        choose(account.spinnerCollegeName, "Other");
        account.buttonUpdate.performClick();

        // All five errors are marked at once under a single toast, rather than stopping at the
        // first.
        assertEquals(AppConstants.INVALID_FORM_MESSAGE, ShadowToast.getTextOfLatestToast());
        assertEquals("required!", account.editTextLastName.getError().toString());
        // 100 is refused as well as the lone dot, so a percentage must be a number strictly below
        // 100.
        assertEquals("Percentage should be less than 100!", account.editTextGraduationPercentage.getError().toString());
        assertEquals("Percentage should be less than 100!", account.editTextIntermediatePercentage.getError().toString());
        // The spinner error shows up as the selected row's text, not through setError.
        assertEquals("Correct year!", ((TextView) account.spinnerHighSchoolYear.getSelectedView()).getText().toString());
        assertEquals("required!", account.editTextOtherCollegeName.getError().toString());
        // Nothing was sent: the screen stays open and the server still holds the old last name.
        assertFalse(account.isFinishing());
        assertEquals("Rao", profileOnServer(email).getString("Last_Name"));
    }

    @Test
    public void myAccountBeforeTheCollegeListHasComeRefusesTheUpdate() throws Exception {
        userWithProfile();
        // The college-list request fails as if offline, so the form shows but the college spinner
        // never gets its list.
        serverUnreachable("getCollegeList");
        MyAccountActivity account = Robolectric.setupActivity(MyAccountActivity.class);
        waitFor(() -> AppConstants.NO_CONNECTION_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, account.linearLayoutForm.getVisibility());
        account.buttonUpdate.performClick();
        // Without the college list the form is refused as invalid and not sent.
        assertEquals(AppConstants.INVALID_FORM_MESSAGE, ShadowToast.getTextOfLatestToast());
        assertFalse(account.isFinishing());
    }

    @Test
    public void messagesListTheUsersNotificationsNewestFirst() throws Exception {
        String email = loggedInUser();
        // Applying for interview 102 adds a notification after the welcome one, so the list holds
        // two with the application first.
        post("applyForInterview", "userName", email, "password", "secret1", "interview_id", "102");
        NotificationsActivity messages = Robolectric.setupActivity(NotificationsActivity.class);
        ListView list = messages.listViewNotifications;
        waitFor(() -> list.getAdapter() != null);

        assertEquals(2, list.getAdapter().getCount());
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("Applied: Android Developer Walk-in - Brightapps",
                ((TextView) newest.findViewById(R.id.txtViewNotificationTitle)).getText().toString());
        assertTrue(((TextView) newest.findViewById(R.id.txtViewNotificationDescription)).getText().toString()
                .startsWith("Your temporary id is T102-"));
        assertEquals("Welcome Asha", ((TextView) list.getAdapter().getView(1, null, list)
                .findViewById(R.id.txtViewNotificationTitle)).getText().toString());
        assertEquals(View.VISIBLE, messages.linearLayoutContent.getVisibility());
    }

    @Test
    public void pageScreenLoadsTheGivenUrlAndTheErrorPageOnFailure() {
        // WebviewActivity takes its title from the activityName extra and its page from the
        // loadURL extra.
        Intent intent = new Intent().putExtra("activityName", "Contact Us")
                .putExtra("loadURL", AppConstants.CONTACT_US_URL);
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        WebView webView = page.webView;
        assertEquals("Contact Us", page.getSupportActionBar().getTitle());
        assertEquals(AppConstants.CONTACT_US_URL, shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Calls the client's error callback directly, as a failed host lookup would.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED",
                AppConstants.CONTACT_US_URL);
        // On error the screen loads a bundled asset page, shows the generic error toast and hides
        // its progress bar.
        assertEquals("file:///android_asset/myerrorpage.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(AppConstants.ERROR_MESSAGE, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.linearLayoutProgressBar.getVisibility());
    }
}
