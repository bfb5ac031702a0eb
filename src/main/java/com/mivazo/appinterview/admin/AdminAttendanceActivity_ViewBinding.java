/*
 * Wires the toolbar, candidate list, search field, progress layout, content and empty layouts, and
 * the two count labels into an AdminAttendanceActivity from its view tree, and releases them in
 * unbind.
 */
package com.mivazo.appinterview.admin;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivazo.appinterview.R;

public class AdminAttendanceActivity_ViewBinding implements Unbinder {

    private AdminAttendanceActivity target;

    /**
     * Every field is looked up as required, so the layout must contain all eight ids with matching
     * view types, or binding fails before onCreate goes on.
     */
    public AdminAttendanceActivity_ViewBinding(AdminAttendanceActivity adminAttendanceActivity, View view) {
        this.target = adminAttendanceActivity;

        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerViewCandidatesForAttendance = Utils.findRequiredViewAsType(view, R.id.recyclerViewCandidatesForAttendance, "field 'recyclerViewCandidatesForAttendance'", RecyclerView.class);
        target.editTextSearch = Utils.findRequiredViewAsType(view, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
        target.linearLayoutProgressBar = Utils.findRequiredViewAsType(view, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
        target.linearLayoutMainContent = Utils.findRequiredViewAsType(view, R.id.linearLayoutMainContent, "field 'linearLayoutMainContent'", LinearLayout.class);
        target.linearLayoutEmptyContent = Utils.findRequiredViewAsType(view, R.id.linearLayoutEmptyContent, "field 'linearLayoutEmptyContent'", LinearLayout.class);
        target.textViewTotalCount = Utils.findRequiredViewAsType(view, R.id.textViewTotalCount, "field 'textViewTotalCount'", TextView.class);
        target.textViewSelectedCount = Utils.findRequiredViewAsType(view, R.id.textViewSelectedCount, "field 'textViewSelectedCount'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local before it is cleared, so the fields can still be nulled
        // afterwards; a second call finds null and throws.
        AdminAttendanceActivity adminAttendanceActivity = this.target;
        if (adminAttendanceActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // After this every bound view field is null, so the activity must not touch them once
        // unbind has run.
        target = null;
        adminAttendanceActivity.toolbar = null;
        adminAttendanceActivity.recyclerViewCandidatesForAttendance = null;
        adminAttendanceActivity.editTextSearch = null;
        adminAttendanceActivity.linearLayoutProgressBar = null;
        adminAttendanceActivity.linearLayoutMainContent = null;
        adminAttendanceActivity.linearLayoutEmptyContent = null;
        adminAttendanceActivity.textViewTotalCount = null;
        adminAttendanceActivity.textViewSelectedCount = null;

    }
}
