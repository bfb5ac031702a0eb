/*
 * Binds an array of candidate records to RecyclerView rows that show the batch, the temporary id
 * and the full name, with an optional selection checkbox and an optional batch column. Row taps
 * and checkbox toggles go to small listener objects that capture the adapter and the row position.
 * Those objects forward to the AttendanceCallback given to setListener, so setListener has to be
 * called before the user can tap a row. Checkbox state is stored in each record's selected flag,
 * so a recycled row is redrawn from the model rather than from its old view.
 */
package com.mivazo.appinterview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivazo.appinterview.R;
import com.mivazo.appinterview.classes.AppUtils;
import com.mivazo.appinterview.listeners.AttendanceCallback;
import com.mivazo.appinterview.model.admin.total_candidates.Total_candidate_list;

public class CandidateAdapter extends RecyclerView.Adapter<CandidateAdapter.CandidateViewHolder> {

    /**
     * Taken from the parent view in onCreateViewHolder; the view holder uses it to apply fonts.
     */
    private Context context;
    private boolean showCheckBoxes = false;
    private boolean showBatchNumber = true;
    /**
     * The caller's array is used as given: getItemCount is its length, and checkbox toggles write
     * the selection back into these elements.
     */
    Total_candidate_list[] candidates;
    AttendanceCallback listener;

    public CandidateAdapter(Total_candidate_list[] candidates, boolean showCheckBoxes, boolean showBatchNumber) {
        this.candidates = candidates;
        this.showCheckBoxes = showCheckBoxes;
        this.showBatchNumber = showBatchNumber;
    }

    public class CandidateViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView batchView, tempIdView, nameView;
        LinearLayout outerLayout;

        public CandidateViewHolder(View v) {
            super(v);
            batchView = v.findViewById(R.id.txtViewBatchNumber);
            tempIdView = v.findViewById(R.id.txtViewTemporaryId);
            nameView = v.findViewById(R.id.txtViewName);
            checkBox = v.findViewById(R.id.checkBoxOfList);
            outerLayout = v.findViewById(R.id.linearLayoutOuter);
            AppUtils.applyFont(context, batchView);
            AppUtils.applyFont(context, tempIdView);
            AppUtils.applyFont(context, nameView);
        }
    }

    public void setListener(AttendanceCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return candidates.length;
    }

    @Override
    public CandidateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_total_candidate_row, parent, false);
        // This has to stay before the holder is built, because the holder's constructor applies
        // fonts with this context.
        context = parent.getContext();
        return new CandidateViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CandidateViewHolder holder, final int position) {
        Total_candidate_list item = candidates[position];
        holder.batchView.setText(item.getOur_mark_attend_batch());
        holder.tempIdView.setText(item.getTemporary_id());
        // First and last name are joined with one space, so "Ana" and "Ruiz" become "Ana Ruiz".
        holder.nameView.setText(item.getFirst_name() + " " + item.getLast_name());

        if (!showBatchNumber) {
            holder.batchView.setVisibility(View.GONE);
        }

        if (showCheckBoxes) {
            // The old listener is detached first so that setChecked, when it restores a recycled
            // holder to this row's saved state, does not fire the previous row's listener and send
            // a spurious check-change callback.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(item.isSelected());
            holder.checkBox.setOnCheckedChangeListener(new SelectionChangeListener(CandidateAdapter.this, position));
            //set tag to checkbox
            holder.checkBox.setTag(position);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        holder.outerLayout.setOnClickListener(new ItemClickListener(CandidateAdapter.this, position));

    }
}
