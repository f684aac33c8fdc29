/*
 * Turns each Schedule into a row of three texts, name, post and time, each taken as it is from the
 * parsed entry.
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
import ru.bellalor.models.Schedule;

/**
 * Rows of the reception schedule: who receives, their post and when.
 */
public class ScheduleListAdapter extends ArrayAdapter<Schedule> {
    private final Context context;
    /**
     * Also handed to ArrayAdapter, so the count and the items it reports match what getView reads.
     */
    private final List<Schedule> scheduleList;

    public ScheduleListAdapter(Context context, List<Schedule> values) {
        super(context, R.layout.row_schedule_list, values);
        this.context = context;
        this.scheduleList = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A row is inflated afresh for every position without reusing convertView; the parent only
        // supplies layout parameters.
        View view = inflater.inflate(R.layout.row_schedule_list, parent, false);

        TextView tvName = (TextView) view.findViewById(R.id.tvName);
        TextView tvPost = (TextView) view.findViewById(R.id.tvPost);
        TextView tvTime = (TextView) view.findViewById(R.id.tvTime);

        Schedule schedule = scheduleList.get(position);
        // A field missing from the server's entry is null and leaves its TextView empty.
        tvName.setText(schedule.getName());
        tvPost.setText(schedule.getPost());
        tvTime.setText(schedule.getTime());

        return view;
    }
}
