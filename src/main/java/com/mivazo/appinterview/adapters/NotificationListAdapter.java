/*
 * Binds an array of notification records to list rows. getView inflates the notification row only
 * when no recycled view is given, caches its title and description TextViews in a holder set as
 * the view's tag, and then fills them from the record at that position.
 */
package com.mivazo.appinterview.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mivazo.appinterview.R;
import com.mivazo.appinterview.model.notifications.Notification_list;

/**
 * Adapter class for notification listing
 */
public class NotificationListAdapter extends ArrayAdapter<Notification_list> {

    private final String tag = "AdapterNotificationList";
    private Context context;
    private Notification_list[] notifications;
    private LayoutInflater inflater;

    public NotificationListAdapter(Context context, int textViewResourceId,
                                   Notification_list[] notificationItems) {
        // Handing the array to the superclass lets ArrayAdapter report the count and items, which
        // fixes the positions passed to getView.
        super(context, R.layout.list_item_notification, notificationItems);

        this.context = context;
        this.notifications = notificationItems;
        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        NotificationViewHolder holder;
        View rowView = view;
        if (view == null) {

            holder = new NotificationViewHolder();
            rowView = inflater.inflate(R.layout.list_item_notification,
                    viewGroup, false);
            holder.titleView = rowView
                    .findViewById(R.id.txtViewNotificationTitle);
            holder.descriptionView = rowView
                    .findViewById(R.id.txtViewNotificationDescription);
            rowView.setTag(holder);
        } else {
            holder = (NotificationViewHolder) view.getTag();
        }

        // The title is trimmed of surrounding whitespace and throws if null; the description is
        // shown exactly as given.
        holder.titleView.setText(notifications[position].getNotification_Title().trim());
        holder.descriptionView
                .setText(notifications[position].getNotification_Description());

        return rowView;
    }

    /**
     * Unlike the other adapters' private holders, this one is public; it only caches the two row
     * views.
     */
    public class NotificationViewHolder {
        TextView titleView;
        TextView descriptionView;
    }

}
