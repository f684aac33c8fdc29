/*
 * Turns each Service005 entry into a row of four texts, region, address, description and date,
 * copied straight from the entry's getters with no formatting.
 */
package ru.bellalor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ru.bellalor.R;
import ru.bellalor.models.Service005;

/**
 * Rows of service 005: the region, the address, what is happening there and when.
 */
public class Service005InfoListAdapter extends ArrayAdapter<Service005> {
    private final Context context;
    /**
     * Shared with ArrayAdapter through super, so getItem(position) returns the same entry that
     * getView shows.
     */
    private final List<Service005> serviceList;

    public Service005InfoListAdapter(Context context, List<Service005> values) {
        super(context, R.layout.row_service005_info_list, values);
        this.context = context;
        this.serviceList = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each call inflates a new row and ignores convertView, so scrolling builds new views
        // instead of recycling old ones.
        View view = inflater.inflate(R.layout.row_service005_info_list, parent, false);

        TextView tvRegion = (TextView) view.findViewById(R.id.tvRegion);
        TextView tvAddress = (TextView) view.findViewById(R.id.tvAddress);
        TextView tvDescription = (TextView) view.findViewById(R.id.tvDescription);
        TextView tvDate = (TextView) view.findViewById(R.id.tvDate);

        Service005 service005 = serviceList.get(position);
        tvRegion.setText(service005.getRegion());
        tvAddress.setText(service005.getAddress());
        tvDescription.setText(service005.getDescription());
        // The date string is shown exactly as the server sent it; nothing here parses or reformats
        // it.
        tvDate.setText(service005.getDate());

        return view;
    }
}
