/*
 * Hosts a two-tab login and sign-up screen. When the network is available, onCreate builds a
 * ViewPager backed by LoginPagerAdapter, styles the tab strip and links it to the pager. Otherwise
 * it reveals the content layout and shows a snackbar with a retry action. tabStrip and viewPager
 * are assigned only on the online path, and configureTabStrip and highlightSelectedTab dereference
 * tabStrip, so they depend on onCreate having set it first. Each page fragment gets arguments
 * naming the activity to open after a successful login and whether it acts as login or signup.
 */
package com.mivazo.appinterview;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.mivazo.appinterview.classes.AppConstants;
import com.mivazo.appinterview.classes.AppUtils;
import com.mivazo.appinterview.classes.GlobalClass;
import com.mivazo.appinterview.fragments.FragmentLogin;
import com.mivazo.appinterview.fragments.FragmentSignUp;

public class LoginSignupActivity extends AppCompatActivity {

    LinearLayout tabsLayout;
    GlobalClass globalClass;
    private PagerSlidingTabStrip tabStrip;
    private LoginPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private Context context;
    @BindView(R.id.linearLayoutContent)
    LinearLayout linearLayoutContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Treats the strip's first child as the row holding one TextView per tab. It colours the tab
     * at index 0 white and every other tab gray, regardless of the page the pager is showing.
     */
    public void highlightSelectedTab() {
        // Kept in a field so the tab row can be reached later without walking the strip again.
        tabsLayout = (LinearLayout) tabStrip.getChildAt(0);

        for (int i = 0; i < tabsLayout.getChildCount(); i++) {

            TextView tab = (TextView) tabsLayout.getChildAt(i);
            if (i == 0) {
                tab.setTextColor(Color.WHITE);
            } else {
                tab.setTextColor(Color.GRAY);
            }
        }
    }

    public void showSnackbar(String message) {
        // LENGTH_INDEFINITE keeps the message on screen until it is acted on or dismissed.
        // Anchoring it to linearLayoutContent is why the offline path makes that layout visible
        // first.
        Snackbar snackbar = Snackbar.make(linearLayoutContent, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RETRY", new LoginSignupRetryClickListener(this));
        snackbar.setActionTextColor(Color.RED);

        // Changing message text color
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        // snackbar_text is the design library's id for the message TextView; only the message
        // colour changes here, while the RETRY action stays red.
        textView.setTextColor(Color.YELLOW);
        snackbar.show();

        // Attached after show(), so the message text and the RETRY action each respond to taps
        // through their own listeners.
        textView.setOnClickListener(new LoginSignupSnackbarTextClickListener(this));
    }

    public void configureTabStrip() {

        tabStrip.setShouldExpand(true);
        tabStrip.setIndicatorHeight(10);
        tabStrip.setIndicatorColor(getResources().getColor(R.color.white));
        tabStrip.setPadding(0, 0, 0, 0);

        // Registered on the tab strip rather than the pager, and before onCreate calls
        // setViewPager, so page changes reach this listener through the strip.
        tabStrip.setOnPageChangeListener(new LoginSignupPageChangeListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_signup);

        context = getApplicationContext();
        // Casting the application context requires the app's Application class to be GlobalClass;
        // any other class would throw ClassCastException here.
        globalClass = (GlobalClass) context;
        // Must follow setContentView, because binding looks up toolbar and linearLayoutContent in
        // the inflated layout and fails if they are absent.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);

        if (AppUtils.isNetworkAvailable(context)) {

            tabStrip = findViewById(R.id.tabs);
            viewPager = findViewById(R.id.pager);

            pagerAdapter = new LoginPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);

            // Converts 4 dp to pixels for the current screen. For example, at density 2.0 this
            // gives 8 px, and the int cast drops any fraction.
            final int pageMargin = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
            viewPager.setPageMargin(pageMargin);
            configureTabStrip();
            // The strip builds its tabs from the adapter's count and page titles, so the adapter
            // must be set on the pager first. highlightSelectedTab must run after this, once the
            // tab views exist.
            tabStrip.setViewPager(viewPager);
            highlightSelectedTab();

        } else {
            linearLayoutContent.setVisibility(View.VISIBLE);
            showSnackbar(AppConstants.NO_INTERNET_MESSAGE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the toolbar shows no menu items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // The toolbar's back icon arrives as android.R.id.home and simply closes this
                // screen.
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * This class is an adapter for viewpager in loginActivity
     * FragmentPagerAdapter is used for swiping fragments
     */

    public class LoginPagerAdapter extends FragmentPagerAdapter {

        /**
         * Titles for Login and Sign Up tabs
         */
        private final String[] titles = {"Login", "Sign Up"};

        /**
         * constructor used to intialize the fragmentManger
         */
        public LoginPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * This function returns the number of total tabs
         */
        @Override
        public int getCount() {
            // Two, one per entry in titles, which fixes the number of pages and tabs.
            return titles.length;
        }

        /**
         * This function is used to redirect to the selected fragment
         */
        @Override
        public Fragment getItem(int position) {

            Fragment fragment;
            Bundle bundle;

            switch (position) {
                case 0:
                    fragment = new FragmentLogin();
                    bundle = new Bundle();
                    // Both pages name the same post-login activity, built from the package prefix
                    // plus the class name.
                    bundle.putString("activityNameForSuccessfulLogin", AppConstants.PACKAGE_PREFIX + "MainActivity");
                    bundle.putString("usedAsLoginOrSignUp", "Login");
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    fragment = new FragmentSignUp();
                    bundle = new Bundle();
                    bundle.putString("activityNameForSuccessfulLogin", AppConstants.PACKAGE_PREFIX + "MainActivity");
                    bundle.putString("usedAsLoginOrSignUp", "Signup");
                    fragment.setArguments(bundle);
                    break;

                // Unreachable while getCount returns 2, but any other position falls back to a
                // login page.
                default:
                    fragment = new FragmentLogin();
                    bundle = new Bundle();
                    bundle.putString("activityNameForSuccessfulLogin", AppConstants.PACKAGE_PREFIX + "MainActivity");
                    bundle.putString("usedAsLoginOrSignUp", "Login");
                    fragment.setArguments(bundle);
                    break;
            }

            return fragment;
        }

        /**
         * This function is used to return the title of corresponding tab
         */
        @Override
        public CharSequence getPageTitle(int position) {
            // Valid only for positions 0 and 1; any other position throws
            // ArrayIndexOutOfBoundsException.
            return titles[position];
        }
    }
}
