/*
 * onCreate binds the views and casts the application to GlobalClass. When online, it posts the
 * stored credentials through loadInterviewHistory. Offline, it hides the progress area and shows a
 * snackbar; its RETRY action and its text go to InterviewHistoryRetryClickListener and
 * InterviewHistorySnackbarTextClickListener. handleHistoryResponse reports a failure message, or
 * maps the reply with Gson onto HistoryInterviewList. It then switches among three panels:
 * progress, list content and the no-interview view. showHistoryInterviews hands the rows to a
 * fresh HistoryInterviewListAdapter.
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
import com.mivazo.appinterview.adapters.HistoryInterviewListAdapter;
import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.AppUtils;
import com.mivazo.appinterview.classes.GlobalClass;
import com.mivazo.appinterview.model.interviewhistory.HistoryInterviewList;
import com.mivazo.appinterview.model.interviewhistory.History_interview_list;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import vendor.crash.reporting.ErrorLogger;

/**
 * Lists the interviews the logged-in user has applied for, with their temporary ids. If there is
 * no network at start, it shows a retry snackbar instead.
 */
public class InterviewHistoryActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mainOuterLayout)
    LinearLayout mainOuterLayout;
    @BindView(R.id.listViewInterviewHistory)
    ListView listViewInterviewHistory;
    @BindView(R.id.linearLayoutContent)
    LinearLayout linearLayoutContent;
    @BindView(R.id.linearLayoutProgressBar)
    LinearLayout linearLayoutProgressBar;
    @BindView(R.id.linearLayoutNoInterviewFound)
    LinearLayout linearLayoutNoInterviewFound;

    /**
     * The application context; it is also cast to GlobalClass and passed to the list adapter.
     */
    Context context;
    GlobalClass globalClass;
    /**
     * The rows of the last reply that got past the failure check; null until one arrives.
     */
    History_interview_list[] historyInterviews;

    /**
     * Appended to AppConstants.BASE_URL with no separator added.
     */
    private String interviewHistoryUrl = AppConstants.BASE_URL + "getInterviewHistory";

    /**
     * Posts the stored credentials and the app version.
     */
    private void loadInterviewHistory() {
        Map<String, String> params = new HashMap<String, String>();
        // No logged-in check here: the credentials are posted as GlobalClass returns them.
        params.put("userName", globalClass.getUserName());
        params.put("password", globalClass.getPassword());
        params.put("version", AppUtils.getAppVersion(context));

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, interviewHistoryUrl, new JSONObject(params),
                new InterviewHistoryResponseListener(this), new InterviewHistoryErrorListener(this));
        AppUtils.addToRequestQueue(request, this);
    }

    /**
     * Shows the list, or the empty view when there is no row. A failure answer shows its message.
     */
    void handleHistoryResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("failure")) {
                // Only the progress area is hidden; neither the list nor the empty view is shown,
                // so the toast is the only feedback.
                linearLayoutProgressBar.setVisibility(View.GONE);
                Toast.makeText(context, jsonObject.getJSONObject("failure").getString("message"), Toast.LENGTH_LONG).show();
                return;
            }

            // Gson leaves any field whose key is absent as null, which is why the array is
            // null-checked next.
            HistoryInterviewList historyInterviewList = new Gson().fromJson(response, HistoryInterviewList.class);
            historyInterviews = historyInterviewList.getHistory_interview_list();
            // A null array and a zero-length one both take the else branch, so an empty list in
            // the reply shows the no-interview view.
            if (historyInterviews != null && historyInterviews.length > 0) {
                showHistoryInterviews(historyInterviews);

                // In each branch exactly one of the three panels ends up visible.
                linearLayoutContent.setVisibility(View.VISIBLE);
                linearLayoutProgressBar.setVisibility(View.GONE);
                linearLayoutNoInterviewFound.setVisibility(View.GONE);
            } else {
                linearLayoutContent.setVisibility(View.GONE);
                linearLayoutProgressBar.setVisibility(View.GONE);
                linearLayoutNoInterviewFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any parse or view exception is only logged. The progress area then stays shown if
            // the failure came before the visibility changes.
            ErrorLogger.logException(e);
        }
    }

    private void showHistoryInterviews(History_interview_list[] interviews) {
        // A new adapter is built on each successful reply, replacing any earlier one on the list
        // view.
        HistoryInterviewListAdapter adapter = new HistoryInterviewListAdapter(
                context,
                R.layout.list_item_interview_history_list,
                interviews);
        listViewInterviewHistory.setAdapter(adapter);
    }

    /**
     * Indefinite, so it stays until acted on, and the message text is also made tappable.
     */
    private void showErrorSnackbar(String message) {
        Snackbar snackbar = Snackbar
                .make(mainOuterLayout, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RETRY", new InterviewHistoryRetryClickListener(this));
        snackbar.setActionTextColor(Color.RED);

        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);
        snackbar.show();

        textView.setOnClickListener(new InterviewHistorySnackbarTextClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_history);
        context = getApplicationContext();
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Interview History");

        globalClass = (GlobalClass) context;

        // Offline at start, no request is made and only the snackbar remains.
        if (AppUtils.isNetworkAvailable(context)) {
            loadInterviewHistory();
        } else {
            linearLayoutProgressBar.setVisibility(View.GONE);
            showErrorSnackbar(AppConstants.NO_INTERNET_MESSAGE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the toolbar shows only the back icon.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back icon arrives as android.R.id.home and closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
