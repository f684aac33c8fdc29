/*
 * Turns each DrawerListItem of the drawer into a row that shows its icon and name.
 */
package ru.bellalor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.bellalor.R;
import ru.bellalor.models.DrawerListItem;

/**
 * Rows of the navigation drawer: a section's icon and name.
 */
public class DrawerListAdapter extends ArrayAdapter<DrawerListItem> {
    private final Context context;
    /**
     * The same list is given to ArrayAdapter, so getCount and getItem agree with the rows built
     * here.
     */
    private final List<DrawerListItem> drawerList;

    public DrawerListAdapter(Context context, List<DrawerListItem> values) {
        super(context, R.layout.row_drawer_list, values);
        this.context = context;
        this.drawerList = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new row is inflated on every call and convertView is never reused. attachToRoot is
        // false because the ListView adds the row itself.
        View view = inflater.inflate(R.layout.row_drawer_list, parent, false);

        ImageView ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
        TextView tvName = (TextView) view.findViewById(R.id.tvName);

        // A position past the end of the list would throw IndexOutOfBoundsException.
        DrawerListItem drawerListItem = drawerList.get(position);
        ivIcon.setImageResource(drawerListItem.icon);
        tvName.setText(drawerListItem.name);

        return view;
    }
}
