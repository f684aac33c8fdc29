/*
 * Lists appeals and lets each row be renamed or deleted through a small custom dialog. getView
 * fills in the order id, the last action and its date, and shows the name only when one is set,
 * while each row's edit and delete areas open dialogs built by editAppeal and deleteAppeal. Both
 * dialogs change the held list and the database through the appeal DAO from HelperFactory, then
 * call notifyDataSetChanged so the list redraws from the changed data.
 */
package ru.bellalor.adapters;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.sql.SQLException;
import java.util.List;

import ru.bellalor.R;
import ru.bellalor.db.HelperFactory;
import ru.bellalor.models.Appeal;

public class AppealItemListAdapter extends ArrayAdapter<Appeal> {
    private final Context context;
    private final List<Appeal> appealList;

    public AppealItemListAdapter(Context context, List<Appeal> values) {
        super(context, R.layout.row_appeal_list, values);
        this.context = context;
        this.appealList = values;
    }

    @Override
    public int getCount() {
        return appealList.size();
    }

    Appeal getAppeal(int position) {
        return appealList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.row_appeal_list, parent, false);

        TextView tvOrderId = (TextView) view.findViewById(R.id.tvOrderId);
        TextView tvAppealName = (TextView) view.findViewById(R.id.tvAppealName);
        TextView tvAppealStatus = (TextView) view.findViewById(R.id.tvAppealStatus);
        TextView tvAppealStatusDate = (TextView) view.findViewById(R.id.tvAppealStatusDate);
        RelativeLayout rlEditAppeal = (RelativeLayout) view.findViewById(R.id.rlEditAppeal);
        RelativeLayout rlDeleteAppeal = (RelativeLayout) view.findViewById(R.id.rlDeleteAppeal);


        Appeal appeal = getAppeal(position);
        tvOrderId.setText(appeal.getOrderId());
        tvAppealStatus.setText(appeal.getLastOrgAction());
        tvAppealStatusDate.setText(appeal.getOrgActionDate());

        // A null or empty name hides the field so the row shows only the order id and status;
        // because each row is newly inflated, a hidden field never carries over to another appeal.
        if (appeal.getAppealName() != null && !appeal.getAppealName().equals("")) {
            tvAppealName.setText(appeal.getAppealName());
        }else{
            tvAppealName.setVisibility(View.GONE);
        }

        rlEditAppeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAppeal(position).show();
            }
        });

        rlDeleteAppeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAppeal(position).show();
            }
        });

        return view;
    }

    /**
     * Builds, but does not show, a dialog whose text field supplies a new name for the appeal at
     * position; the click listener in getView calls show.
     */
    private Dialog editAppeal(final int position){
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        final AlertDialog alertDialogEditAppeal = adb.create();
        LinearLayout view = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.dialog_edit_appeal, null);
        final EditText etAppealName = (EditText)view.findViewById(R.id.etAppealName);
        Button btnSave = (Button) view.findViewById(R.id.btnSave);
        Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
        alertDialogEditAppeal.setView(view);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty entry leaves the appeal unchanged and only closes the dialog.
                if (!etAppealName.getText().toString().equals("")) {
                    // The name is set on the held object before the database update, so if update
                    // throws, the row still shows the new name while the stored record keeps the
                    // old one.
                    appealList.get(position).setAppealName(etAppealName.getText().toString());
                    try {
                        HelperFactory.getHelper().getAppealDAO().update(appealList.get(position));
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    notifyDataSetChanged();
                }
                alertDialogEditAppeal.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogEditAppeal.dismiss();
            }
        });

        return alertDialogEditAppeal;
    }

    /**
     * Builds a yes/no confirmation dialog for removing the appeal at position; the caller shows
     * it.
     */
    private Dialog deleteAppeal(final int position){
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        final AlertDialog alertDialogDeleteAppeal = adb.create();
        LinearLayout view = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.dialog_delete_appeal, null);
        Button btnYes = (Button) view.findViewById(R.id.btnYes);
        Button btnNo = (Button) view.findViewById(R.id.btnNo);
        alertDialogDeleteAppeal.setView(view);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The database row is deleted first and the list entry is removed only if that
                    // succeeds, so a failed delete leaves both the list and the record in place
                    // while the dialog still closes.
                    HelperFactory.getHelper().getAppealDAO().delete(appealList.get(position));
                    appealList.remove(position);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                notifyDataSetChanged();
                alertDialogDeleteAppeal.dismiss();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogDeleteAppeal.dismiss();
            }
        });

        return alertDialogDeleteAppeal;
    }
}
