/*
 * Robolectric tests of the interview detail, barcode scan and interview history screens, run
 * against the test server. openDetail starts the detail screen with an interview_id extra and
 * waits for its content to turn visible. detailOnServer reads the same interview's record for the
 * test user, so tests can check what the app stored. Applications are often posted directly with
 * applyForInterview, which sets up a test's state without going through the screen. Interview 101
 * serves attendance, 102 applying and a missing application, and 103 a missing attendance code and
 * the history list.
 */
package com.mivazo.appinterview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivazo.appinterview.classes.AppConstants;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The interview detail screen, applying, marking attendance and the interview history.
 */
public class InterviewTest extends ServerTestBase {

    /**
     * Request code the scan screen must use when it starts the camera scanner for a result.
     */
    private static final int SCAN_REQUEST = 0x0000c0de;

    /** Opens the detail screen of one interview, as a home row does, and waits for its details. */
    private static InterviewDetailActivity openDetail(String interviewId) throws Exception {
        Intent intent = new Intent().putExtra("interview_id", interviewId);
        InterviewDetailActivity detail = Robolectric.buildActivity(InterviewDetailActivity.class, intent).setup().get();
        // The content layout turns visible only after the details have arrived, so tests read
        // fields only after this.
        waitFor(() -> detail.linearLayoutContent.getVisibility() == View.VISIBLE);
        return detail;
    }

    private static JSONObject detailOnServer(String email, String interviewId) throws Exception {
        return post("getInterviewDetail", "userName", email, "password", "secret1", "interview_id", interviewId);
    }

    @Test
    public void homeRowOpensTheInterviewsDetails() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = home.listViewLatestInterviews;
        waitFor(() -> list.getAdapter() != null);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        Intent next = shadowOf(home).getNextStartedActivity();
        // The first home row is interview 101, passed on as the interview_id extra.
        assertEquals("101", next.getStringExtra("interview_id"));
        InterviewDetailActivity detail = Robolectric.buildActivity(InterviewDetailActivity.class, next).setup().get();
        waitFor(() -> detail.linearLayoutContent.getVisibility() == View.VISIBLE);

        assertEquals("Java Developer Walk-in - Acme Software", detail.textViewInterviewTitle.getText().toString());
        assertEquals("2026-07-18 10:00:00", detail.textViewInterviewDateTime.getText().toString());
        assertEquals("2026-07-01 09:00:00", detail.textViewPublishStartDate.getText().toString());
        assertEquals("2026-07-17 18:00:00", detail.textViewPublishEndDate.getText().toString());
        // A user who has not applied sees no temporary id.
        assertEquals(View.GONE, detail.textViewTemporaryId.getVisibility());
        // The description is HTML loaded into a WebView with loadDataWithBaseURL, so the raw
        // markup is checked.
        assertTrue(shadowOf(detail.webViewDescription).getLastLoadDataWithBaseURL().data
                .contains("<b>Acme Software</b> is hiring Java developers"));
    }

    @Test
    public void olderAppIsAskedToUpgradeOnTheDetailScreen() throws Exception {
        olderAppVersion();
        assertUpgradeLeadsToTheStore(Robolectric.buildActivity(InterviewDetailActivity.class,
                new Intent().putExtra("interview_id", "101")).setup().get());
    }

    @Test
    public void loggedOutUserIsSentToLoginByApplyAndMarkAttendance() throws Exception {
        InterviewDetailActivity detail = openDetail("101");
        // For a logged-out user both buttons lead to login.
        detail.btnApplyInterview.performClick();
        assertEquals(LoginSignupActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.btnMarkAttendance.performClick();
        assertEquals(LoginSignupActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void applyIsRecordedAndTheScreenReloads() throws Exception {
        String email = loggedInUser();
        InterviewDetailActivity detail = openDetail("102");
        detail.btnApplyInterview.performClick();

        // The screen reloads after applying, and the temporary id view turning visible marks the
        // reload as done.
        waitFor(() -> detail.textViewTemporaryId.getVisibility() == View.VISIBLE);
        // The id is made by the server, so it is read back and only its T102- prefix is fixed.
        String temporaryId = detailOnServer(email, "102").getString("Temporary_Id");
        assertTrue(temporaryId.startsWith("T102-"));
        assertEquals("Applied successfully. Your temporary id is " + temporaryId, ShadowToast.getTextOfLatestToast());
        assertEquals("Interview Id: " + temporaryId, detail.textViewTemporaryId.getText().toString());
        // The apply button is still enabled after applying.
        assertTrue(detail.btnApplyInterview.isEnabled());
    }

    @Test
    public void typedAttendanceCodeIsRecordedAndTheDetailReopens() throws Exception {
        String email = loggedInUser();
        // Attendance needs an earlier application, so one is posted directly.
        post("applyForInterview", "userName", email, "password", "secret1", "interview_id", "101");
        InterviewDetailActivity detail = openDetail("101");
        detail.btnMarkAttendance.performClick();

        Intent next = shadowOf(detail).getNextStartedActivity();
        // The scan screen is built from the intent the detail screen started, which gives it the
        // interview to mark.
        ScanBarcodeActivity scan = Robolectric.buildActivity(ScanBarcodeActivity.class, next).setup().get();
        // Typing the code and tapping submit takes the manual path instead of the camera scanner.
        scan.editTextBarcode.setText("ACME-JAVA-7421");
        scan.btnSubmitBarcode.performClick();
        waitFor(() -> "Attendance marked successfully".equals(ShadowToast.getTextOfLatestToast()));

        // On success the old detail screen is finished and the scan screen reopens the detail for
        // the same interview.
        assertTrue(detail.isFinishing());
        Intent reopened = shadowOf(scan).getNextStartedActivity();
        assertEquals(InterviewDetailActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("101", reopened.getStringExtra("interview_id"));
        // A non-empty attendance time on the server shows the mark was stored.
        assertTrue(detailOnServer(email, "101").getString("Attendance_Date_Time").length() > 0);
    }

    @Test
    public void wrongOrEmptyAttendanceCodeIsRejected() throws Exception {
        String email = loggedInUser();
        post("applyForInterview", "userName", email, "password", "secret1", "interview_id", "101");
        InterviewDetailActivity detail = openDetail("101");
        detail.btnMarkAttendance.performClick();
        ScanBarcodeActivity scan = Robolectric.buildActivity(ScanBarcodeActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();

        // A code that does not belong to this interview is refused as invalid.
        scan.editTextBarcode.setText("BRIGHT-AND-3390");
        scan.btnSubmitBarcode.performClick();
        assertEquals(AppConstants.INVALID_BARCODE_MESSAGE, ShadowToast.getTextOfLatestToast());
        // Only spaces counts as empty, so the input is trimmed before it is checked.
        scan.editTextBarcode.setText("   ");
        scan.btnSubmitBarcode.performClick();
        assertEquals(AppConstants.EMPTY_BARCODE_MESSAGE, ShadowToast.getTextOfLatestToast());

        // On the camera path the scanner's result is fed back with receiveResult and checked by
        // the same rules.
        scan.btnScanBarcodeWithCamera.performClick();
        ShadowActivity.IntentForResult started = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(SCAN_REQUEST, started.requestCode);
        Intent scanner = started.intent;
        // An empty SCAN_RESULT gives the empty-code message, like blank typed input.
        shadowOf(scan).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", ""));
        assertEquals(AppConstants.EMPTY_BARCODE_MESSAGE, ShadowToast.getTextOfLatestToast());
        shadowOf(scan).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "ACME-JAVA-0000"));
        assertEquals(AppConstants.INVALID_BARCODE_MESSAGE, ShadowToast.getTextOfLatestToast());

        // No rejected code was recorded, so the server's attendance time is still empty.
        assertEquals("", detailOnServer(email, "101").getString("Attendance_Date_Time"));
    }

    @Test
    public void markAttendanceNeedsAnApplicationAndACode() throws Exception {
        String email = loggedInUser();
        InterviewDetailActivity notApplied = openDetail("102");
        notApplied.btnMarkAttendance.performClick();
        // Interview 102 has no application, so marking attendance only shows a toast.
        assertEquals("Please apply for this interview first", ShadowToast.getTextOfLatestToast());

        post("applyForInterview", "userName", email, "password", "secret1", "interview_id", "103");
        InterviewDetailActivity noCode = openDetail("103");
        noCode.btnMarkAttendance.performClick();
        assertEquals(AppConstants.NO_ATTENDANCE_NUMBER_MESSAGE, ShadowToast.getTextOfLatestToast());
        // Interview 103 is applied but has no attendance code, so no scan screen opens.
        assertNull(shadowOf(noCode).getNextStartedActivity());
    }

    @Test
    public void historyShowsTheAppliedInterviewsWithTheirTemporaryIds() throws Exception {
        String email = loggedInUser();
        InterviewHistoryActivity empty = Robolectric.setupActivity(InterviewHistoryActivity.class);
        // Before any application the history shows its no-interview panel.
        waitFor(() -> empty.linearLayoutNoInterviewFound.getVisibility() == View.VISIBLE);

        // The temporary id comes from the apply response's success object, and the row must show
        // it after Interview Id:.
        String temporaryId = post("applyForInterview", "userName", email, "password", "secret1", "interview_id", "103")
                .getJSONObject("success").getString("temporary_id");
        InterviewHistoryActivity history = Robolectric.setupActivity(InterviewHistoryActivity.class);
        ListView list = history.listViewInterviewHistory;
        waitFor(() -> list.getAdapter() != null);

        // Only the one applied interview is listed.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("QA Engineer Walk-in - Northwind Tech",
                ((TextView) row.findViewById(R.id.txtViewWalkinTitle)).getText().toString());
        assertEquals("Interview Id: " + temporaryId,
                ((TextView) row.findViewById(R.id.textViewTemporaryId)).getText().toString());
        assertEquals(View.VISIBLE, history.linearLayoutContent.getVisibility());
    }
}
