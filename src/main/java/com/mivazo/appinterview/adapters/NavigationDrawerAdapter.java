/*
 * Feeds a list of DrawerItem rows to the navigation drawer. The count and items come straight from
 * the list, and getView binds each item's title and icon and shows the row's top divider line only
 * when its visibility string equals "show".
 */
package com.mivazo.appinterview.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivazo.appinterview.R;

import java.util.ArrayList;

/**
 * Class represents adapter for pojo DrawerItem class
 */
public class NavigationDrawerAdapter extends BaseAdapter {
    // Declare Variables
    Context context;


    ArrayList<DrawerItem> items;


    public NavigationDrawerAdapter(Context context,
                                   ArrayList<DrawerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the layout params on the row's root in the XML are not applied.
            view = inflater.inflate(R.layout.drawer_item, null);


        }

        TextView txtTitle = view.findViewById(R.id.title);

        ImageView imgIcon = view.findViewById(R.id.icon);


        // Bind data into the views
        txtTitle.setText(items.get(position).title);
        imgIcon.setImageResource(items.get(position).iconResource);

        String visibility = items.get(position).visibility;
        View topLine = view.findViewById(R.id.horizontalLineView);

        // Putting the literal first avoids a NullPointerException when visibility is null; a null
        // or any other value hides the line.
        topLine.setVisibility("show".equals(visibility) ? View.VISIBLE : View.GONE);

        return view;
    }

}
