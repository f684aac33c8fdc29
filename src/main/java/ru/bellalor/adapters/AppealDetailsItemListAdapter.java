/*
 * Shows an appeal's status history as list rows, each with an organisation action, its date, and
 * its executor beneath a localized label. Each call inflates a new row and fills it from the held
 * item list by position.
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
import ru.bellalor.models.AppealItem;

public class AppealDetailsItemListAdapter extends ArrayAdapter<AppealItem>{
    private final Context context;
    private final List<AppealItem> appealItemList;

    public AppealDetailsItemListAdapter(Context context, List<AppealItem> values) {
        super(context, R.layout.row_appeal_details_item_list, values);
        this.context = context;
        this.appealItemList = values;
    }

    @Override
    public int getCount() {
        return appealItemList.size();
    }

    AppealItem getAppealItem(int position) {
        return appealItemList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.row_appeal_details_item_list, parent, false);

        TextView tvAppealStatus = (TextView) view.findViewById(R.id.tvAppealStatus);
        TextView tvAppealStatusDate = (TextView) view.findViewById(R.id.tvAppealStatusDate);
        TextView tvAppealExecutor = (TextView) view.findViewById(R.id.tvAppealExecutor);


        AppealItem appealItem = getAppealItem(position);
        tvAppealStatus.setText(appealItem.getOrgAction());
        tvAppealStatusDate.setText(appealItem.getOrgActionDate());
        // The executor line joins the label from resources, a newline and a tab, then the executor
        // name, so the name appears indented on the line below the label; a null executor shows as
        // the text null through string concatenation.
        tvAppealExecutor.setText(context.getString(R.string.appeal_details_item_activity_execution)+"\n\t"+appealItem.getOrgExecutor());

        return view;
    }
}
