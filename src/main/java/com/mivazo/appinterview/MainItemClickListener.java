package com.mivazo.appinterview;

import android.view.View;
import android.widget.AdapterView;

/**
 * A navigation drawer row click goes to MainActivity.onNavItemSelected with the row's position.
 */
class MainItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onNavItemSelected(position);
    }
}
