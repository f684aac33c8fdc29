/*
 * Loads the reception schedule once on creation and shows it as a list. onCreate sets the loading
 * state and getSchedule enqueues the request. The callback reads the body as a JSON object whose
 * "Schedule" key holds an array, parses it into Schedule items and hands them to
 * ScheduleListAdapter. A non-200 code, a failure, a missing key or an empty array all end on the
 * empty panel with progress hidden.
 */
package ru.bellalor.views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bellalor.R;
import ru.bellalor.adapters.ScheduleListAdapter;
import ru.bellalor.models.Schedule;
import ru.bellalor.webservice.BellalorApi;
import ru.bellalor.webservice.ApiFactory;

public class ScheduleReceptionActivity extends AppCompatActivity {

    private BellalorApi bellalorApi = ApiFactory.getApi();

    @BindView(R.id.toolbar) protected Toolbar toolbar;
    @BindView(R.id.rlProgressIndicator) protected RelativeLayout rlProgressIndicator;
    @BindView(R.id.rlEmptyView) protected RelativeLayout rlEmptyView;
    @BindView(R.id.lvSchedule) protected ListView lvSchedule;

    /**
     * Created only when the parsed list has at least one item; otherwise it stays null.
     */
    private ScheduleListAdapter scheduleListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_reception);
        ButterKnife.bind(this);

        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Empty panel hidden and progress shown until one of the callback branches picks the
        // outcome.
        rlEmptyView.setVisibility(View.GONE);
        rlProgressIndicator.setVisibility(View.VISIBLE);

        getSchedule();
    }

    private void getSchedule() {
        Call<JsonElement> callSchedule = bellalorApi.getSchedule();
        Callback<JsonElement> callback = new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.code() == BellalorApi.HTTP_RESPONSE_STATUS_OK) {
                    JsonElement jsonElement = response.body();
                    JsonObject jsonObject = jsonElement.getAsJsonObject();

                    // If the key is absent, the empty view shows, as for an empty array.
                    if (jsonObject.has("Schedule")) {
                        Type scheduleListType = new TypeToken<List<Schedule>>(){}.getType();
                        // Example: {"Schedule":[{..},{..}]} yields two items and a filled list,
                        // while {"Schedule":[]} yields size 0 and the empty panel.
                        List<Schedule> scheduleList = new Gson().fromJson(jsonObject.get("Schedule"), scheduleListType);

                        rlProgressIndicator.setVisibility(View.GONE);

                        if (scheduleList.size() != 0) {
                            // ScheduleReceptionActivity.this is needed because plain this here is
                            // the anonymous callback.
                            scheduleListAdapter = new ScheduleListAdapter(ScheduleReceptionActivity.this, scheduleList);
                            lvSchedule.setAdapter(scheduleListAdapter);
                        } else {
                            rlEmptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        rlEmptyView.setVisibility(View.VISIBLE);
                        rlProgressIndicator.setVisibility(View.GONE);
                    }
                } else {
                    rlEmptyView.setVisibility(View.VISIBLE);
                    rlProgressIndicator.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                rlEmptyView.setVisibility(View.VISIBLE);
                rlProgressIndicator.setVisibility(View.GONE);
            }
        };

        callSchedule.enqueue(callback);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the same menu resource the news details screen uses.
        getMenuInflater().inflate(R.menu.news_details_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes the screen; other items fall through to the default handling.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
