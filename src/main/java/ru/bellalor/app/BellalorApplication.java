/*
 * Application entry point that sets up the database helper at start, fetches announcements from
 * the web API once in the background, and keeps the parsed list for later reads through
 * getAnnouncementList. When the request finishes, whether it succeeds or fails, the app broadcasts
 * BROADCAST_ACTION_LOADING and sets isApplicationStarted. Screens can wait for that signal before
 * they read the list, which stays null if nothing was parsed.
 */
package ru.bellalor.app;

import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bellalor.db.HelperFactory;
import ru.bellalor.models.Announcement;
import ru.bellalor.webservice.BellalorApi;
import ru.bellalor.webservice.ApiFactory;

public class BellalorApplication extends MultiDexApplication {
    public static final String BROADCAST_ACTION_LOADING = "ru.bellalor.data.loading";
    private BellalorApi bellalorApi = ApiFactory.getApi();
    private List <Announcement> announcementList;
    private Intent broadcastIntentLoading;
    /**
     * Only the request callback sets this to true, and termination resets it; readers use it to
     * tell whether loading has finished.
     */
    public boolean isApplicationStarted = false;

    @Override
    public void onCreate() {
        super.onCreate();

        HelperFactory.setHelper(getApplicationContext());

        //Broadcast intent sent when the initial data loading has finished
        broadcastIntentLoading = new Intent(BROADCAST_ACTION_LOADING);

        getAnnouncement();
    }

    @Override
    public void onTerminate() {
        HelperFactory.releaseHelper();
        isApplicationStarted = false;
        super.onTerminate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed in attachBaseContext, which runs before onCreate, so classes in
        // secondary dex files can load.
        MultiDex.install(this);
    }

    private void getAnnouncement() {
        Call<JsonElement> callGetAnnouncement = bellalorApi.getAnnouncement();

        Callback<JsonElement> callback = new Callback<JsonElement>() {

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Only the OK status with an Announcement key fills the list; any other status
                // skips parsing and goes straight to the broadcast, leaving the list unchanged.
                if (response.code() == BellalorApi.HTTP_RESPONSE_STATUS_OK) {
                    JsonElement jsonElement = response.body();
                    JsonObject jsonObject = jsonElement.getAsJsonObject();

                    if (jsonObject.has("Announcement")) {
                        // The TypeToken keeps the generic element type at run time, so Gson builds
                        // Announcement objects rather than maps.
                        Type type = new TypeToken<ArrayList<Announcement>>() {
                        }.getType();
                        announcementList = new Gson().fromJson(jsonObject.get("Announcement"), type);
                    }
                }
                sendBroadcast(broadcastIntentLoading);
                isApplicationStarted = true;
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                sendBroadcast(broadcastIntentLoading);
                isApplicationStarted = true;
            }
        };

        callGetAnnouncement.enqueue(callback);
    }

    public List <Announcement> getAnnouncementList() {
        return announcementList;
    }
}
