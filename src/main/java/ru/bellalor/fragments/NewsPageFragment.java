/*
 * Fetches the news list from BellalorApi through Retrofit, turns the JSON array into News objects
 * with Gson and shows them with NewsListAdapter. The first load shows a progress indicator, and a
 * pull on the SwipeRefreshLayout sends the same request again. Every answer, whether success or
 * failure, ends in setNewsList, which rebuilds the adapter and chooses between the list and the
 * empty view. Tapping a row starts NewsDetailsActivity with that item's id.
 */
package ru.bellalor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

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
import ru.bellalor.adapters.NewsListAdapter;
import ru.bellalor.models.News;
import ru.bellalor.views.NewsDetailsActivity;
import ru.bellalor.webservice.ApiFactory;
import ru.bellalor.webservice.BellalorApi;

/**
 * Lists the news from the server's array; a pull reloads it. An error or an empty array shows the
 * empty view.
 */
public class NewsPageFragment extends Fragment {

    /**
     * Obtained once per fragment instance, when the field is initialised.
     */
    private BellalorApi bellalorApi = ApiFactory.getApi();

    @BindView(R.id.lvNews)
    protected ListView lvNews;

    @BindView(R.id.rlProgressIndicator)
    protected RelativeLayout rlProgressIndicator;

    @BindView(R.id.rlEmptyView)
    protected RelativeLayout rlEmptyView;

    @BindView(R.id.swipe_news_container)
    protected SwipeRefreshLayout swipe_news_container;

    /**
     * Null until the first answer arrives, so before then there is no row to tap.
     */
    private NewsListAdapter newsListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_page, container, false);
        ButterKnife.bind(this, view);

        swipe_news_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNewsList();
            }
        });

        // NewsDetailsActivity reads the news id as a String under the key "id".
        lvNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
                intent.putExtra("id", newsListAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });

        // Only the first load uses the progress indicator; a pull shows the swipe spinner instead.
        rlEmptyView.setVisibility(View.GONE);
        rlProgressIndicator.setVisibility(View.VISIBLE);
        getNewsList();

        return view;
    }

    private void getNewsList() {
        // A fresh Call is made for each request, since a Retrofit Call can be enqueued only once.
        Call<JsonElement> callGetNewsList = bellalorApi.getNewsList();
        Callback<JsonElement> callback = new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Starting from an empty list means any status other than HTTP_RESPONSE_STATUS_OK
                // ends in the empty view.
                List<News> newsList = new ArrayList<>();
                if (response.code() == BellalorApi.HTTP_RESPONSE_STATUS_OK) {
                    // The anonymous TypeToken subclass keeps the generic type ArrayList<News>,
                    // which erasure would otherwise lose, so Gson builds News objects rather than
                    // maps.
                    Type type = new TypeToken<ArrayList<News>>() {
                    }.getType();
                    newsList = new Gson().fromJson(response.body(), type);
                }
                setNewsList(newsList);
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure is shown the same way as an empty answer.
                setNewsList(new ArrayList<News>());
            }
        };

        // The call runs asynchronously, and Retrofit delivers the callback on the main thread,
        // where the views may be changed.
        callGetNewsList.enqueue(callback);
    }

    /**
     * Ends the progress and the pull, and shows the list, or the empty view when it has no news.
     */
    private void setNewsList(List<News> newsList) {
        // Has no effect when no pull is in progress, so first loads and pulls can share this path.
        swipe_news_container.setRefreshing(false);
        rlProgressIndicator.setVisibility(View.GONE);

        // The list's own context is the activity's even when the answer comes after a detach.
        newsListAdapter = new NewsListAdapter(lvNews.getContext(), newsList);
        lvNews.setAdapter(newsListAdapter);
        // For example, an array of 0 items from the server shows the empty view, while 4 items
        // hide it and show four rows.
        rlEmptyView.setVisibility(newsList.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
