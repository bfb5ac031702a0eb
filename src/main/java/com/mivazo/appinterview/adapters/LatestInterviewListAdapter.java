/*
 * Binds an array of latest interview records to list rows with the view holder pattern, in the
 * same way as the history adapter but without the temporary id. A row layout is inflated only when
 * no recycled view is passed, its five TextViews are cached in a holder kept as the view's tag,
 * and each call refills them from the record at that position.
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
import com.mivazo.appinterview.model.home.Latest_interview_list;

/**
 * Adapter class for walkin listing
 */
public class LatestInterviewListAdapter extends ArrayAdapter<Latest_interview_list> {

    private final String tag = "LatestInterviewListAdapter";
    private Context context;
    private Latest_interview_list[] interviews;
    private LayoutInflater inflater;


    public LatestInterviewListAdapter(Context context, int textViewResourceId,
                                      Latest_interview_list[] interviewListItems) {
        // The superclass is given the same array, so its count decides which positions getView is
        // asked for.
        super(context, R.layout.list_walkin_item_row, interviewListItems);

        this.context = context;
        this.interviews = interviewListItems;
        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        LatestViewHolder holder;
        View rowView = view;
        if (view == null) {

            holder = new LatestViewHolder();
            rowView = this.inflater.inflate(R.layout.list_walkin_item_row,
                    viewGroup, false);
            holder.titleView = rowView
                    .findViewById(R.id.txtViewWalkinTitle);
            holder.descriptionView = rowView
                    .findViewById(R.id.txtViewWalkinDescription);
            holder.dateView = rowView
                    .findViewById(R.id.txtViewWalkinDate);
            holder.timeView = rowView
                    .findViewById(R.id.txtViewWalkinTime);
            holder.dateTimeView = rowView
                    .findViewById(R.id.txtViewInterviewDateTime);
            rowView.setTag(holder);
        } else {
            // Reuses the holder cached at inflation, so scrolled rows skip repeated findViewById
            // lookups.
            holder = (LatestViewHolder) view.getTag();
        }

        // Every field is set on every call, so no value from a recycled row's previous record can
        // linger.
        holder.titleView.setText(this.interviews[position].getTitle().trim());
        holder.descriptionView
                .setText(this.interviews[position].getShot_Description_Text());
        holder.dateView.setText(this.interviews[position].getPublish_Start_Date_Time());
        holder.timeView.setText(this.interviews[position].getPublish_End_Date_Time());
        // HTML markup in the date-time string is rendered as styled text.
        holder.dateTimeView.setText(Html.fromHtml(this.interviews[position]
                .getInterview_Date_Time()));

        return rowView;
    }

    private class LatestViewHolder {
        TextView titleView;
        TextView descriptionView;
        TextView dateView;
        TextView timeView;
        TextView dateTimeView;

    }

}
