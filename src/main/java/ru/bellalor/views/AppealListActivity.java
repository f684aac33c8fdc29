/*
 * Lists the appeals saved in the local database and adds new ones by order number. The floating
 * button opens a search dialog; Find enqueues a BellalorApi request and shows a cancelable
 * progress dialog. The reply's "Appeals" array is parsed into AppealItem objects and saved with an
 * Appeal summary, and the list is reloaded. Tapping a row opens AppealDetailsActivity for that
 * appeal. The search dialog, the Retrofit callback and onDestroy share callGetAppeals and
 * mProgressDialog. Retrofit on Android delivers that callback on the main thread, so they are
 * never touched concurrently.
 */
package ru.bellalor.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.Lifecycle;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bellalor.R;
import ru.bellalor.adapters.AppealItemListAdapter;
import ru.bellalor.db.HelperFactory;
import ru.bellalor.models.Appeal;
import ru.bellalor.models.AppealItem;
import ru.bellalor.webservice.BellalorApi;
import ru.bellalor.webservice.ApiFactory;

public class AppealListActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.fabAddAppeal)
    protected FloatingActionButton fabAddAppeal;

    @BindView(R.id.lvAppealList)
    protected ListView lvAppealList;

    @BindView(R.id.rlEmptyView)
    protected RelativeLayout rlEmptyView;

    private AppealItemListAdapter appealItemListAdapter;

    private ProgressDialog mProgressDialog;

    private BellalorApi bellalorApi = ApiFactory.getApi();

    /**
     * Kept in a field so the progress dialog's cancel listener, and onDestroy, can reach the
     * request in flight. Each search replaces it.
     */
    private Call<JsonElement> callGetAppeals;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_list);

        ButterKnife.bind(this);

        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lvAppealList.setDivider(null);
        // AdapterView shows rlEmptyView while the adapter is null or empty, which covers a start
        // with no saved appeals, since initAppealList then sets no adapter.
        lvAppealList.setEmptyView(rlEmptyView);
        fabAddAppeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new dialog is built on every tap, so no text from an earlier search remains.
                addAppeal().show();
            }
        });

        // Loads synchronously on the main thread, before the row click listener is set.
        initAppealList();

        lvAppealList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(AppealListActivity.this, AppealDetailsActivity.class);
                // AppealDetailsActivity needs both extras.
                intent.putExtra("orderId", appealItemListAdapter.getItem(position).getOrderId());
                // This id is what AppealDetailsActivity passes to getAppealById.
                intent.putExtra("id", appealItemListAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Reads every stored Appeal and installs a fresh adapter; it runs at start and after each
     * successful save. An empty or null result leaves any earlier adapter in place, and a database
     * error is only logged.
     */
    private void initAppealList() {
        try {
            List<Appeal> appealList = HelperFactory.getHelper().getAppealDAO().getAllAppeals();
            if (appealList != null && appealList.size() != 0) {
                appealItemListAdapter = new AppealItemListAdapter(this, appealList);
                lvAppealList.setAdapter(appealItemListAdapter);
                appealItemListAdapter.notifyDataSetChanged();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces callGetAppeals with a new request and enqueues it; the result arrives only through
     * the callback below.
     */
    private void getAppeal(String orderId) {

        callGetAppeals = bellalorApi.getAppeal(orderId);
        Callback<JsonElement> callback = new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                // Only the status BellalorApi marks as OK is parsed; any other code closes the
                // progress dialog and shows the error alert.
                if (response.code() == BellalorApi.HTTP_RESPONSE_STATUS_OK) {

                    JsonElement jsonElement = response.body();
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    // A reply without "Appeals", or with an empty array, just closes the progress
                    // dialog: nothing is stored and no alert appears.
                    if (jsonObject.has("Appeals")) {

                        Type type = new TypeToken<ArrayList<AppealItem>>() {
                        }.getType();
                        // Gson fills each element's fields from the @SerializedName keys; keys
                        // missing from an element leave that field null.
                        final List<AppealItem> appealItemList = new Gson().fromJson(jsonObject.get("Appeals"), type);
                        if (appealItemList.size() != 0) {

                            // The summary comes from the first element alone. With three entries,
                            // orgRegNum, the last action and its date are copied from entry 0, in
                            // whatever order the server sent them.
                            AppealItem appealItem = appealItemList.get(0);
                            Appeal appeal = new Appeal();
                            appeal.setOrderId(appealItem.getOrderId());
                            appeal.setOrgRegNum(appealItem.getOrgRegNum());
                            appeal.setLastOrgAction(appealItem.getOrgAction());
                            appeal.setOrgActionDate(appealItem.getOrgActionDate());
                            try {
                                // A number searched again replaces its entries and updates its
                                // Appeal row, which keeps its name. Items are written before the
                                // Appeal. An SQLException partway through leaves the items already
                                // written without an Appeal row until this number is searched
                                // again, the list is not refreshed, and the alert tells the user.
                                List<Appeal> savedAppeals = HelperFactory.getHelper().getAppealDAO().getAppealByOrderId(appeal.getOrderId());
                                // Copying the stored id makes createOrUpdate update that row; with
                                // no match the id stays 0 and a new row is inserted.
                                if (savedAppeals.size() != 0) {
                                    appeal.setId(savedAppeals.get(0).getId());
                                    appeal.setAppealName(savedAppeals.get(0).getAppealName());
                                }
                                HelperFactory.getHelper().getAppealItemDAO().delete(
                                        HelperFactory.getHelper().getAppealItemDAO().getAppealItemsByOrderId(appeal.getOrderId()));
                                // Items are inserted as parsed and setAppeal is never called, so
                                // they are tied to the Appeal only through orderId.
                                for (int i = 0; i < appealItemList.size(); i++) {
                                    HelperFactory.getHelper().getAppealItemDAO().create(appealItemList.get(i));
                                }
                                HelperFactory.getHelper().getAppealDAO().createOrUpdate(appeal);
                                initAppealList();
                            } catch (SQLException e) {
                                e.printStackTrace();
                                errorAlert(getString(R.string.appeal_list_activity_error));
                            }
                        }
                    }
                    // Cancelling fires the dialog's cancel listener, which calls cancel() on this
                    // already answered request.
                    mProgressDialog.cancel();
                } else {
                    mProgressDialog.cancel();
                    errorAlert(getString(R.string.appeal_list_activity_error));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Retrofit also calls onFailure after cancel(), so cancelling the progress dialog
                // shows this alert as well. A screen destroyed by then (closed or rotated) has
                // cancelled the call in onDestroy and shows nothing.
                if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                mProgressDialog.cancel();
                errorAlert(getString(R.string.appeal_list_activity_error));
            }
        };

        // enqueue returns at once; the Find handler goes on to create the progress dialog before
        // this callback can run.
        callGetAppeals.enqueue(callback);
    }

    /**
     * Non-cancelable, so only the button closes the alert; the back key does nothing.
     */
    private void errorAlert(String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(message);
        builder.setCancelable(false);

        builder.setPositiveButton(
                getString(R.string.dialog_positive_button),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        alertDialog.show();

    }

    /**
     * Builds the search dialog from dialog_add_appeal but does not show it; the caller shows it.
     */
    private Dialog addAppeal() {

        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        final AlertDialog alertDialogAddAppeal = adb.create();

        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_add_appeal, null);

        final EditText etAppeal = (EditText) view.findViewById(R.id.etAppeal);
        final Button btnFind = (Button) view.findViewById(R.id.btnFind);
        final Button btnCancel = (Button) view.findViewById(R.id.btnCancel);

        alertDialogAddAppeal.setView(view);

        btnFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Surrounding spaces are trimmed, so "  1234 " is sent and later stored as "1234".
                String orderId = etAppeal.getText().toString().trim();
                // Empty or blank input does nothing and leaves the dialog open.
                if (!orderId.equals("")) {

                    // The request is enqueued before mProgressDialog is assigned. This works
                    // because the callback is posted to the main thread and cannot run until this
                    // handler returns.
                    getAppeal(orderId);
                    alertDialogAddAppeal.dismiss();

                    mProgressDialog = ProgressDialog.show(AppealListActivity.this, "",
                            getString(R.string.progress_dialog));
                    // The back key cancels the dialog, and the listener below then cancels the
                    // request.
                    mProgressDialog.setCancelable(true);
                    mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {

                            // isExecuted is already true because getAppeal enqueued the call, so
                            // the check passes for each search started here.
                            if (callGetAppeals.isExecuted()) {
                                callGetAppeals.cancel();
                            }
                        }
                    });
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialogAddAppeal.dismiss();
            }
        });

        return alertDialogAddAppeal;
    }

    @Override
    protected void onDestroy() {
        // A search still in flight ends with the screen, and its progress dialog with it.
        if (callGetAppeals != null) {
            callGetAppeals.cancel();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.appeal_list_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // No break: after finish() the call falls through to the superclass, whose result is
            // returned.
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
