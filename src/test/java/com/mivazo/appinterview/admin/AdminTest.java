/*
 * Tests the admin screens with Robolectric against the server from ServerTestBase, arranging
 * everything on that server first. Candidates are set up through the user endpoints, batches
 * through admin endpoints with the ADMIN pairs, and the admin session by writing interview id,
 * user name and password into GlobalClass. Screens are built after that arrangement, and waitFor
 * polls until answers handled on the main looper appear in the lists. Rows are read by binding
 * fresh view holders, so a test can find candidates by temporary id without any layout pass. Batch
 * names come from one static counter, so each test works on a batch the server has not seen
 * before.
 */
package com.mivazo.appinterview.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mivazo.appinterview.MainActivity;
import com.mivazo.appinterview.R;
import com.mivazo.appinterview.ServerTestBase;
import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.BatchItem;
import com.mivazo.appinterview.classes.GlobalClass;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The admin side: login for a chosen interview, the admin home's tabs, batches,
 * taking attendance into a batch and a candidate's profile. Candidates are arranged on the
 * server directly (registered, applied to interview 101, marked present with its code).
 */
public class AdminTest extends ServerTestBase {
    /**
     * The cast binds before the multiplication, so only the last five digits of the millisecond
     * clock are kept and then multiplied by 10. A clock ending in 12345 gives 123450, so the first
     * name drawn is "batch 123451", and later calls never repeat a value within this JVM.
     */
    private static final AtomicInteger batchNumbers = new AtomicInteger((int) (System.currentTimeMillis() % 100000) * 10);
    /**
     * Key/value pairs in the form post expects: admin user name, password and interview 101.
     * admin() puts them before a request's own pairs.
     */
    private static final String[] ADMIN = {"userName", "admin", "password", "admin123", "interview_id", "101"};

    @Test
    public void adminLogsInForTheChosenInterviewAfterAWrongPasswordIsRefused() throws Exception {
        AdminLoginActivity login = Robolectric.buildActivity(AdminLoginActivity.class).setup().get();
        // Waits until the login content is shown before typing into it.
        waitFor(() -> login.mainContent.getVisibility() == View.VISIBLE);
        login.editTextUsernameAdmin.setText("admin");
        login.editTextPasswordAdmin.setText("wrong");
        login.btnLoginAdmin.performClick();
        // Without an interview, the click stops at validation: the interview field gets
        // "required!" and no dialog appears.
        assertEquals("required!", login.editTextInterview.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        // Focusing the user name first makes the next call a real focus change onto the interview
        // field, which opens the picker dialog.
        login.editTextUsernameAdmin.requestFocus();
        login.editTextInterview.requestFocus();
        // The picker lists the three interviews in the asserted order, so position 1 is the second
        // one.
        MaterialDialog picker = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("[Java Developer Walk-in - Acme Software, Android Developer Walk-in - Brightapps, "
                + "QA Engineer Walk-in - Northwind Tech]", picker.getItems().toString());
        shadowOf(Looper.getMainLooper()).idle(); // the picker lays out its rows
        // findViewHolderForAdapterPosition finds only rows that have been laid out, and clicking
        // the row's item view selects it the way a tap would.
        picker.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming writes the chosen title into the interview field.
        assertEquals("Android Developer Walk-in - Brightapps", login.editTextInterview.getText().toString());

        login.btnLoginAdmin.performClick();
        // With an interview chosen, the wrong password reaches the server, which refuses it with a
        // toast; nothing is started.
        waitFor(() -> "Invalid admin user name or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        login.editTextPasswordAdmin.setText("admin123");
        login.btnLoginAdmin.performClick();
        // peekNextStartedActivity waits without consuming the intent, which the next line then
        // takes.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainAdminActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The row chosen at position 1 is saved in GlobalClass as interview id "102", not the 101
        // from the ADMIN pairs.
        assertEquals("102", app().getInterviewId());
    }

    @Test
    public void olderAppVersionGetsTheUpgradeDialogOnAdminLogin() throws Exception {
        olderAppVersion();
        // The reported version is lowered before the screen is built, so the screen must show the
        // upgrade dialog that leads to the store.
        assertUpgradeLeadsToTheStore(Robolectric.buildActivity(AdminLoginActivity.class).setup().get());
    }

    @Test
    public void adminHomeTabsListTotalPresentAndBatchedCandidatesRefreshAndLogOut() throws Exception {
        // Arranges three candidates of interview 101: one only applied, one present, and one
        // present and then put into a new batch. Index 2 holds the temporary id.
        String applied = appliedCandidate()[2], present = presentCandidate()[2];
        String[] batched = presentCandidate();
        String batchName = "batch " + batchNumbers.incrementAndGet();
        // admin() puts the admin pairs first, so this moves the batched candidate into the batch
        // that newBatch has just created.
        post("adminUpdatedCandidateInBatchNumber", admin("user_id", batched[1], "temporary_id", batched[2],
                "batch_id", newBatch(batchName)));
        MainAdminActivity home = adminHome();

        // The Total tab lists applied, present and batched candidates alike, and its header gives
        // their number.
        List<String> total = shownOnceContaining(home, batched[2]);
        assertTrue(total.containsAll(Arrays.asList(applied, present)));
        assertEquals("Total: " + total.size(), ((TextView) home.findViewById(R.id.textViewTotal)).getText().toString());
        // This candidate applies after the screen has loaded, so it appears only after the
        // pull-to-refresh.
        String later = appliedCandidate()[2];
        pullToRefresh(home);
        shownOnceContaining(home, later);

        // Present shows present candidates not yet in a batch, so neither the merely applied
        // candidate nor the batched one appears.
        clickTab(home, "Present");
        List<String> presentOnly = shownOnceContaining(home, present);
        assertFalse(presentOnly.contains(applied) || presentOnly.contains(batched[2]));

        // Batched lists only batched candidates, and each row shows its batch's name.
        clickTab(home, "Batched");
        List<String> batchedOnly = shownOnceContaining(home, batched[2]);
        assertFalse(batchedOnly.contains(applied) || batchedOnly.contains(present));
        // Ids are collected in adapter order, so the index within the list of ids is the batched
        // candidate's adapter position.
        View row = boundRow(list(home), batchedOnly.indexOf(batched[2]));
        assertEquals(batchName, ((TextView) row.findViewById(R.id.txtViewBatchNumber)).getText().toString());

        // Logging out opens MainActivity and clears the interview id to "".
        shadowOf(home).clickMenuItem(R.id.action_logout);
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", app().getInterviewId());
    }

    @Test
    public void aRefreshAfterAnEmptyTabShowsTheCandidatesItFinds() throws Exception {
        // Sets the session for 101 first; the next line then switches it to 102.
        adminLoggedIn();
        app().setInterviewId("102"); // no candidate of interview 102 is in a batch yet
        // Built directly, so its Batched tab first loads an empty list.
        MainAdminActivity home = Robolectric.buildActivity(MainAdminActivity.class).setup().get();
        clickTab(home, "Batched");
        // Waits until the Batched tab's fragment has a view and is showing its empty-content
        // layout.
        waitFor(() -> home.attendedCandidateFragment.getView() != null && home.attendedCandidateFragment.getView()
                .findViewById(R.id.linearLayoutEmptyContent).getVisibility() == View.VISIBLE);

        // A candidate of interview 102, marked present with that interview's code and then put
        // into a new batch of 102.
        String[] candidate = presentCandidate("102", "BRIGHT-AND-3390");
        // admin() puts interview_id 101 first and 102 after it. post adds the pairs to the JSON
        // body in order, and a repeated key replaces the earlier value, so these requests go to
        // interview 102.
        String batchId = post("adminAddBatch", admin("interview_id", "102", "batch_name", "batch "
                + batchNumbers.incrementAndGet())).getJSONObject("success").getString("batch_id");
        post("adminUpdatedCandidateInBatchNumber", admin("interview_id", "102", "user_id", candidate[1],
                "temporary_id", candidate[2], "batch_id", batchId));
        // After the refresh, the tab must leave its empty state: the main content shows and the
        // empty layout hides.
        pullToRefresh(home);
        shownOnceContaining(home, candidate[2]);
        assertEquals(View.VISIBLE, home.findViewById(R.id.linearLayoutMainContent).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.linearLayoutEmptyContent).getVisibility());
    }

    @Test
    public void adminScreensSayWhenTheServerCannotBeReached() throws Exception {
        // Every app request fails from here until the test ends.
        serverUnreachable();
        AdminLoginActivity login = Robolectric.buildActivity(AdminLoginActivity.class).setup().get();
        // The admin login's startup request fails with the no-connection toast, but its content is
        // still shown.
        waitFor(() -> AppConstants.NO_CONNECTION_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, login.mainContent.getVisibility());

        // Clears the recorded toasts so the next wait cannot be satisfied by the login screen's
        // toast.
        ShadowToast.reset();
        adminLoggedIn();
        // The attendance screen reads a batch number and name from its intent; because every
        // request fails, any values do.
        Intent intent = new Intent(app(), AdminAttendanceActivity.class).putExtra("batch_number", "1")
                .putExtra("batch_name", "batch 1");
        AdminAttendanceActivity attendance = Robolectric.buildActivity(AdminAttendanceActivity.class, intent).setup().get();
        waitFor(() -> AppConstants.NO_CONNECTION_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, the progress bar is hidden again.
        assertEquals(View.GONE, attendance.linearLayoutProgressBar.getVisibility());
    }

    @Test
    public void takeAttendanceListsTheBatchesAndNextOpensTheChosenOne() throws Exception {
        // The batch exists on the server before the home screen opens, so the batch list loaded
        // later includes it.
        String batchName = "batch " + batchNumbers.incrementAndGet(), batchId = newBatch(batchName);
        MainAdminActivity home = adminHome();
        // The floating button starts AdminSelectBatchActivity, which is then built from that
        // intent.
        home.takeAttendanceFloatingActionButton.performClick();
        AdminSelectBatchActivity select = Robolectric.buildActivity(AdminSelectBatchActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The batch list gets an adapter once the server's batches have been handled.
        waitFor(() -> select.listView.getAdapter() != null);

        // Next with no batch chosen is refused with a toast during the click and starts nothing.
        select.textViewNext.performClick();
        assertEquals("Please select batch!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(select).getNextStartedActivity());

        // The batch is located by name because batches from other tests share the list.
        int position = batchNames(select).indexOf(batchName);
        // getView creates a fresh row for that position and clicks it, so the selection comes from
        // the row's own click listener and not from the list view's item-click handling.
        select.listView.getAdapter().getView(position, null, select.listView).performClick();
        select.textViewNext.performClick();
        // Next then opens attendance for that batch, passing its server id as batch_number and its
        // name as batch_name.
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(AdminAttendanceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(batchId, next.getStringExtra("batch_number"));
        assertEquals(batchName, next.getStringExtra("batch_name"));
    }

    @Test
    public void addBatchNeedsANumberCreatesBatchNAndRefusesAnExistingOne() throws Exception {
        adminLoggedIn();
        // Built directly after adminLoggedIn; its add button starts AdminAddBatchActivity.
        AdminSelectBatchActivity select = Robolectric.buildActivity(AdminSelectBatchActivity.class).setup().get();
        select.addBatchFloatingActionButton.performClick();
        AdminAddBatchActivity add = Robolectric.buildActivity(AdminAddBatchActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        // An empty number is refused during the click with "required!", and no dialog appears.
        add.buttonDone.performClick();
        assertEquals("required!", add.editTextBatchNumber.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        // A fresh counter value, so no batch with this name exists yet.
        String number = String.valueOf(batchNumbers.incrementAndGet());
        add.editTextBatchNumber.setText(number);
        add.buttonDone.performClick();
        // On success the add screen starts the batch list and finishes, and the list is then built
        // from the intent it started.
        waitFor(add::isFinishing);
        AdminSelectBatchActivity list = Robolectric.buildActivity(AdminSelectBatchActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        waitFor(() -> list.listView.getAdapter() != null);
        // The typed number N becomes a batch named "batch N", e.g. 123452 becomes "batch 123452".
        assertTrue(batchNames(list).contains("batch " + number));

        // A second add screen given the same number gets the server's "already exists" toast and
        // stays open.
        AdminAddBatchActivity again = Robolectric.buildActivity(AdminAddBatchActivity.class).setup().get();
        again.editTextBatchNumber.setText(number);
        again.buttonDone.performClick();
        waitFor(() -> ("batch " + number + " already exists").equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void attendanceSearchesPresentCandidatesAndChecksPutThemInTheBatch() throws Exception {
        // One present candidate and one only applied, both on interview 101.
        String[] candidate = presentCandidate();
        String absent = appliedCandidate()[2], batchName = "batch " + batchNumbers.incrementAndGet();
        // attendanceScreen creates the batch and opens attendance for it, and the batch name
        // appears as the action bar subtitle.
        AdminAttendanceActivity attendance = attendanceScreen(batchName);
        assertEquals(batchName, attendance.getSupportActionBar().getSubtitle());
        // The attendance list shows present candidates and leaves out the one that only applied,
        // with the count in its header.
        List<String> shown = shownOnceContaining(attendance, candidate[2]);
        assertFalse(shown.contains(absent));
        assertEquals("Total Count: " + shown.size(), attendance.textViewTotalCount.getText().toString());

        // Searching by temporary id narrows the list to that one candidate, at position 0.
        search(attendance, candidate[2]);
        assertEquals("Total Count: 1", attendance.textViewTotalCount.getText().toString());
        View box = boundRow(attendance.recyclerViewCandidatesForAttendance, 0).findViewById(R.id.checkBoxOfList);
        // Checking the box writes the batch to the server, and batchOf polls the server until the
        // candidate's batch is this one; the selected count becomes 1.
        box.performClick();
        waitFor(() -> batchOf(candidate[2]).equals(batchName));
        assertEquals("Selected Count: 1", attendance.textViewSelectedCount.getText().toString());

        // Unchecking clears the candidate's batch on the server to "" and drops the selected count
        // to 0.
        box.performClick();
        waitFor(() -> batchOf(candidate[2]).isEmpty());
        assertEquals("Selected Count: 0", attendance.textViewSelectedCount.getText().toString());
    }

    @Test
    public void candidateRowOpensTheCandidatesProfile() throws Exception {
        String[] candidate = presentCandidate();
        // Attendance is opened on a new batch, with the present candidate listed.
        AdminAttendanceActivity attendance = attendanceScreen("batch " + batchNumbers.incrementAndGet());
        shownOnceContaining(attendance, candidate[2]);
        search(attendance, candidate[2]);
        // Tapping the row's outer layout starts AdminViewCandidateProfile, which is built from
        // that intent.
        boundRow(attendance.recyclerViewCandidatesForAttendance, 0).findViewById(R.id.linearLayoutOuter).performClick();

        AdminViewCandidateProfile profile = Robolectric.buildActivity(AdminViewCandidateProfile.class,
                shadowOf(attendance).getNextStartedActivity()).setup().get();
        // The profile form becomes visible once the candidate's details have been handled.
        waitFor(() -> profile.linearLayoutForm.getVisibility() == View.VISIBLE);
        // The shown values must match the temporary id, the details registerUser sent, and the
        // candidate's e-mail.
        assertEquals(Arrays.asList(candidate[2], "Asha", "Rao", candidate[0], "9876543210", "Female", "2000-01-15"),
                texts(profile.txtViewTemporaryId, profile.txtViewFirstName, profile.txtViewLastName, profile.txtViewEmail,
                        profile.txtViewPhoneNumber, profile.txtViewGender, profile.txtViewDateOfBirth));
    }

    // ---- arrangement on the server ----

    private static String[] admin(String... more) {
        // For example, admin("batch_name", "batch 7") copies the six ADMIN strings and appends the
        // two new ones, giving eight strings in key/value order.
        String[] all = Arrays.copyOf(ADMIN, ADMIN.length + more.length);
        System.arraycopy(more, 0, all, ADMIN.length, more.length);
        return all;
    }

    /** A fresh user applied to interview 101: {e-mail, user id, temporary id}. */
    private static String[] appliedCandidate() throws Exception {
        // Uses interview 101, the one the ADMIN pairs name.
        return appliedCandidate("101");
    }

    private static String[] appliedCandidate(String interviewId) throws Exception {
        String email = registerUser();
        // The user id comes from logging in as the user and the temporary id from applying; both
        // are read from each answer's "success" object.
        String userId = post("loginUser", "userName", email, "password", "secret1").getJSONObject("success").getString("user_id");
        String temporaryId = post("applyForInterview", "userName", email, "password", "secret1", "interview_id", interviewId)
                .getJSONObject("success").getString("temporary_id");
        return new String[]{email, userId, temporaryId};
    }

    /** A fresh user applied to interview 101 and marked present with its code. */
    private static String[] presentCandidate() throws Exception {
        // Interview 101 with its attendance code; the overload takes another interview and that
        // interview's code.
        return presentCandidate("101", "ACME-JAVA-7421");
    }

    private static String[] presentCandidate(String interviewId, String attendanceCode) throws Exception {
        String[] candidate = appliedCandidate(interviewId);
        // Marking attendance as the user with the interview's code makes the candidate present.
        post("applyAttendenceOfInterviewByUser", "userName", candidate[0], "password", "secret1",
                "interview_id", interviewId, "unique_attendence_number", attendanceCode);
        return candidate;
    }

    /** Creates the batch on interview 101; returns its id. */
    private static String newBatch(String batchName) throws Exception {
        // Creates the batch on interview 101 and returns the id the server gives it.
        return post("adminAddBatch", admin("batch_name", batchName)).getJSONObject("success").getString("batch_id");
    }

    /** The batch the server holds the candidate in ("" when none). */
    private static String batchOf(String temporaryId) throws Exception {
        // Fetches the whole candidate list of interview 101 with the admin pairs and matches rows
        // by temporary id.
        JSONArray rows = post("adminGetAllUsersForInterview", ADMIN).getJSONArray("total_candidate_list");
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getString("temporary_id").equals(temporaryId)) {
                return rows.getJSONObject(i).getString("our_mark_attend_batch");
            }
        }
        // Returned when no row has that temporary id.
        return null;
    }

    // ---- the admin screens ----

    private static GlobalClass app() {
        // The Robolectric application is the app's GlobalClass, where the admin session is held.
        return (GlobalClass) RuntimeEnvironment.getApplication();
    }

    /** The state AdminLoginActivity leaves after logging in for interview 101. */
    private static void adminLoggedIn() {
        // Writes the values that an admin login for interview 101 leaves behind, so admin screens
        // can be opened directly.
        app().setInterviewId("101");
        app().setUserName("admin");
        app().setPassword("admin123");
    }

    private static MainAdminActivity adminHome() {
        adminLoggedIn();
        return Robolectric.buildActivity(MainAdminActivity.class).setup().get();
    }

    private static AdminAttendanceActivity attendanceScreen(String batchName) throws Exception {
        // The batch is created before the screen opens, and its server id goes into the intent as
        // batch_number.
        String batchId = newBatch(batchName);
        adminLoggedIn();
        Intent intent = new Intent(app(), AdminAttendanceActivity.class)
                .putExtra("batch_number", batchId).putExtra("batch_name", batchName);
        return Robolectric.buildActivity(AdminAttendanceActivity.class, intent).setup().get();
    }

    private static void search(AdminAttendanceActivity attendance, String term) throws Exception {
        attendance.editTextSearch.setText(term);
        // Fires the search action on the field, as the keyboard's search key would.
        attendance.editTextSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits until the list holds exactly the searched id and nothing else.
        waitFor(() -> temporaryIds(attendance.recyclerViewCandidatesForAttendance).equals(Collections.singletonList(term)));
    }

    /** Taps the bottom tab showing this title. */
    private static void clickTab(MainAdminActivity home, String title) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText collects the views whose text matches the title, and the first one is
        // taken as the tab's label.
        home.bottomNavigation.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        View tab = found.get(0);
        // Climbs from the label to its nearest clickable ancestor, which then receives the click.
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
    }

    /** The swipe-down gesture: the refresh layout hands it to its listener. */
    private static void pullToRefresh(Activity screen) {
        // The listener is read from the layout's private mListener field and called directly, as a
        // completed swipe would call it.
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
    }

    private static RecyclerView list(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerViewTotalCandidates);
        // The admin home and the attendance screen use different list ids; this returns whichever
        // the screen has, or null.
        return list != null ? list : screen.findViewById(R.id.recyclerViewCandidatesForAttendance);
    }

    /** Waits until the screen's candidate list shows this temporary id; returns the ids shown. */
    private static List<String> shownOnceContaining(Activity screen, String temporaryId) throws Exception {
        // The list can still be null before the fragment's view exists, so it is checked before
        // its ids are read.
        waitFor(() -> list(screen) != null && temporaryIds(list(screen)).contains(temporaryId));
        // The ids are read again after the wait, so they show the list as it is at that moment.
        return temporaryIds(list(screen));
    }

    /** A row as the list binds it, with its listeners. */
    @SuppressWarnings("unchecked")
    private static View boundRow(RecyclerView list, int position) {
        // Creates and binds a new holder instead of reading attached children, so a row can be
        // read before layout or off screen, with the listeners that binding sets.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static List<String> temporaryIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        // With no adapter yet, the loop ends at once and an empty list is returned.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            ids.add(((TextView) boundRow(list, i).findViewById(R.id.txtViewTemporaryId)).getText().toString());
        }
        return ids;
    }

    private static List<String> batchNames(AdminSelectBatchActivity select) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < select.listView.getAdapter().getCount(); i++) {
            // The items are BatchItem objects, and their names are compared with the "batch N"
            // strings.
            names.add(((BatchItem) select.listView.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    private static List<String> texts(TextView... views) {
        List<String> texts = new ArrayList<>();
        // Keeps the texts in the order the views were given, for a single list comparison.
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }
}
