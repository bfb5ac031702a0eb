/*
 * Admin home screen that, once GlobalClass holds a non-empty interview id, shows a three-tab
 * bottom navigation whose tabs swap candidate fragments into one frame, plus a floating button
 * that opens batch selection. onCreate binds the views, then either shows a toast for an empty id
 * or builds the tabs, shows the Total fragment and wires the button. Tab taps return through
 * MainAdminTabSelectedListener to the three show methods. The menu's logout clears the stored ids,
 * and both it and the home arrow go back to MainActivity.
 */
package com.mivazo.appinterview.admin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.github.clans.fab.FloatingActionButton;
import com.mivazo.appinterview.MainActivity;
import com.mivazo.appinterview.R;
import com.mivazo.appinterview.classes.GlobalClass;
import com.mivazo.appinterview.fragments_admin.FragmentAttendedCandidate;
import com.mivazo.appinterview.fragments_admin.FragmentPresentCandidatesUB;
import com.mivazo.appinterview.fragments_admin.FragmentTotalCandidates;

public class MainAdminActivity extends AppCompatActivity {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.bottomNavigation) AHBottomNavigation bottomNavigation;
    @BindView(R.id.loadFragments) FrameLayout loadFragments;
    @BindView(R.id.takeAttendanceFloatingActionButton) FloatingActionButton takeAttendanceFloatingActionButton;
    /**
     * Application context set in onCreate; the same object is cast to GlobalClass.
     */
    Context context;

    /**
     * Created on first use and then kept, so returning to a tab reuses the same fragment instance.
     */
    FragmentTotalCandidates totalCandidatesFragment;
    FragmentPresentCandidatesUB presentCandidatesFragment;
    FragmentAttendedCandidate attendedCandidateFragment;
    GlobalClass globalClass;

    /**
     * Items are added as Total, Present, Batched, giving positions 0, 1 and 2, which
     * MainAdminTabSelectedListener maps to the three show methods; reordering these adds alone
     * would pair tabs with the wrong fragments.
     */
    private void setupBottomNavigation() {
        AHBottomNavigationItem totalItem = new AHBottomNavigationItem("Total", R.drawable.ic_action_user_filled, R.color.buttonBackgroundColor_Orange);
        AHBottomNavigationItem presentItem = new AHBottomNavigationItem("Present", R.drawable.ic_action_user_filled_checked
                , R.color.buttonBackgroundColor_Orange);
        AHBottomNavigationItem batchedItem = new AHBottomNavigationItem("Batched", R.drawable.ic_action_group, R.color.buttonBackgroundColor_Orange);

        bottomNavigation.addItem(totalItem);
        bottomNavigation.addItem(presentItem);
        bottomNavigation.addItem(batchedItem);
        bottomNavigation.setDefaultBackgroundColor(Color.parseColor("#EC6723"));
        bottomNavigation.setAccentColor(Color.parseColor("#ffffff"));
        bottomNavigation.setInactiveColor(Color.parseColor("#d5d2cc"));

        bottomNavigation.setForceTitlesDisplay(true);
        // The listeners are attached only after this call, so this first selection cannot reach
        // them; onCreate shows the Total fragment itself.
        bottomNavigation.setCurrentItem(0);

        bottomNavigation.setOnTabSelectedListener(new MainAdminTabSelectedListener(this));

        bottomNavigation.setOnNavigationPositionListener(new MainAdminTabPositionListener(this));


    }

    /**
     * Puts the Total fragment into the loadFragments frame in place of whatever was there and
     * commits; the two methods below do the same for their tabs.
     */
    final void showTotalFragment(){
        if(totalCandidatesFragment == null){
            totalCandidatesFragment = new FragmentTotalCandidates();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.loadFragments, totalCandidatesFragment);
        fragmentTransaction.commit();
    }

    final void showPresentFragment(){
        if(presentCandidatesFragment == null){
            presentCandidatesFragment = new FragmentPresentCandidatesUB();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.loadFragments, presentCandidatesFragment);
        fragmentTransaction.commit();
    }

    final void showAttendedFragment(){
        if(attendedCandidateFragment == null){
            attendedCandidateFragment = new FragmentAttendedCandidate();
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.loadFragments, attendedCandidateFragment);
        fragmentTransaction.commit();
    }

    private void setupFabListener(){
        takeAttendanceFloatingActionButton.setOnClickListener(new MainAdminTakeAttendanceClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_admin);
        // The application object must be a GlobalClass, or the cast below throws
        // ClassCastException.
        context = getApplicationContext();
        // Must follow setContentView, since binding finds the views by id in the inflated layout,
        // and the toolbar is used right after.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);

        globalClass = (GlobalClass) context;

        // An empty id, for example "" after logout, skips the tabs, the first fragment and the
        // button listener, leaving only the toast.
        if(globalClass.getInterviewId().isEmpty()){
            Toast.makeText(context,"Interview Id is empty please contact administrator!", Toast.LENGTH_SHORT).show();

        }else {

            setupBottomNavigation();
            showTotalFragment();
            setupFabListener();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_general_admin_section, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Logout blanks both ids first, so the next onCreate of this screen takes the empty-id
        // branch.
        if(id == R.id.action_logout){
            globalClass.setInterviewId("");
            globalClass.setAdminId("");
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP finishes the activities above an existing MainActivity in the task, this
            // one included.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        // The toolbar's back arrow returns to MainActivity the same way but keeps the stored ids.
        if (id == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        // Both branches fall through here, so the result is whatever the base class returns.
        return super.onOptionsItemSelected(item);
    }
}
