/*
 * Shows a web page in a WebView under a toolbar, taking the title and address from the launching
 * intent's activityName and loadURL extras. On create it checks connectivity and either loads the
 * page or shows an indefinite snackbar with a retry action. Views are injected by ButterKnife, so
 * they exist only after bind. WebviewPageClient and the snackbar listeners are each given this
 * activity to act on.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.AppUtils;
import com.mivazo.appinterview.classes.GlobalClass;

public class WebviewActivity extends AppCompatActivity
{

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.linearLayoutProgressBar)
    LinearLayout linearLayoutProgressBar;
    @BindView(R.id.mainOuterLayout)
    LinearLayout mainOuterLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The default title, kept when the intent has no activityName extra.
     */
    String activityName = "Details";
    /**
     * Stays empty unless the intent supplies loadURL.
     */
    String url = "";
    Context context;
    private GlobalClass globalClass;

    /**
     * LENGTH_INDEFINITE has no timeout, so the snackbar stays up until dismissed; its RETRY action
     * and its message text each get their own listener.
     */
    private void showErrorSnackbar(String message)
    {

        Snackbar snackbar = Snackbar
          .make(mainOuterLayout, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RETRY", new WebviewRetryClickListener(this));

        snackbar.setActionTextColor(Color.RED);

        View sbView = snackbar.getView();
        // snackbar_text is the design library's id for the snackbar's message view.
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);
        snackbar.show();

        textView.setOnClickListener(new WebviewSnackbarTextClickListener(this));
    }

    public void loadWebPage()
    {
        //loading the page in webview
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // The client is set before loadUrl so it receives the callbacks for this first page.
        webView.setWebViewClient(new WebviewPageClient(this));
        webView.loadUrl(url);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        // The cast requires GlobalClass to be the app's Application class; otherwise it throws
        // ClassCastException.
        globalClass = (GlobalClass) getApplicationContext();

        context = this.getApplicationContext();

        // Binding must follow setContentView, because the views are looked up in that layout, and
        // must precede any use of toolbar or webView.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("activityName")) {
                activityName = extras.getString("activityName");
            }
            if (extras.containsKey("loadURL")) {
                url = extras.getString("loadURL");
            }
        }

        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran above.
        getSupportActionBar().setTitle(activityName);

        //checking internet connection
        if (AppUtils.isNetworkAvailable(context)) {
            loadWebPage();
        } else {
            showErrorSnackbar(AppConstants.NO_CONNECTION_MESSAGE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // android.R.id.home is the toolbar's navigation icon, and tapping it closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
