/*
 * Binds an array of interview history records to list rows using the view holder pattern. getView
 * inflates a row only when the list passes no recycled view, caches its six TextViews in a holder
 * stored as the view's tag, and fills them on every call from the record at that position. The
 * same array backs both the ArrayAdapter superclass and the indexed lookups here.
 */
package com.mivazo.appinterview.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mivazo.appinterview.R;
import com.mivazo.appinterview.model.interviewhistory.History_interview_list;

/**
 * Adapter class for walkin listing
 */
public class HistoryInterviewListAdapter extends ArrayAdapter<History_interview_list> {

    private final String tag = "HistoryInterviewListAdapter";
    private Context context;
    private History_interview_list[] interviews;
    private LayoutInflater inflater;


    public HistoryInterviewListAdapter(Context context, int textViewResourceId,
                                       History_interview_list[] interviewListItems) {
        super(context, R.layout.list_item_interview_history_list, interviewListItems);

        this.context = context;
        this.interviews = interviewListItems;
        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        HistoryViewHolder holder;
        View rowView = view;
        if (view == null) {

            holder = new HistoryViewHolder();
            // Inflating with the parent and attachToRoot false gives the row the parent's layout
            // params while leaving the attaching to the ListView.
            rowView = this.inflater.inflate(R.layout.list_item_interview_history_list,
                    viewGroup, false);
            holder.titleView = rowView
                    .findViewById(R.id.txtViewWalkinTitle);
            holder.descriptionView = rowView
                    .findViewById(R.id.txtViewWalkinDescription);
            holder.dateView = rowView
                    .findViewById(R.id.txtViewWalkinDate);
            holder.timeView = rowView
                    .findViewById(R.id.txtViewWalkinTime);
            holder.temporaryIdView = rowView
                    .findViewById(R.id.textViewTemporaryId);
            holder.dateTimeView = rowView
                    .findViewById(R.id.txtViewInterviewDateTime);
            rowView.setTag(holder);
        } else {
            holder = (HistoryViewHolder) view.getTag();
        }

        // The title and temporary id are dereferenced without a null check, so a null in either
        // throws NullPointerException.
        holder.titleView.setText(this.interviews[position].getTitle().trim());
        holder.descriptionView
                .setText(this.interviews[position].getShot_Description_Text());
        holder.dateView.setText(this.interviews[position].getPublish_Start_Date_Time());
        holder.timeView.setText(this.interviews[position].getPublish_End_Date_Time());
        // The date-time string is parsed as HTML, so any markup in it is rendered as styled text
        // rather than shown literally.
        holder.dateTimeView.setText(Html.fromHtml(this.interviews[position]
                .getInterview_Date_Time()));

        // show Temporary Id
        if (!this.interviews[position].getTemporary_Id().isEmpty()
                ) {
            // A non-empty id shows as, for example, "Interview Id: 42". An empty id clears the
            // text, which matters because a recycled row may still show an earlier row's id.
            holder.temporaryIdView
                    .setText("Interview Id: " + this.interviews[position].getTemporary_Id());
        } else
            holder.temporaryIdView.setText("");

        return rowView;
    }

    /**
     * Caches a row's views so findViewById runs once per inflated row rather than once per bind.
     */
    private class HistoryViewHolder {
        TextView titleView;
        TextView descriptionView;
        TextView dateView;
        TextView timeView;
        TextView temporaryIdView;
        TextView dateTimeView;

    }

}
