/*
 * Lists the candidates returned by the present-but-not-batched endpoint for the current interview,
 * with a count and pull-to-refresh. onAttach keeps the host activity, onCreateView binds the
 * views, shows the spinner and queues the first POST, and each swipe queues it again. Replies come
 * back through FragmentPresentCandidatesResponseListener into handleResponse, which either shows a
 * non-cancellable upgrade dialog or parses the body with Gson and fills the RecyclerView or the
 * empty layout. Each request body holds the app version plus the interview id and credentials from
 * GlobalClass.
 */
package com.mivazo.appinterview.fragments_admin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.mivazo.appinterview.R;
import com.mivazo.appinterview.adapter.CandidateAdapter;
import com.mivazo.appinterview.listeners.AttendanceCallback;
import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.AppUtils;
import com.mivazo.appinterview.classes.GlobalClass;
import com.mivazo.appinterview.model.admin.total_candidates.Total_Candidates;
import com.mivazo.appinterview.model.admin.total_candidates.Total_candidate_list;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import vendor.crash.reporting.ErrorLogger;

// Candidates present for the interview but not batched. refer /adminGetPresentCandidatesForInterviewButNotBatched
public class FragmentPresentCandidatesUB extends Fragment implements AttendanceCallback {
    /**
     * Bound by ButterKnife.bind in onCreateView; these six view fields stay null until then, so
     * nothing that touches them may run earlier.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerViewTotalCandidates)
    RecyclerView recyclerViewTotalCandidates;
    @BindView(R.id.textViewTotal)
    TextView textViewTotal;
    @BindView(R.id.linearLayoutProgressBar)
    LinearLayout linearLayoutProgressBar;
    @BindView(R.id.linearLayoutMainContent)
    LinearLayout linearLayoutMainContent;
    @BindView(R.id.linearLayoutEmptyContent)
    LinearLayout linearLayoutEmptyContent;
    /**
     * The host activity, set in onAttach; the request queue and upgrade dialog read it.
     */
    FragmentActivity activity;
    /**
     * The application object cast to GlobalClass; it provides the interview id, user name and
     * password for each request.
     */
    GlobalClass globalClass;
    /**
     * The application context set in onCreateView, used for the version lookup and the layout
     * manager.
     */
    private Context context;

    /**
     * BASE_URL joined with this screen's endpoint name; every fetch posts here.
     */
    private String url = AppConstants.BASE_URL + "adminGetPresentCandidatesForInterviewButNotBatched";

    String interviewId = "";

    /**
     * Runs for each successful reply, with position 0 for the first load or 1 for a refresh. Any
     * exception in parsing or display is sent to the crash logger and leaves the earlier list or
     * empty layout on screen.
     */
    void handleResponse(String response, int position) {
        // Hidden before branching, so even a failure reply with no upgrade message removes the
        // spinner.
        linearLayoutProgressBar.setVisibility(View.GONE);
        try {

            JSONObject jsonObject = new JSONObject(response);
            // A failure object stops the parse; only the upgrade message leads to a visible
            // reaction.
            if (jsonObject.has("failure")) {
                JSONObject failure = new JSONObject(jsonObject.get("failure").toString());
                if (failure.has("message")) {
                    // Compared without regard to case, so any capitalisation of the message
                    // matches.
                    if (failure.get("message").toString().equalsIgnoreCase("App need upgrade")) {
                        showUpgradeDialog();
                    }
                }
            } else {
                // Gson reads the whole body into Total_Candidates, from which the candidate array
                // is taken.
                Total_Candidates candidates = new Gson().fromJson(response.toString(), Total_Candidates.class);
                Total_candidate_list[] total_candidate_list = candidates.getTotal_candidate_list();

                showCandidates(total_candidate_list, position);

            }

        } catch (Exception e) {
            linearLayoutProgressBar.setVisibility(View.GONE);
            // Logged only; no message reaches the user.
            ErrorLogger.logException(e);
        }
    }

    /**
     * A fresh adapter and layout manager are set on each call, so a refresh replaces the list
     * rather than merging into it.
     */
    private void showCandidates(Total_candidate_list[] total_candidate_list, final int position) {
        if (total_candidate_list.length > 0) {
            // A refresh after an empty result swaps the empty layout back for the list.
            linearLayoutMainContent.setVisibility(View.VISIBLE);
            linearLayoutEmptyContent.setVisibility(View.GONE);
            // The count is the array length: five candidates show "Total: 5".
            textViewTotal.setText("Total: " + total_candidate_list.length);
            CandidateAdapter adapter = new CandidateAdapter(total_candidate_list, false, true);
            // Item clicks and check changes from the adapter come back through AttendanceCallback.
            adapter.setListener(FragmentPresentCandidatesUB.this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
            recyclerViewTotalCandidates.setLayoutManager(mLayoutManager);
            recyclerViewTotalCandidates.setItemAnimator(new DefaultItemAnimator());
            recyclerViewTotalCandidates.setAdapter(adapter);
        } else {
            // With no candidates the empty layout replaces the list and its count.
            linearLayoutProgressBar.setVisibility(View.GONE);
            linearLayoutEmptyContent.setVisibility(View.VISIBLE);
            linearLayoutMainContent.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the request body and queues a POST; the reply reaches handleResponse with position
     * attached, and errors go to FragmentPresentCandidatesErrorListener.
     */
    private void fetchCandidates(final int position) {
        Map<String, String> map = new HashMap<String, String>();
        // The app version goes with every request; handleResponse looks for an "App need upgrade"
        // failure in the reply.
        map.put("version", AppUtils.getAppVersion(context));
        // The id sent comes from GlobalClass, not from the interviewId field.
        map.put("interview_id", globalClass.getInterviewId());
        map.put("password", globalClass.getPassword());
        map.put("userName", globalClass.getUserName());
        // The four map entries become a flat JSON object of strings.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(map),
                new FragmentPresentCandidatesResponseListener(this, position), new FragmentPresentCandidatesErrorListener(this));
        // Queued against the host activity, so onAttach must have run before this.
        AppUtils.addToRequestQueue(jsonObjectRequest, activity);

    }

    /**
     * Built with cancelable(false), so only the OK button closes it, and that button is handled by
     * FragmentPresentCandidatesMarketListener.
     */
    private void showUpgradeDialog() {
        final MaterialDialog.Builder mBuilder = new MaterialDialog.Builder(activity);
        mBuilder.title("Oops!");
        mBuilder.theme(Theme.LIGHT);
        mBuilder.content("Please upgrade version of app!");
        mBuilder.positiveText("OK");
        mBuilder.cancelable(false);
        mBuilder.onPositive(new FragmentPresentCandidatesMarketListener(this));
        mBuilder.build().show();
    }

    @Override
    public void onItemClick(int pos) {

    }

    @Override
    public void onItemCheckChanged(int pos, boolean check) {

    }

    @Override
    public void onAttach(Activity activity) {
        // Throws ClassCastException if the host is not a FragmentActivity.
        this.activity = (FragmentActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_present_candidate_ub, container,
                false);
        ButterKnife.bind(this, view);
        // The application class must be GlobalClass or this cast throws.
        globalClass = (GlobalClass) activity.getApplicationContext();

        context = activity.getApplicationContext();
        Bundle bundle = new Bundle();
        interviewId = bundle.getString("interview_id");

        // Starting state: spinner and main content shown, empty layout hidden until the first
        // reply arrives.
        linearLayoutProgressBar.setVisibility(View.VISIBLE);
        linearLayoutMainContent.setVisibility(View.VISIBLE);
        linearLayoutEmptyContent.setVisibility(View.GONE);
        setupRefresh();
        // Position 0 marks the first load.
        fetchCandidates(0);

        return view;
    }

    /**
     * Called from FragmentPresentCandidatesRefreshListener. The swipe spinner is cleared as soon
     * as the request is queued rather than when the reply arrives; the reply then updates the list
     * or the empty layout.
     */
    final void refreshCandidates() {
        fetchCandidates(1);
        swipeRefreshLayout.setRefreshing(false);
    }

    private void setupRefresh() {
        // Three colour resources cycle in the swipe indicator.
        swipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue);
        swipeRefreshLayout.setOnRefreshListener(new FragmentPresentCandidatesRefreshListener(this));
    }

}
