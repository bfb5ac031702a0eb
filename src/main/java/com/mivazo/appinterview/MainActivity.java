package com.mivazo.appinterview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.mivazo.appinterview.adapters.DrawerItem;
import com.mivazo.appinterview.adapters.LatestInterviewListAdapter;
import com.mivazo.appinterview.adapters.NavigationDrawerAdapter;
import com.mivazo.appinterview.admin.AdminLoginActivity;
import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.AppUtils;
import com.mivazo.appinterview.classes.GcmHelper;
import com.mivazo.appinterview.classes.GcmRegistrar;
import com.mivazo.appinterview.classes.GlobalClass;
import com.mivazo.appinterview.model.home.LatestWalkinList;
import com.mivazo.appinterview.model.home.Latest_interview_list;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vendor.crash.reporting.ErrorLogger;

public class MainActivity extends AppCompatActivity {
    ArrayList<DrawerItem> navItems = new ArrayList<DrawerItem>();
    NavigationDrawerAdapter navAdapter;
    Latest_interview_list[] latestInterviews;
    GlobalClass globalClass;
    GcmHelper gcmHelper;
    String senderId = "YOUR_GCM_SENDER_ID";
    Context context;
    private ActionBarDrawerToggle drawerToggle;
    private GcmRegistrar gcmRegistrar;
    @BindView(R.id.navList)
    ListView navList;
    @BindView(R.id.listViewLatestInterviews)
    ListView listViewLatestInterviews;
    @BindView(R.id.textViewUserName)
    TextView textViewUserName;
    @BindView(R.id.linearLayoutContent)
    LinearLayout linearLayoutContent;
    @BindView(R.id.linearLayoutProgressBar)
    LinearLayout linearLayoutProgressBar;
    @BindView(R.id.linearLayoutNoInterviewFound)
    LinearLayout linearLayoutNoInterviewFound;
    private DrawerLayout drawerLayout;
    private String latestInterviewUrl = AppConstants.BASE_URL + "latestInterviewList";
    private String gcmRegisterUrl = AppConstants.BASE_URL + "registerPhoneWithForGCM";
    private String signOutUrl = AppConstants.BASE_URL + "signOutUser";

    /**
     * This function is used to load the list of latest Interview from server
     */
    private void loadLatestInterviews() {

        Map<String, String> params = new HashMap<String, String>();
        //adding parameters to send to server
        params.put("version", AppUtils.getAppVersion(context));

        // Create a new Json object request with method and request url and params which are the parameters to be posted to server
        // and listener for success and error response from server
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, latestInterviewUrl, new JSONObject(params), new MainResponseListener(this),
                new MainErrorListener(this));

        // Send the request.
        AppUtils.addToRequestQueue(stringRequest, this);
    }

    /**
     * This function is used to setup navigation drawer
     */
    private void setupNavDrawer(ArrayList<DrawerItem> navItems) {
        //define drawerlayout
        drawerLayout = findViewById(R.id.drawerLayout);
        if (!navItems.isEmpty()) {
            //remove default divider
            navList.setDivider(null);

            //setup customAdapter
            navAdapter = new NavigationDrawerAdapter(this, navItems);
            //set adapter to navBar listView
            navList.setAdapter(navAdapter);

            // setup click listener for the navbar
            navList.setOnItemClickListener(new MainItemClickListener(this));
        }

        //setup naviagtion drawer
        drawerToggle = new MainDrawerToggle(this, this, drawerLayout, R.drawable.ic_launcher, R.string.drawer_open, R.string.drawer_close);
        drawerToggle.setHomeAsUpIndicator(R.drawable.ic_action_menu);
        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerLayout.setDrawerListener(drawerToggle);
    }

    /**
     * This function is used to load latest Interviews in the home activity by passing the interviews to LatestInterviewListAdapter from where this latestInterviews is accessed to set the data
     */
    private void showLatestInterviews(Latest_interview_list latestWalkinList[]) {

        LatestInterviewListAdapter customAdapterWalkin = new LatestInterviewListAdapter(
                context,
                R.layout.list_walkin_item_row,
                latestWalkinList);
        listViewLatestInterviews.setAdapter(customAdapterWalkin);

        //setOnClickListener for listview
        listViewLatestInterviews.setOnItemClickListener(new InterviewItemClickListener(this));
    }

    /**
     * This function is used to show upgradeDialog in case the user has not updated the app to this server version
     */
    private void showUpgradeDialog() {

        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        dialog.title("Oops!");
        dialog.theme(Theme.LIGHT);
        dialog.content("Please upgrade version of app!");
        dialog.positiveText("OK");
        dialog.cancelable(false);
        dialog.onPositive(new MarketRedirectListener(this));
        dialog.build().show();
    }

    /**
     * This function is a onItemClickListener function to handle the navitems of navigation drawer
     */
    void onNavItemSelected(int position) {
        //set title of actionbar
        setTitle(navItems.get(position).title);
        Intent intent;
        if (navItems.get(position).title == AppConstants.NAV_LOGIN) {
            //redirection to LoginActivity
            intent = new Intent(this, LoginSignupActivity.class);
            startActivity(intent);
        } else if (navItems.get(position).title == AppConstants.NAV_SIGN_OUT) {
            //ask for signOut
            signOut();
        } else if (navItems.get(position).title == AppConstants.NAV_HOME) {
            //load activity again
            intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (navItems.get(position).title == AppConstants.NAV_INTERVIEW_HISTORY) {

            if (globalClass.isUserLoggedIn()) {
                intent = new Intent(this, InterviewHistoryActivity.class);
            } else {
                intent = new Intent(this, LoginSignupActivity.class);
            }
            startActivity(intent);
        } else if (navItems.get(position).title == AppConstants.NAV_MY_ACCOUNT) {

            if (globalClass.isUserLoggedIn()) {
                intent = new Intent(this, MyAccountActivity.class);
            } else {
                intent = new Intent(this, LoginSignupActivity.class);
            }
            startActivity(intent);

        } else if (navItems.get(position).title == AppConstants.NAV_ABOUT_US) {
            // About Us

            intent = new Intent(this, WebviewActivity.class);
            intent.putExtra("activityName", "About Us");
            intent.putExtra("loadURL", AppConstants.ABOUT_US_URL);
            startActivity(intent);

        } else if (navItems.get(position).title == AppConstants.NAV_CONTACT_US) {

            intent = new Intent(this, WebviewActivity.class);
            intent.putExtra("activityName", "Contact Us");
            intent.putExtra("loadURL", AppConstants.CONTACT_US_URL);
            startActivity(intent);

        } else if (navItems.get(position).title == AppConstants.NAV_MESSAGES) {
            // Messages

            if (globalClass.isUserLoggedIn()) {
                intent = new Intent(this, NotificationsActivity.class);
            } else {
                intent = new Intent(this, LoginSignupActivity.class);
            }
            startActivity(intent);

        } else if (navItems.get(position).title == AppConstants.NAV_SHARE_APP) {

            try {
                shareApp();
            } catch (Exception e) {
                ErrorLogger.logException(e);
                Toast.makeText(context, "Some error occurs in Share This App", Toast.LENGTH_SHORT).show();
            }

        } else if (navItems.get(position).title == AppConstants.NAV_ADMIN_LOGIN) {

            intent = new Intent(this, AdminLoginActivity.class);
            startActivity(intent);

        }

        drawerLayout.closeDrawers();
    }

    /**
     * This function handles the response from server for walkin list by parsing the json object
     */
    void handleLatestInterviewsResponse(String response) {

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            if (jsonObject.has("failure")) {
                JSONObject failureObject = new JSONObject(jsonObject.get("failure").toString());
                linearLayoutContent.setVisibility(View.VISIBLE);
                linearLayoutProgressBar.setVisibility(View.GONE);
                if (failureObject.has("message")) {
                    if (failureObject.get("message").toString().equalsIgnoreCase("App need upgrade")) {
                        showUpgradeDialog();
                    } else {
                        Toast.makeText(context, failureObject.get("message").toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // JSON Parsing
                LatestWalkinList latestWalkinList = new Gson().fromJson(response.toString(), LatestWalkinList.class);
                latestInterviews = latestWalkinList.getLatest_interview_list();
                if (latestInterviews.length > 0) {
                    showLatestInterviews(latestInterviews);

                    linearLayoutContent.setVisibility(View.VISIBLE);
                    linearLayoutProgressBar.setVisibility(View.GONE);
                    linearLayoutNoInterviewFound.setVisibility(View.GONE);

                } else {
                    linearLayoutContent.setVisibility(View.GONE);
                    linearLayoutProgressBar.setVisibility(View.GONE);
                    linearLayoutNoInterviewFound.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
            Toast.makeText(context, AppConstants.ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
            linearLayoutContent.setVisibility(View.VISIBLE);
            linearLayoutProgressBar.setVisibility(View.GONE);
        }

    }

    /**
     * This function is used to add the items to navigation view according to whether user is loggedin or loggedout
     */
    private void buildNavItems() {
        //add default items
        navItems.add(new DrawerItem(AppConstants.NAV_HOME, "", "hide", R.drawable.home_icon));
        navItems.add(new DrawerItem(AppConstants.NAV_INTERVIEW_HISTORY, "", "hide", R.drawable.history));
        navItems.add(new DrawerItem(AppConstants.NAV_MY_ACCOUNT, "", "hide", R.drawable.my_account));

        if (globalClass.isUserLoggedIn()) {
            //show sign out
            navItems.add(new DrawerItem(AppConstants.NAV_SIGN_OUT, "", "hide", R.drawable.login));
        } else {
            // add login items
            navItems.add(new DrawerItem(AppConstants.NAV_LOGIN, "", "hide", R.drawable.login));
        }

        navItems.add(new DrawerItem(AppConstants.NAV_ABOUT_US, "", "hide", R.drawable.about_us));
        navItems.add(new DrawerItem(AppConstants.NAV_CONTACT_US, "", "hide", R.drawable.contact_us));
        navItems.add(new DrawerItem(AppConstants.NAV_MESSAGES, "", "hide", R.drawable.messages));
        navItems.add(new DrawerItem(AppConstants.NAV_SHARE_APP, "", "hide", R.drawable.share));

        navItems.add(new DrawerItem(AppConstants.NAV_ADMIN_LOGIN, "", "hide", R.drawable.ic_person_blue));

        setupNavDrawer(navItems);

    }

    /**
     * This function is used to display the snackbar when user have not network connection
     */
    final void showErrorSnackbar(String message) {
        Snackbar snackbar = Snackbar
                .make(linearLayoutContent, message, Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction("RETRY", new MainRetryClickListener(this));
        snackbar.setActionTextColor(Color.RED);

        // Changing message text color
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);
        snackbar.show();

        textView.setOnClickListener(new MainSnackbarTextClickListener(this));
    }

    /**
     * This function is used to initialise the GCM registration
     */
    private void initGcm() {
        gcmHelper = new GcmHelper();
        gcmRegistrar = new GcmRegistrar(this, senderId);

        gcmRegistrar.register(new MainGcmRegistrationCallback(this));
    }

    final void restartActivity() {
        //restart this activity again
        this.finish();
        this.startActivity(getIntent());
    }

    /**
     * this function is used to sign out user from his phone
     */
    private void signOut() {

        Map<String, String> params = new HashMap<String, String>();
        //adding parameters to send to server
        params.put("userName", globalClass.getUserName().toString());
        params.put("password", globalClass.getPassword().toString());
        params.put("version", AppUtils.getAppVersion(context));

        // Create a new Json object request with method and request url and params
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, signOutUrl, new JSONObject(params), new MainSignOutResponseListener(this), new MainSignOutErrorListener(this));
        // Send the request.
        AppUtils.addToRequestQueue(stringRequest, this);
    }

    private void shareApp() {
        //implicit intent action to share app
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Acme Careers App");
        String shareBody = "Acme Careers App. Install App from: " + "https://play.google.com/store/apps/details?id=com.example.careers";
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(intent, "Share This App"));
    }

    /**
     * This function sends the GCM registration id to the server
     *
     * @param registerId GCM registration id
     */
    public void registerGcmId(String registerId) {
        Map<String, String> params = new HashMap<String, String>();
        //adding parameters to send to server
        params.put("registerId", registerId);
        params.put("userName", globalClass.getUserName().toString());
        params.put("password", globalClass.getPassword().toString());
        params.put("version", AppUtils.getAppVersion(context));

        // Create a new Json object request with method and request url and params which are the parameters to be posted to server
        // and listener for success and error response from server
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, gcmRegisterUrl, new JSONObject(params), new MainGcmRegisterResponseListener(this),
                new MainGcmRegisterErrorListener(this));
        // Send the request.
        AppUtils.addToRequestQueue(stringRequest, this);
    }

    /**
     * This function handles the response for register gcm token
     */
    public void handleRegisterResponse(JSONObject jsonObject) {


        boolean success = jsonObject.has("success");
        try {
            if (success) {
                JSONObject successObject = jsonObject.getJSONObject("success");
            } else {
                JSONObject failureObject = jsonObject.getJSONObject("failure");
            }
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * This function handles the response for signout response
     */
    public void handleSignOutResponse(JSONObject jsonObject) {

        boolean success = jsonObject.has("success");
        try {
            if (success) {
                JSONObject successObject = jsonObject.getJSONObject("success");
            } else {
                JSONObject failureObject = jsonObject.getJSONObject("failure");
            }
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_main);
        context = getApplicationContext();
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_menu);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        getSupportActionBar().setCustomView(R.layout.action_bar_title);


        GlobalClass.initialize(context);
        globalClass = (GlobalClass) context;

        buildNavItems();

        if (AppUtils.isNetworkAvailable(context)) {
            loadLatestInterviews();
            initGcm();
        } else {
            linearLayoutContent.setVisibility(View.VISIBLE);
            linearLayoutProgressBar.setVisibility(View.GONE);
            linearLayoutNoInterviewFound.setVisibility(View.GONE);
            showErrorSnackbar(AppConstants.NO_INTERNET_MESSAGE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_toolbar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (globalClass.isUserLoggedIn()) {
            textViewUserName.setText(globalClass.getUserName());
        }
        //set action bar heading
        getSupportActionBar().setTitle("Home");

    }
}
