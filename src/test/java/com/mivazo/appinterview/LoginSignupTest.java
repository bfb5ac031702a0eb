/*
 * Drives LoginSignupActivity's login and sign-up fragments and the forgot-password screen through
 * Robolectric, against the server that ServerTestBase starts. It checks field errors, toasts,
 * started activities, stored preferences and what the server recorded. Each test opens a fresh
 * activity through tab, which also sets the screen field that later started-activity checks read,
 * so tab or forgotPasswordScreen must run before those checks. Server answers are handled on the
 * main looper, so assertions that depend on them follow waitFor, while validation errors are read
 * right after the click. Users arranged with registerUser have password secret1, but the sign-up
 * form uses secret2, so requests made as a signed-up user must send secret2.
 */
package com.mivazo.appinterview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.PreferenceStore;
import com.mivazo.appinterview.fragments.FragmentLogin;
import com.mivazo.appinterview.fragments.FragmentSignUp;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/** Log in, sign up and forgot password, from LoginSignupActivity's two tabs. */
public class LoginSignupTest extends ServerTestBase {

    /**
     * Each tab call sets this to the activity it builds, and the started-activity and
     * PreferenceStore checks go through it, so it holds the screen opened last.
     */
    private LoginSignupActivity screen;

    /** Opens LoginSignupActivity and returns the root view of its tab showing this fragment. */
    private View tab(Class<? extends Fragment> fragmentClass) {
        // A new activity is built on every call, so a second call in one test replaces screen.
        // setup takes the activity through create, start and resume, so its fragments are attached
        // and have views before the search below.
        screen = Robolectric.buildActivity(LoginSignupActivity.class).setup().get();
        // Returns the view of the first fragment the support manager holds that is of the
        // requested class.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Reached when no fragment of that class is attached, and it names the class, e.g. "no tab
        // FragmentLogin".
        throw new AssertionError("no tab " + fragmentClass.getSimpleName());
    }

    /**
     * Sets the text directly, without focus or key events.
     */
    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * String.valueOf turns a missing error into the text "null", so a field without an error fails
     * an equals check against "required!" instead of throwing.
     */
    private static String errorOf(View form, int id) {
        return String.valueOf(((TextView) form.findViewById(id)).getError());
    }

    private static void select(View form, int spinnerId, String item) {
        Spinner spinner = form.findViewById(spinnerId);
        @SuppressWarnings("unchecked")
        ArrayAdapter<String> items = (ArrayAdapter<String>) spinner.getAdapter();
        // getPosition returns -1 for an item the adapter lacks, so this fails and names the
        // missing item instead of passing -1 to setSelection.
        assertTrue(item, items.getPosition(item) >= 0);
        spinner.setSelection(items.getPosition(item));
        // Idling the main looper delivers any selection callback the spinner has posted, so the
        // form has handled the choice when select returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The form shows spinner validation messages such as "required!" and "Correct year!" in the
     * selected item's text view, so they are read here and not through errorOf.
     */
    private static String selectedText(View form, int spinnerId) {
        return ((TextView) ((Spinner) form.findViewById(spinnerId)).getSelectedView()).getText().toString();
    }

    /** The sign-up tab once the server's app config has filled its spinners. */
    private View signUpForm() throws Exception {
        View form = tab(FragmentSignUp.class);
        Spinner colleges = form.findViewById(R.id.spinnerCollegeName);
        // The college spinner has no adapter until the app config answer has been handled, and
        // selecting a college before then would fail the assertion in select.
        waitFor(() -> colleges.getAdapter() != null);
        return form;
    }

    /** Fills every required field of the sign-up form validly. */
    private static void fillSignUp(View form, String email) {
        type(form, R.id.editTextFirstName, "Meera");
        type(form, R.id.editTextLastName, "Iyer");
        type(form, R.id.editTextEmailId, email);
        // secret2 differs from registerUser's secret1, so any later server request made as this
        // signed-up user must send secret2.
        type(form, R.id.editTextPassword, "secret2");
        type(form, R.id.editTextMobileNumber, "9812345678");
        // Typed as day/month/year, while registerUser sends yyyy-MM-dd straight to the server.
        type(form, R.id.editTextDateOfBirth, "15/01/2000");
        type(form, R.id.editTextHighSchoolPercentage, "81.5");
        type(form, R.id.editTextIntermediatePercentage, "78");
        type(form, R.id.editTextGraduationPercentage, "72");
        select(form, R.id.spinnerGender, "Female");
        select(form, R.id.spinnerHighSchoolYear, "2015");
        select(form, R.id.spinnerIntermediateYear, "2017");
        select(form, R.id.spinnerGraduationDegrees, "B.Tech");
        select(form, R.id.spinnerGraduationYear, "2021");
        // The college is selected last; its adapter exists only because signUpForm waited for the
        // config.
        select(form, R.id.spinnerCollegeName, "Delhi Technological University");
    }

    @Test
    public void logInStoresTheLoginAndReturnsHome() throws Exception {
        // The user is put on the server directly, so only the login request goes through the app.
        String email = registerUser();
        View form = tab(FragmentLogin.class);
        type(form, R.id.editTextEmailAddress, email);
        type(form, R.id.editTextPassword, "secret1");
        form.findViewById(R.id.buttonLogin).performClick();
        // The success toast marks the point where the login answer has been handled; the
        // started-activity and preference checks below depend on it.
        waitFor(() -> AppConstants.LOGIN_SUCCESS_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));

        // getNextStartedActivity consumes the intent, so calling it again would return null.
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(PreferenceStore.isLoggedIn(screen));
        assertEquals(email, PreferenceStore.getUserName(screen));
        // MainActivity is built from the intent the login started, and its header must show the
        // e-mail stored at login.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals(email, ((TextView) main.findViewById(R.id.textViewUserName)).getText().toString());
    }

    @Test
    public void logInNeedsBothFieldsAndTheRightPassword() throws Exception {
        String email = registerUser();
        View form = tab(FragmentLogin.class);
        // With both fields empty, the errors are set during the click itself, so nothing is
        // awaited before they are read.
        form.findViewById(R.id.buttonLogin).performClick();
        assertEquals("required!", errorOf(form, R.id.editTextEmailAddress));
        assertEquals("required!", errorOf(form, R.id.editTextPassword));

        type(form, R.id.editTextEmailAddress, email);
        type(form, R.id.editTextPassword, "wrong");
        form.findViewById(R.id.buttonLogin).performClick();
        // Any toast ends the wait, and the next line then requires it to be the server's refusal
        // text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast());
        // No started activity and no stored login show that the refusal left the user on the login
        // tab.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(PreferenceStore.isLoggedIn(screen));
    }

    @Test
    public void signUpRegistersLogsInAndWelcomesTheUser() throws Exception {
        View form = signUpForm();
        Spinner colleges = form.findViewById(R.id.spinnerCollegeName);
        // The config's college list starts with "Amity University" and ends with "Other"; choosing
        // "Other" reveals a free-text field, which is tested in
        // signUpFormRulesStopTheRegistration.
        assertEquals("Amity University", colleges.getItemAtPosition(0));
        assertEquals("Other", colleges.getItemAtPosition(colleges.getCount() - 1));
        // nanoTime gives an e-mail that no other test has registered, so the server does not
        // refuse it as already registered.
        String email = "signup" + System.nanoTime() + "@example.com";
        fillSignUp(form, email);
        // Takes the year at position 1 and selects it over fillSignUp's 2021, so the account
        // screen check below can tell that the chosen year was kept.
        String newestYear = (String) ((Spinner) form.findViewById(R.id.spinnerGraduationYear)).getItemAtPosition(1);
        select(form, R.id.spinnerGraduationYear, newestYear);
        form.findViewById(R.id.buttonSignUp).performClick();
        // This toast shows that the registration answer has been handled.
        waitFor(() -> "Registration successful".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferenceStore.isLoggedIn(screen));
        assertEquals(email, PreferenceStore.getUserName(screen));
        NotificationManager notifications = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is posted for the registration.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // Android 8+ drops a notification without a channel unless the app targets below 26
        String channel = shadowOf(notifications).getAllNotifications().get(0).getChannelId();
        // Besides being named, the channel must have been created on the manager.
        assertTrue(screen.getApplicationInfo().targetSdkVersion < 26
                || channel != null && notifications.getNotificationChannel(channel) != null);
        // Reads the new user's notifications with the sign-up password. The first title carries
        // the first name in capitals, "Welcome MEERA" for "Meera".
        JSONObject messages = post("getNotifications", "userName", email, "password", "secret2");
        assertEquals("Welcome MEERA", messages.getJSONArray("notification_list").getJSONObject(0)
                .getString("Notification_Title"));
        // The selected college is stored on the server as College_Id "2".
        assertEquals("2", post("getDetailsOfUser", "userName", email, "password", "secret2").getString("College_Id"));

        // MyAccountActivity works from the login the sign-up stored, and its spinners are read
        // only after its own college list has arrived.
        MyAccountActivity account = Robolectric.setupActivity(MyAccountActivity.class);
        waitFor(() -> account.spinnerCollegeName.getAdapter() != null);
        // The graduation year chosen at sign-up must come back selected.
        assertEquals(newestYear, account.spinnerGraduationYear.getSelectedItem());
        // The loaded profile, submitted unchanged, must also be accepted by the server.
        account.buttonUpdate.performClick();
        waitFor(() -> "Profile updated successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signUpFormRulesStopTheRegistration() throws Exception {
        View form = signUpForm();
        // On an empty form, the text-field errors and the spinner messages are set during the
        // click.
        form.findViewById(R.id.buttonSignUp).performClick();
        assertEquals("required!", errorOf(form, R.id.editTextFirstName));
        assertEquals("required!", errorOf(form, R.id.editTextDateOfBirth));
        assertEquals("required!", selectedText(form, R.id.spinnerGender));
        assertEquals("required!", selectedText(form, R.id.spinnerGraduationDegrees));

        fillSignUp(form, "rules" + System.nanoTime() + "@example.com");
        // A percentage of 100 is refused, so accepted values stay below 100; "." gets the same
        // message on the next line.
        type(form, R.id.editTextGraduationPercentage, "100");
        type(form, R.id.editTextIntermediatePercentage, ".");
        // Choosing the current year as the high-school year is refused with "Correct year!", which
        // appears in the spinner's selected text.
        select(form, R.id.spinnerHighSchoolYear, String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        // Choosing "Other" shows the free-text college field, which then becomes required.
        select(form, R.id.spinnerCollegeName, "Other");
        assertEquals(View.VISIBLE, form.findViewById(R.id.editTextOtherCollegeName).getVisibility());
        form.findViewById(R.id.buttonSignUp).performClick();
        assertEquals("Percentage should be less than 100!", errorOf(form, R.id.editTextGraduationPercentage));
        assertEquals("Percentage should be less than 100!", errorOf(form, R.id.editTextIntermediatePercentage));
        assertEquals("Correct year!", selectedText(form, R.id.spinnerHighSchoolYear));
        assertEquals("required!", errorOf(form, R.id.editTextOtherCollegeName));
        // Runs any main-looper work the click queued before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppConstants.INVALID_FORM_MESSAGE, ShadowToast.getTextOfLatestToast());
        // The refused form starts no activity and leaves the user on the sign-up tab.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void signUpBeforeTheCollegeListHasComeIsRefused() throws Exception {
        // Every app request fails from here on, including the config request that fills the
        // college list.
        serverUnreachable();
        View form = tab(FragmentSignUp.class);
        // The no-connection toast shows that the config request has failed, so the college spinner
        // has no list.
        waitFor(() -> AppConstants.NO_CONNECTION_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));
        // Signing up with no college list gives the invalid-form toast and starts nothing.
        form.findViewById(R.id.buttonSignUp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppConstants.INVALID_FORM_MESSAGE, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void signUpWithARegisteredEmailShowsTheServersAnswer() throws Exception {
        View form = signUpForm();
        // The e-mail is one that registerUser has already put on the server, so the app's
        // registration request gets the server's refusal, which becomes the toast.
        fillSignUp(form, registerUser());
        form.findViewById(R.id.buttonSignUp).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This e-mail is already registered", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void signUpPhotoComesFromTheGalleryOrTheCamera() throws Exception {
        View form = signUpForm();
        ImageView photo = form.findViewById(R.id.imageViewUserPhoto);
        // A real 300x200 PNG in the cache directory gives the gallery result a file URI that the
        // app can open and decode.
        File picked = new File(screen.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery button starts an ACTION_GET_CONTENT request, and receiveResult hands the
        // file's URI back as the picked picture.
        form.findViewById(R.id.imageViewGalleryButtonPhoto).performClick();
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The photo becomes visible once the picked file has been handled, which this waits for on
        // the main looper.
        waitFor(() -> photo.getVisibility() == View.VISIBLE);

        // The photo is hidden again, so the camera result alone has to make it visible.
        photo.setVisibility(View.GONE);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ComponentName cameraApp = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // Robolectric's package manager knows no camera app. Registering one with a filter for the
        // capture action and the default category, which implicit lookups require, lets the
        // capture intent resolve.
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(cameraApp);
        IntentFilter captures = new IntentFilter(capture.getAction());
        captures.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(cameraApp, captures);
        form.findViewById(R.id.imageViewCameraButtonPhoto).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries a 120x120 bitmap under the "data" extra, and the photo is
        // visible right afterwards, with no waiting.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)));
        assertEquals(View.VISIBLE, photo.getVisibility());
    }

    /** Opens ForgotPasswordActivity from the login tab's link. */
    private ForgotPasswordActivity forgotPasswordScreen() {
        // Opens a fresh login tab, which replaces screen, so the link's intent is read from that
        // screen.
        tab(FragmentLogin.class).findViewById(R.id.textViewForgotPassword).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The activity is built from the intent the link started, with whatever extras it carries.
        return Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
    }

    @Test
    public void forgotPasswordSendsThePasswordToARegisteredEmail() throws Exception {
        String email = registerUser();
        ForgotPasswordActivity forgot = forgotPasswordScreen();
        ((EditText) forgot.findViewById(R.id.editTextEmailAddress)).setText(" " + email + " ");
        // The address was typed with spaces around it, and the answer names it without them, so
        // the spaces do not stop a registered address from being found.
        forgot.findViewById(R.id.btnSendEmail).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your password has been sent to " + email, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordNeedsARegisteredEmail() throws Exception {
        ForgotPasswordActivity forgot = forgotPasswordScreen();
        EditText email = forgot.findViewById(R.id.editTextEmailAddress);
        forgot.findViewById(R.id.btnSendEmail).performClick();
        // The empty field's error is set during the click, before any request is made.
        assertEquals("required!", email.getError());

        email.setText("nobody@example.com");
        forgot.findViewById(R.id.btnSendEmail).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // An address that was never registered gets the server's refusal as the toast.
        assertEquals("This e-mail is not registered", ShadowToast.getTextOfLatestToast());
    }
}
