/*
 * Stands in for the app's server, which cannot be had. A small HTTP server (JDK com.sun.net.httpserver
 * + Gson) answering the endpoints the app posts to (AppConstants.BASE_URL + endpoint) and the About Us /
 * Contact Us pages. Users, applications, attendance, batches and notifications live in memory; each
 * start() begins fresh from the seed file stubserver/seed.json on the class path (published interviews
 * with their attendance codes, colleges, degrees, the admin account, the lowest app
 * version accepted). Every answer is computed from that state and the request.
 * Start: java -cp <classes>:gson-2.8.9.jar stubserver.StubServer [port]  (or -Dstubserver.port; default 8080)
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class StubServer {

    interface Endpoint { JsonObject handle(JsonObject request); }

    /** Thrown by a handler; answered as {"failure":{"message":...}}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        Fail(String message) { super(message); }
    }

    /** One user's application for one interview. */
    static final class Application {
        final String interviewId, userId, temporaryId, appliedAt;
        String attendedAt = "", batchId = "", batchName = "", batchedAt = "";
        Application(String interviewId, String userId, String temporaryId, String appliedAt) {
            this.interviewId = interviewId; this.userId = userId; this.temporaryId = temporaryId; this.appliedAt = appliedAt;
        }
    }

    static final String[] PROFILE = {"First_Name", "Last_Name", "Phone_Number", "Gender", "DOB", "High_School_Year",
            "High_School_Percentage", "Intermediate_School_Year", "Intermediate_Percentage", "Graduation_Degree",
            "Graduation_Year", "Graduation_Percentage", "Post_Graduation_Degree", "Post_Graduation_Year",
            "Post_Graduation_Percentage", "Last_Company_Name", "Work_Exp_Year", "Work_Exp_Month", "College_Id",
            "Other_College_Name", "About_Me"};
    static final String[] LISTED = {"Id", "Title", "Shot_Description_Text", "Interview_Date_Time",
            "Publish_Start_Date_Time", "Publish_End_Date_Time"};
    static final String[] DETAIL = {"Id", "Title", "Interview_Date_Time", "Publish_Start_Date_Time",
            "Publish_End_Date_Time", "Full_Description_HTML", "Unique_Attendence_Number"};
    static final String UPGRADE = "App need upgrade", BAD_LOGIN = "Invalid user name or password";

    private final JsonObject seed;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();        // lower-case e-mail -> account
    private final List<Application> applications = new ArrayList<>();
    private final Map<String, JsonArray> batches = new HashMap<>();             // interview id -> [{Id, batch_name}]
    private final Map<String, List<JsonObject>> notifications = new HashMap<>(); // user id -> oldest first
    private final Set<String> anonymousDevices = new LinkedHashSet<>();          // push ids sent while logged out
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private int nextBatch = 1, nextNotification = 1;
    private HttpServer http;

    private StubServer() {
        try (Reader in = new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // user side
        endpoints.put("loginUser", r -> ok("Login successful", "user_id", id(user(r))));
        endpoints.put("registerUser", this::registerUser);
        endpoints.put("signOutUser", r -> { user(r).addProperty("Register_Id", ""); return ok("Signed out successfully"); });
        endpoints.put("registerPhoneWithForGCM", this::registerPush);
        endpoints.put("getDetailsOfUser", r -> profile(user(r)));
        endpoints.put("updateProfileUser", r -> { setProfile(user(r), r); return ok("Profile updated successfully"); });
        endpoints.put("getCollegeList", r -> wrap("college_list", seed.getAsJsonArray("colleges")));
        endpoints.put("getAppConfig", r -> appConfig());
        endpoints.put("getNotifications", this::notificationsOf);
        endpoints.put("latestInterviewList", r -> publishedList());
        endpoints.put("getInterviewDetail", this::interviewDetail);
        endpoints.put("applyForInterview", this::apply);
        endpoints.put("applyAttendenceOfInterviewByUser", this::markAttendance);
        endpoints.put("getInterviewHistory", this::history);
        endpoints.put("forgotPassword", this::forgotPassword);
        // admin side
        endpoints.put("loginAdmin", r -> { admin(r); return ok("Welcome " + p(r, "userName")); });
        endpoints.put("adminGetAllInterviews", r -> publishedList());
        endpoints.put("adminGetAllUsersForInterview", r -> candidates(r, a -> true));
        endpoints.put("adminGetPresentCandidatesForInterviewButNotBatched",
                r -> candidates(r, a -> !a.attendedAt.isEmpty() && a.batchId.isEmpty()));
        endpoints.put("adminGetOurAttendedCandidatesForInterview", r -> candidates(r, a -> !a.batchId.isEmpty()));
        endpoints.put("adminGetAllBatchesForInterview", r -> wrap("batch_list", batchesOf(id(adminInterview(r)))));
        endpoints.put("adminAddBatch", this::addBatch);
        endpoints.put("adminGetAllCandidatesForInterviewNeedToAttend", this::searchPresent);
        endpoints.put("adminUpdatedCandidateInBatchNumber", this::putInBatch);
        endpoints.put("adminRemoveCandidateFromOurAttendacne", this::removeFromBatch);
        endpoints.put("adminGetDetailsOfUser", this::candidateProfile);
    }

    // ---- lifecycle ----

    /** Starts a fresh server on 127.0.0.1 (port 0 = any free port). */
    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int getPort() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The push id held for this user ("" when none), for checks from outside the HTTP interface. */
    public synchronized String pushIdOf(String userName) {
        JsonObject u = users.get(userName.trim().toLowerCase());
        return u == null ? "" : p(u, "Register_Id");
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stubserver.port", "8080"));
        StubServer s = start(port);
        System.out.println("Stub server listening on http://127.0.0.1:" + s.getPort() + "/");
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), name = path.substring(path.lastIndexOf('/') + 1);
        int status = 200;
        String type = "application/json; charset=utf-8", body;
        if (name.equals("aboutUs") || name.equals("contactUs")) {
            type = "text/html; charset=utf-8";
            body = name.equals("aboutUs") ? aboutPage() : contactPage();
        } else {
            JsonObject answer;
            Endpoint endpoint = endpoints.get(name);
            try {
                if (endpoint == null) {
                    status = 404;
                    throw new Fail("Unknown endpoint: " + name);
                }
                JsonElement parsed = JsonParser.parseString(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
                JsonObject request = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                answer = older(p(request, "version"), p(seed, "min_app_version")) ? reply("failure", UPGRADE)
                        : endpoint.handle(request);
            } catch (Fail f) {
                answer = reply("failure", f.getMessage());
            } catch (RuntimeException e) {
                answer = reply("failure", "Bad request: " + e);
            }
            body = answer.toString();
            System.out.println("stubserver: " + ex.getRequestMethod() + " " + name + " -> "
                    + (body.length() > 160 ? body.substring(0, 160) + "..." : body));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- user side ----

    private JsonObject registerUser(JsonObject r) {
        String email = p(r, "Email_Id").trim();
        if (!email.contains("@") || p(r, "Password").isEmpty()) throw new Fail("A valid e-mail and a password are required");
        if (users.containsKey(email.toLowerCase())) throw new Fail("This e-mail is already registered");
        JsonObject u = obj("Id", String.valueOf(users.size() + 1), "UserName", email, "Password", p(r, "Password"),
                "Photo", p(r, "Photo"), "Register_Id", "");
        setProfile(u, r);
        users.put(email.toLowerCase(), u);
        notify(u, "Welcome " + p(u, "First_Name"), "Your account is ready. Browse the latest walk-in interviews and apply.");
        return ok("Registration successful", "user_id", id(u));
    }

    /** Copies the profile fields of the request; College_Id "0" (the app's "Other") is kept as "". */
    private void setProfile(JsonObject u, JsonObject r) {
        String college = p(r, "College_Id").equals("0") ? "" : p(r, "College_Id");
        if (!college.isEmpty() && find(seed.getAsJsonArray("colleges"), "Id", college) == null) throw new Fail("Unknown college");
        for (String k : PROFILE) u.addProperty(k, p(r, k));
        u.addProperty("College_Id", college);
    }

    private JsonObject profile(JsonObject u) {
        JsonObject o = copy(u, PROFILE);
        o.addProperty("Id", id(u));
        o.addProperty("UserName", p(u, "UserName"));
        return o;
    }

    private JsonObject registerPush(JsonObject r) {
        String pushId = p(r, "registerId");
        if (pushId.isEmpty()) throw new Fail("Registration id is required");
        if (p(r, "userName").isEmpty()) anonymousDevices.add(pushId);
        else user(r).addProperty("Register_Id", pushId);
        return ok("Device registered");
    }

    private JsonObject appConfig() {
        JsonArray degrees = arr(arr("Degree")), colleges = new JsonArray(), years = arr(arr("Year"));
        for (JsonElement d : seed.getAsJsonArray("degrees")) degrees.add(arr(d.getAsString()));
        for (JsonElement c : seed.getAsJsonArray("colleges")) colleges.add(arr(p(c.getAsJsonObject(), "Id"), p(c.getAsJsonObject(), "College_Title")));
        colleges.add(arr("0", "Other"));
        // the app's own year lists (AppUtils.getYears): this year and the forty before it
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int y = thisYear; y >= thisYear - 40; y--) years.add(arr(String.valueOf(y)));
        JsonObject config = new JsonObject();
        config.add("degree_data", degrees);
        config.add("college_data", colleges);
        config.add("year_data", years);
        return wrap("success", config);
    }

    private JsonObject notificationsOf(JsonObject r) {
        List<JsonObject> mine = notifications.get(id(user(r)));
        JsonArray rows = new JsonArray();
        for (int i = mine == null ? -1 : mine.size() - 1; i >= 0; i--) rows.add(mine.get(i));
        return wrap("notification_list", rows);
    }

    private JsonObject publishedList() {
        JsonArray rows = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("interviews"))
            if (e.getAsJsonObject().get("Published").getAsBoolean()) rows.add(copy(e.getAsJsonObject(), LISTED));
        return wrap("latest_interview_list", rows);
    }

    private JsonObject interviewDetail(JsonObject r) {
        JsonObject u = p(r, "userName").isEmpty() ? null : user(r), i = interview(p(r, "interview_id"));
        Application a = u == null ? null : application(id(i), id(u));
        boolean canMark = a != null && a.attendedAt.isEmpty();
        JsonObject o = copy(i, DETAIL);
        o.addProperty("Can_Apply_For_Interview", String.valueOf(u != null && a == null));
        o.addProperty("Can_Make_Attendance", String.valueOf(canMark));
        o.addProperty("Can_Make_Attendance_Message", u == null ? "Please log in to mark your attendance"
                : a == null ? "Please apply for this interview first"
                : canMark ? "You can mark your attendance" : "Attendance already marked on " + a.attendedAt);
        o.addProperty("Temporary_Id", a == null ? "" : a.temporaryId);
        o.addProperty("Applied_Date_Time", a == null ? "" : a.appliedAt);
        o.addProperty("Attendance_Date_Time", a == null ? "" : a.attendedAt);
        return o;
    }

    private JsonObject apply(JsonObject r) {
        JsonObject u = user(r), i = interview(p(r, "interview_id"));
        Application a = application(id(i), id(u));
        if (a != null) throw new Fail("You have already applied for this interview (temporary id " + a.temporaryId + ")");
        int n = 1;
        for (Application other : applications) if (other.interviewId.equals(id(i))) n++;
        a = new Application(id(i), id(u), String.format("T%s-%03d", id(i), n), now());
        applications.add(a);
        notify(u, "Applied: " + p(i, "Title"), "Your temporary id is " + a.temporaryId + ". The interview is on "
                + p(i, "Interview_Date_Time") + "; mark your attendance there with the interview's code.");
        return ok("Applied successfully. Your temporary id is " + a.temporaryId, "temporary_id", a.temporaryId);
    }

    private JsonObject markAttendance(JsonObject r) {
        JsonObject u = user(r), i = interview(p(r, "interview_id"));
        Application a = application(id(i), id(u));
        String code = p(i, "Unique_Attendence_Number");
        if (a == null) throw new Fail("You have not applied for this interview");
        if (!a.attendedAt.isEmpty()) throw new Fail("Attendance already marked on " + a.attendedAt);
        if (code.isEmpty()) throw new Fail("Attendance is not open for this interview yet");
        if (!code.equalsIgnoreCase(p(r, "unique_attendence_number").trim())) throw new Fail("Invalid attendance code");
        a.attendedAt = now();
        notify(u, "Present: " + p(i, "Title"), "You are marked present with temporary id " + a.temporaryId
                + ". Please wait until you are called with your batch.");
        return ok("Attendance marked successfully", "temporary_id", a.temporaryId);
    }

    private JsonObject history(JsonObject r) {
        JsonObject u = user(r);
        JsonArray rows = new JsonArray();
        for (Application a : applications) {
            if (!a.userId.equals(id(u))) continue;
            JsonObject row = copy(interview(a.interviewId), LISTED);
            row.addProperty("Temporary_Id", a.temporaryId);
            rows.add(row);
        }
        return wrap("history_interview_list", rows);
    }

    private JsonObject forgotPassword(JsonObject r) {
        JsonObject u = users.get(p(r, "email").trim().toLowerCase());
        if (u == null) throw new Fail("This e-mail is not registered");
        System.out.println("stubserver mail to " + p(u, "UserName") + ": Dear " + p(u, "First_Name")
                + ", your password for the interview app is: " + p(u, "Password"));
        return ok("Your password has been sent to " + p(u, "UserName"));
    }

    // ---- admin side ----

    private JsonObject addBatch(JsonObject r) {
        JsonArray list = batchesOf(id(adminInterview(r)));
        String name = p(r, "batch_name").trim();
        if (name.isEmpty()) throw new Fail("Batch name is required");
        for (JsonElement b : list)
            if (p(b.getAsJsonObject(), "batch_name").equalsIgnoreCase(name)) throw new Fail(name + " already exists");
        String batchId = String.valueOf(nextBatch++);
        list.add(obj("Id", batchId, "id", batchId, "batch_name", name));
        return ok(name + " added", "batch_id", batchId);
    }

    private JsonObject searchPresent(JsonObject r) {
        final String term = p(r, "search_term").trim().toLowerCase();
        return candidates(r, a -> !a.attendedAt.isEmpty() && (a.temporaryId.toLowerCase().contains(term)
                || (p(userById(a.userId), "First_Name") + " " + p(userById(a.userId), "Last_Name")).toLowerCase().contains(term)));
    }

    private JsonObject putInBatch(JsonObject r) {
        JsonObject i = adminInterview(r);
        Application a = candidate(r, i);
        JsonObject b = find(batchesOf(id(i)), "Id", p(r, "batch_id"));
        if (a.attendedAt.isEmpty()) throw new Fail("Candidate " + a.temporaryId + " has not marked attendance");
        if (b == null) throw new Fail("Batch not found");
        a.batchId = id(b);
        a.batchName = p(b, "batch_name");
        a.batchedAt = now();
        notify(userById(a.userId), "Batch assigned: " + p(i, "Title"), "You are in " + a.batchName + ". Please be ready when it is called.");
        return ok("Candidate " + a.temporaryId + " added to " + a.batchName);
    }

    private JsonObject removeFromBatch(JsonObject r) {
        Application a = candidate(r, adminInterview(r));
        if (a.batchId.isEmpty()) throw new Fail("Candidate " + a.temporaryId + " is not in a batch");
        String was = a.batchName;
        a.batchId = a.batchName = a.batchedAt = "";
        return ok("Candidate " + a.temporaryId + " removed from " + was);
    }

    private JsonObject candidateProfile(JsonObject r) {
        Application a = application(id(adminInterview(r)), p(r, "user_id"));
        if (a == null) throw new Fail("Candidate not found for this interview");
        return profile(userById(a.userId));
    }

    /** The interview's applications that pass the filter, in the shape of Total_Candidates. */
    private JsonObject candidates(JsonObject r, Predicate<Application> filter) {
        String interviewId = id(adminInterview(r));
        JsonArray rows = new JsonArray();
        for (Application a : applications) {
            if (!a.interviewId.equals(interviewId) || !filter.test(a)) continue;
            JsonObject u = userById(a.userId), row = obj("user_id", a.userId, "interview_id", a.interviewId,
                    "temporary_id", a.temporaryId, "first_name", p(u, "First_Name"), "last_name", p(u, "Last_Name"),
                    "applied_date", a.appliedAt, "attendance_date", a.attendedAt, "our_mark_attend_batch", a.batchName,
                    "our_mark_attend_date_time", a.batchedAt);
            row.addProperty("our_mark_attend", !a.batchId.isEmpty());
            row.addProperty("selected", !a.batchId.isEmpty());
            rows.add(row);
        }
        return wrap("total_candidate_list", rows);
    }

    // ---- pages ----

    private String aboutPage() {
        int open = publishedList().getAsJsonArray("latest_interview_list").size();
        return page("About Us", "<p>" + p(seed.getAsJsonObject("company"), "about") + "</p><p>" + open
                + " walk-in interview(s) open now; " + users.size() + " candidate(s) registered.</p>");
    }

    private String contactPage() {
        JsonObject c = seed.getAsJsonObject("company");
        return page("Contact Us", "<p>" + p(c, "name") + "<br>" + p(c, "address") + "</p><p>E-mail: <a href=\"mailto:"
                + p(c, "email") + "\">" + p(c, "email") + "</a><br>Phone: " + p(c, "phone") + "</p>");
    }

    private static String page(String title, String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2>" + content + "</body></html>";
    }

    // ---- state look-ups ----

    private JsonObject user(JsonObject r) {
        JsonObject u = users.get(p(r, "userName").trim().toLowerCase());
        if (u == null || !p(u, "Password").equals(p(r, "password"))) throw new Fail(BAD_LOGIN);
        return u;
    }

    private JsonObject userById(String userId) {
        for (JsonObject u : users.values()) if (id(u).equals(userId)) return u;
        throw new Fail("User not found");
    }

    private void admin(JsonObject r) {
        JsonObject a = seed.getAsJsonObject("admin");
        if (!p(a, "userName").equals(p(r, "userName")) || !p(a, "password").equals(p(r, "password")))
            throw new Fail("Invalid admin user name or password");
    }

    private JsonObject adminInterview(JsonObject r) {
        admin(r);
        return interview(p(r, "interview_id"));
    }

    /** A published interview, else failure. */
    private JsonObject interview(String interviewId) {
        JsonObject i = find(seed.getAsJsonArray("interviews"), "Id", interviewId);
        if (i == null || !i.get("Published").getAsBoolean()) throw new Fail("Interview not found");
        return i;
    }

    private Application application(String interviewId, String userId) {
        for (Application a : applications) if (a.interviewId.equals(interviewId) && a.userId.equals(userId)) return a;
        return null;
    }

    private Application candidate(JsonObject r, JsonObject interview) {
        Application a = application(id(interview), p(r, "user_id"));
        if (a == null || !a.temporaryId.equals(p(r, "temporary_id"))) throw new Fail("Candidate not found for this interview");
        return a;
    }

    private JsonArray batchesOf(String interviewId) {
        JsonArray list = batches.get(interviewId);
        if (list == null) batches.put(interviewId, list = new JsonArray());
        return list;
    }

    private void notify(JsonObject u, String title, String text) {
        List<JsonObject> mine = notifications.get(id(u));
        if (mine == null) notifications.put(id(u), mine = new ArrayList<>());
        mine.add(obj("Id", String.valueOf(nextNotification++), "Notification_Title", title, "Notification_Description", text));
    }

    // ---- JSON and text helpers ----

    /** A request or object field as text; "" when absent or null. */
    static String p(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String id(JsonObject o) { return p(o, "Id"); }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) if (p(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    static JsonObject obj(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < keysAndValues.length; k += 2) o.addProperty(keysAndValues[k], keysAndValues[k + 1]);
        return o;
    }

    static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, p(from, k));
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) if (item instanceof JsonElement) a.add((JsonElement) item); else a.add(String.valueOf(item));
        return a;
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** {"kind":{"message":..., extra keys...}}. */
    static JsonObject reply(String kind, String message, String... extra) {
        JsonObject m = obj(extra);
        m.addProperty("message", message);
        return wrap(kind, m);
    }

    static JsonObject ok(String message, String... extra) { return reply("success", message, extra); }

    /** True when dotted version a is below b ("" counts as 0). */
    static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int d = Integer.compare(num(x, k), num(y, k));
            if (d != 0) return d < 0;
        }
        return false;
    }

    private static int num(String[] parts, int k) {
        try { return k < parts.length ? Integer.parseInt(parts[k].trim()) : 0; } catch (NumberFormatException e) { return 0; }
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
