/*
 * Shows one news item fetched by its id. onCreate reads the "id" extra, puts the screen in its
 * loading state and, when an id is present, getNews enqueues the API request. The callback either
 * parses the body into a News and hands it to setNews, or reveals the empty panel. setNews fills
 * the title, the HTML-stripped body and the first photo. The pending call is kept in a field so
 * onDestroy can cancel it.
 */
package ru.bellalor.views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bellalor.R;
import ru.bellalor.models.News;
import ru.bellalor.webservice.BellalorApi;
import ru.bellalor.webservice.ApiFactory;

public class NewsDetailsActivity extends AppCompatActivity {

    private static final String TAG = NewsDetailsActivity.class.getSimpleName();

    /**
     * API client taken from ApiFactory when the activity object is built, before onCreate runs.
     */
    private BellalorApi bellalorApi = ApiFactory.getApi();

    @BindView(R.id.toolbar) protected Toolbar toolbar;
    @BindView(R.id.tvNewsTitle) protected TextView tvNewsTitle;
    @BindView(R.id.tvNewsDescription) protected TextView tvNewsDescription;
    @BindView(R.id.ivNews) protected ImageView ivNews;
    @BindView(R.id.rlProgressIndicator) protected RelativeLayout rlProgressIndicator;
    @BindView(R.id.rlEmptyView) protected RelativeLayout rlEmptyView;

    /**
     * Stays null until onCreate copies the "id" extra. With no extra, no request is made and the
     * progress panel stays as onCreate left it.
     */
    private String newsId = null;

    /**
     * Kept so onDestroy can cancel it. It is null when no id was passed, hence the null check
     * there.
     */
    private Call<JsonElement> callGetNewsDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);
        ButterKnife.bind(this);

        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        newsId = getIntent().getStringExtra("id");

        // Loading state: the empty panel is hidden and progress is shown until a callback branch
        // decides the outcome.
        rlEmptyView.setVisibility(View.GONE);
        rlProgressIndicator.setVisibility(View.VISIBLE);

        if (newsId != null) {
            getNews(newsId);
        }
    }

    private void getNews(String newsId) {
        callGetNewsDetails = bellalorApi.getNews(newsId);
        Callback<JsonElement> callback = new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Only the exact OK code leads to parsing. Any other status takes the empty-panel
                // branch.
                if (response.code() == BellalorApi.HTTP_RESPONSE_STATUS_OK) {
                    Type typeNewsDetail = new TypeToken<News>() {}.getType();
                    JsonElement detailsNewsElement = response.body();
                    detailsNewsElement.getAsJsonObject();
                    // Gson maps the JSON object's keys onto News fields. The TypeToken supplies
                    // the plain News type.
                    News detailsNews = new Gson().fromJson(detailsNewsElement, typeNewsDetail);

                    rlProgressIndicator.setVisibility(View.GONE);

                    // Progress is hidden first, then the fields are filled, all on the callback's
                    // thread.
                    setNews(detailsNews);
                }
                else {
                    rlEmptyView.setVisibility(View.VISIBLE);
                    rlProgressIndicator.setVisibility(View.GONE);
                }
                // Logged for every response, whatever its code.
                Log.d(TAG, "onResponse: " + response);
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Reached on network or conversion errors, and after onDestroy cancels the call.
                // The screen shows the same empty view as for a non-200 code.
                rlEmptyView.setVisibility(View.VISIBLE);
                rlProgressIndicator.setVisibility(View.GONE);
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        };

        callGetNewsDetails.enqueue(callback);
    }

    private void setNews(News news) {
        tvNewsTitle.setText(news.getHeader());
        // Html.fromHtml parses the markup and toString drops the styling. For example, "<b>Hi</b>"
        // shows as plain "Hi".
        tvNewsDescription.setText(Html.fromHtml(news.getBody()).toString());

        // Only the first photo is loaded. A null or empty list hides the image view rather than
        // leaving an empty frame.
        if (news.getPhotosList() != null) {
            if (news.getPhotosList().size() != 0) {
                Glide.with(this)
                        .load(news.getPhotosList().get(0).getUrl())
                        .fitCenter()
                        .into(ivNews);
            } else {
                ivNews.setVisibility(View.GONE);
            }
        } else {
            ivNews.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        // A request still in flight ends with the screen, so its answer loads nothing into it.
        if (callGetNewsDetails != null) {
            callGetNewsDetails.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.news_details_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled in onCreate closes this screen; the call still reaches super for
        // default handling.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
