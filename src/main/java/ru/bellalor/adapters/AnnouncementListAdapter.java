/*
 * Binds a list of announcements to list view rows that show each item's date and header. The
 * adapter keeps a reference to the supplied list and reads its count and items by position, so the
 * caller's list decides what appears.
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
import ru.bellalor.models.Announcement;

public class AnnouncementListAdapter extends ArrayAdapter<Announcement> {
    private final Context context;
    private final List <Announcement> announcementList;

    public AnnouncementListAdapter(Context context, List <Announcement> values) {
        super(context, R.layout.row_announcement_list, values);
        this.context = context;
        this.announcementList = values;
    }

    @Override
    public int getCount() {
        // The count comes straight from the held list, so an empty list yields no rows.
        return announcementList.size();
    }

    Announcement getAnnouncement(int position) {
        return announcementList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A fresh row is inflated on every call, and passing parent with false gives the row
        // layout params without attaching it.
        View view = inflater.inflate(R.layout.row_announcement_list, parent, false);

        TextView tvDate = (TextView) view.findViewById(R.id.tvDate);
        TextView tvHeader = (TextView) view.findViewById(R.id.tvHeader);

        Announcement announcement = getAnnouncement(position);
        tvDate.setText(announcement.getDate());
        tvHeader.setText(announcement.getHeader());

        return view;
    }
}
