package com.mivazo.appinterview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.android.volley.Network;
import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.afollestad.materialdialogs.MaterialDialog;

import com.mivazo.appinterview.classes.AppUtils;
import com.mivazo.appinterview.classes.GlobalClass;
import com.mivazo.appinterview.classes.PreferenceStore;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

/**
 * Starts the server stand-in once in this JVM on a free port and points the app's BASE_URL
 * (system property appinterview.baseUrl) at it, before the app's classes read it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    static StubServer server;
    private static final AtomicInteger users = new AtomicInteger();

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("appinterview.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        }
    }

    /** The app's request queue while a test has made the server unreachable, and the one it replaced. */
    private static RequestQueue unreachable, replaced;

    /**
     * From here to the test's end, every request the app queues to these endpoints (to any, when
     * none is named) fails as with no connection; the others reach the server.
     */
    protected static void serverUnreachable(String... endpoints) {
        replaced = ReflectionHelpers.getStaticField(AppUtils.class, "requestQueue");
        Network server = new BasicNetwork(new HurlStack());
        unreachable = new RequestQueue(new NoCache(), request -> {
            String endpoint = request.getUrl().substring(request.getUrl().lastIndexOf('/') + 1);
            if (endpoints.length > 0 && !Arrays.asList(endpoints).contains(endpoint)) {
                return server.performRequest(request);
            }
            throw new NoConnectionError();
        });
        unreachable.start();
        ReflectionHelpers.setStaticField(AppUtils.class, "requestQueue", unreachable);
    }

    @After
    public void serverReachableAgain() {
        if (unreachable != null) {
            unreachable.stop();
            ReflectionHelpers.setStaticField(AppUtils.class, "requestQueue", replaced);
            unreachable = null;
        }
    }

    /** Runs the main looper until the condition holds (Volley answers arrive there). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
        }
        fail("timed out waiting for the app");
    }

    /** Posts straight to the server, as a test's arrangement. key/value pairs; version is added. */
    protected static JSONObject post(String endpoint, String... keyValues) throws Exception {
        JSONObject body = new JSONObject().put("version", "1.0");
        for (int i = 0; i < keyValues.length; i += 2) {
            body.put(keyValues[i], keyValues[i + 1]);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(
                "http://127.0.0.1:" + server.getPort() + "/" + endpoint).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
    }

    /** Registers a new user on the server; returns its e-mail (password "secret1"). */
    protected static String registerUser() throws Exception {
        String email = "user" + users.incrementAndGet() + "@example.com";
        post("registerUser", "Email_Id", email, "Password", "secret1", "First_Name", "Asha", "Last_Name", "Rao",
                "Phone_Number", "9876543210", "Gender", "Female", "DOB", "2000-01-15", "College_Id", "1");
        return email;
    }

    /** Registers a user and stores the login as the app keeps it. */
    protected static String loggedInUser() throws Exception {
        String email = registerUser();
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore.setLoggedIn(context, true);
        PreferenceStore.setUserName(context, email);
        PreferenceStore.setPassword(context, "secret1");
        GlobalClass.initialize(context);
        return email;
    }

    /** The app reports a version below the lowest one the server accepts. */
    protected static void olderAppVersion() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
    }

    /** The screen shows the upgrade dialog; its OK closes the screen and opens the app's store page. */
    protected static void assertUpgradeLeadsToTheStore(Activity screen) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please upgrade version of app!", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("market://details?id=com.mivazo.appinterview", shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
