/*
 * Fetches the current user's notifications from the server and shows them in a list. onCreate
 * binds the views and casts the application context to GlobalClass. With a network it calls
 * loadNotifications; without one it shows a lasting snackbar whose RETRY action belongs to a
 * separate listener class. loadNotifications posts the stored credentials and app version, with
 * response and error handling in listener objects that hold this activity. parseResponse maps a
 * JSON string to Notification_list items, and showNotifications hands them to
 * NotificationListAdapter and swaps the progress layout for the content layout.
 */
package com.mivazo.appinterview;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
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

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.mivazo.appinterview.adapters.NotificationListAdapter;
import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.AppUtils;
import com.mivazo.appinterview.classes.GlobalClass;
import com.mivazo.appinterview.model.notifications.NotificationList;
import com.mivazo.appinterview.model.notifications.Notification_list;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import vendor.crash.reporting.ErrorLogger;

public class NotificationsActivity extends AppCompatActivity {

    @BindView(R.id.listViewNotifications)
    ListView listViewNotifications;
    @BindView(R.id.linearLayoutContent)
    LinearLayout linearLayoutContent;
    @BindView(R.id.linearLayoutProgressBar)
    LinearLayout linearLayoutProgressBar;
    @BindView(R.id.mainOuterLayout)
    LinearLayout mainOuterLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Application context, not the activity. It is used for toasts, for the app version and for
     * the GlobalClass cast.
     */
    Context context;
    /**
     * Last parsed list, replaced on each call to parseResponse that gets as far as the assignment.
     */
    Notification_list[] notifications;
    /**
     * Application object seen as GlobalClass; it supplies the user name and password sent with
     * each request.
     */
    GlobalClass globalClass;

    /**
     * The operation name is appended straight onto BASE_URL with no separator in between.
     */
    private String notificationsUrl = AppConstants.BASE_URL + "getNotifications";

    /**
     * Posts the stored credentials and the app version as a JSON body. getUserName and getPassword
     * must not return null, or toString throws before the request is queued.
     */
    private void loadNotifications() {
        Map<String, String> requestParamsMap = new HashMap<>();
        requestParamsMap.put("userName", globalClass.getUserName().toString());
        requestParamsMap.put("password", globalClass.getPassword().toString());
        requestParamsMap.put("version", AppUtils.getAppVersion(context));
        // The map becomes a flat JSON object with three string fields: userName, password and
        // version.
        JSONObject requestParams = new JSONObject(requestParamsMap);
        JsonObjectRequest notificationsRequest = new JsonObjectRequest(
                Request.Method.POST,
                notificationsUrl,
                requestParams,
                new NotificationsResponseListener(this),
                new NotificationsErrorListener(this)
        );
        // Volley queues the request and returns at once; the listeners run later, after this
        // method has finished.
        AppUtils.addToRequestQueue(notificationsRequest, this);
    }

    /**
     * Maps the response text onto NotificationList. A null list gives the no-data toast. Any
     * exception, including a null response, goes to ErrorLogger.logException instead of reaching
     * the caller.
     */
    void parseResponse(String notificationsResponse) {
        try {
            Gson jsonParser = new Gson();
            String jsonOutput = notificationsResponse.toString();
            NotificationList jsonDataResponse = jsonParser.fromJson(jsonOutput, NotificationList.class);
            // A response that Gson maps with no list leaves notifications null and leads to the
            // no-data toast. An empty array is not null, so it goes on to showNotifications.
            notifications = jsonDataResponse.getNotification_list();
            if(notifications != null) {
                showNotifications(notifications);
            }
            else {
                Toast.makeText(context, AppConstants.NO_DATA, Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception ex) {
            ErrorLogger.logException(ex);
        }
    }

    /**
     * Called only from parseResponse with a non-null array. A zero-length array still swaps in the
     * content layout, which then shows an empty list.
     */
    private void showNotifications(Notification_list[] notifications) {
        NotificationListAdapter notificationListAdapter = new NotificationListAdapter(
                context,
                R.layout.list_item_notification,
                notifications
        );
        listViewNotifications.setAdapter(notificationListAdapter);
        // This is the only place in the activity that hides the progress layout; the no-data toast
        // path leaves it showing.
        linearLayoutContent.setVisibility(View.VISIBLE);
        linearLayoutProgressBar.setVisibility(View.GONE);
    }

    /**
     * LENGTH_INDEFINITE keeps the message on screen until the user acts. The RETRY action and a
     * tap on the message text each go to their own listener that holds this activity.
     */
    private void showErrorSnackbar(String errorMessage) {
        Snackbar snackbar = Snackbar.make(mainOuterLayout, errorMessage, Snackbar.LENGTH_INDEFINITE)
                .setAction("RETRY", new NotificationsRetryClickListener(this));
        snackbar.setActionTextColor(Color.RED);
        View view = snackbar.getView();
        // snackbar_text is the support design library's id for the message view; the yellow color
        // depends on that lookup finding it.
        TextView snackTextView = view.findViewById(R.id.snackbar_text);
        snackTextView.setTextColor(Color.YELLOW);
        snackbar.show();
        // The click listener goes on the same TextView that was recolored, after show() has been
        // called.
        snackTextView.setOnClickListener(new NotificationsSnackbarTextClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        context = getApplicationContext();
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);
        // This cast works only when the manifest declares GlobalClass as the application class;
        // otherwise it throws ClassCastException here.
        globalClass = (GlobalClass) context;
        // Without a network no request is made, so the progress layout stays up behind the
        // snackbar.
        if (AppUtils.isNetworkAvailable(context) == true) {
            loadNotifications();
        }
        else {
            showErrorSnackbar(AppConstants.NO_CONNECTION_MESSAGE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the toolbar shows only the navigation icon.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the navigation icon set on the toolbar in onCreate; tapping it
        // closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
