/*
 * Shows news items as list rows with a title and, when one is available, a picture from the item's
 * first photo loaded with Glide.
 */
package ru.bellalor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import ru.bellalor.R;
import ru.bellalor.models.News;

public class NewsListAdapter extends ArrayAdapter<News> {
    private final Context context;
    private final List<News> newsList;

    public NewsListAdapter(Context context, List<News> values) {
        super(context, R.layout.row_news_list, values);
        this.context = context;
        this.newsList = values;
    }

    @Override
    public int getCount() {
        return newsList.size();
    }

    News getNews(int position) {
        return newsList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each call inflates a new row, so setting the image view to GONE here never leaks into
        // another item's row.
        View view = inflater.inflate(R.layout.row_news_list, parent, false);

        TextView tvNewsTitle = (TextView) view.findViewById(R.id.tvNewsTitle);
        ImageView ivNews = (ImageView) view.findViewById(R.id.ivNews);

        News news = getNews(position);
        tvNewsTitle.setText(news.getHeader());
        // The image view is hidden when the photo list is null or empty, so rows without photos
        // take no space for an image; only the photo at index 0 is used.
        if (news.getPhotosList() != null) {
            if (news.getPhotosList().size() != 0) {
                // Glide loads the URL asynchronously into ivNews and centre-crops it to fill the
                // view's bounds.
                Glide.with(context)
                        .load(news.getPhotosList().get(0).getUrl())
                        .centerCrop()
                        .into(ivNews);
            } else {
                ivNews.setVisibility(View.GONE);
            }
        } else {
            ivNews.setVisibility(View.GONE);
        }

        return view;
    }
}
