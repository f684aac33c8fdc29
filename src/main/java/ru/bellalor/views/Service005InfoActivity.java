/*
 * Lists service entries for the region named by the "region" extra. onCreate binds views, makes
 * tvEmpty the list's empty view, builds a progress dialog and calls getServiceInfo. getServiceInfo
 * shows the dialog and enqueues the request kept in callGetServiceInfo. On a 200 response the body
 * array is parsed into Service005 items. The all-regions text shows every item, and any other
 * region goes through filterServiceInfoList. Other codes and failures close the dialog and show
 * errorAlert; onDestroy cancels the call.
 */
package ru.bellalor.views;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.Lifecycle;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bellalor.R;
import ru.bellalor.adapters.Service005InfoListAdapter;
import ru.bellalor.models.Service005;
import ru.bellalor.webservice.BellalorApi;
import ru.bellalor.webservice.ApiFactory;

public class Service005InfoActivity extends AppCompatActivity {

    private BellalorApi bellalorApi = ApiFactory.getApi();

    private Service005InfoListAdapter service005InfoListAdapter;

    /**
     * Shown before the request is enqueued and closed in both callback paths. Being cancelable,
     * Back can close it while the request keeps running.
     */
    private ProgressDialog dialog; //окошко загрузки

    /**
     * Set once in onCreate and read by the callback and by filterServiceInfoList.
     */
    private String region = null;

    private Call<JsonElement> callGetServiceInfo;

    @BindView(R.id.toolbar) protected Toolbar toolbar;
    @BindView(R.id.lvServiceInfo) protected ListView lvServiceInfo;
    @BindView(R.id.tvEmpty) protected TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service005_info);
        ButterKnife.bind(this);

        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        region = getIntent().getStringExtra("region");

        // Until an adapter is set, or when the filtered list is empty, the list view shows tvEmpty
        // instead.
        lvServiceInfo.setEmptyView(tvEmpty);

        dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.load_data));
        dialog.setCancelable(true);

        getServiceInfo();
    }

    private void getServiceInfo() {
        callGetServiceInfo = bellalorApi.getService005();
        Callback<JsonElement> callback = new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The dialog closes before any branch, so the list or the error alert is not left
                // behind it.
                dialog.dismiss(); dialog.cancel();
                if (response.code() == BellalorApi.HTTP_RESPONSE_STATUS_OK) {
                    JsonElement responseElement = response.body();
                    Type serviceListType = new TypeToken<List<Service005>>() {
                    }.getType();
                    // Here the body is read as a bare JSON array. Example: three objects give
                    // three Service005 items, still unfiltered.
                    List<Service005> serviceList = new Gson().fromJson(responseElement.getAsJsonArray(), serviceListType);

                    // Both sides are upper-cased and trimmed, so differences in case or
                    // surrounding spaces still count as the all-regions choice.
                    if (region.toUpperCase().trim().equals(getString(R.string.allRegions).toUpperCase().trim())) {
                        service005InfoListAdapter = new Service005InfoListAdapter(Service005InfoActivity.this, serviceList);
                        lvServiceInfo.setAdapter(service005InfoListAdapter);
                    } else {
                        filterServiceInfoList(serviceList);
                    }
                } else {
                    errorAlert(getString(R.string.appeal_list_activity_error));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A screen destroyed by then has cancelled the call in onDestroy and shows nothing.
                if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                dialog.dismiss(); dialog.cancel();
                errorAlert(getString(R.string.appeal_list_activity_error));
            }
        };
        // Shown before enqueueing, so the dialog is already up when even a fast callback dismisses
        // it.
        dialog.show();
        callGetServiceInfo.enqueue(callback);
    }

    private void filterServiceInfoList(List<Service005> serviceList) {
        // Keeps list order. Example: entries with regions "A", "a " and "B" and a region of "A"
        // keep the first two, since each side is upper-cased and trimmed.
        List<Service005> filteredList = new ArrayList<Service005>();

        for (int i = 0; i < serviceList.size(); i++) {
            if (region.toUpperCase().trim().equals(serviceList.get(i).getRegion().toUpperCase().trim())) {
                filteredList.add(serviceList.get(i));
            }
        }

        // A new adapter replaces any earlier one on the list.
        service005InfoListAdapter = new Service005InfoListAdapter(this, filteredList);
        lvServiceInfo.setAdapter(service005InfoListAdapter);
    }

    private void errorAlert(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        // Недоступность системой кнопки "Назад" (Выход из диалогового окна без выбора варианта происходит по нажатию на кнопку "Назад")
        builder.setCancelable(false);
        // Установить кнопку
        builder.setPositiveButton(getString(R.string.dialog_positive_button),
                new DialogInterface.OnClickListener() {
                    // Closes only the alert; the activity stays on whatever list or empty view it
                    // already shows.
                    public void onClick(DialogInterface dialog, int id) {
                        // Закрываем диалоговое окно
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        // ADJUST_PAN makes the window pan rather than resize if a soft keyboard opens while the
        // alert is shown.
        alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Отображаем диалоговое окно
        alert.show();
    }

    @Override
    protected void onDestroy() {
        // A request still in flight ends with the screen.
        callGetServiceInfo.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled in onCreate finishes the screen; the result still comes from super.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
