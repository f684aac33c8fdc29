/*
 * Shows the announcements the application already holds through AnnouncementListAdapter, without
 * making a request of its own. A tap on a row starts AnnouncementDetailsActivity with that
 * announcement's date and body.
 */
package ru.bellalor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.bellalor.R;
import ru.bellalor.adapters.AnnouncementListAdapter;
import ru.bellalor.app.BellalorApplication;
import ru.bellalor.models.Announcement;
import ru.bellalor.views.AnnouncementDetailsActivity;

/**
 * Lists every announcement the application has loaded; the empty view shows when there are none.
 */
public class AnnouncementFragment extends Fragment {

    @BindView(R.id.lvAnnouncement)
    protected ListView lvAnnouncement;

    @BindView(R.id.rlEmptyView)
    protected RelativeLayout rlEmptyView;

    /**
     * Stays null when the application had no list, and the ListView then has no rows to tap.
     */
    private AnnouncementListAdapter announcementListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_announcement, container, false);
        ButterKnife.bind(this, view);

        // No adapter, as when nothing was loaded, shows the empty view as well.
        lvAnnouncement.setEmptyView(rlEmptyView);

        // Read once each time the view is created, so a list that arrives later shows only when
        // the view is built again.
        List<Announcement> announcementList = ((BellalorApplication) getActivity().getApplication()).getAnnouncementList();
        if (announcementList != null) {
            announcementListAdapter = new AnnouncementListAdapter(getActivity(), announcementList);
            lvAnnouncement.setAdapter(announcementListAdapter);
        }

        // The details screen reads the keys "date" and "description", as MainPageFragment sends them.
        lvAnnouncement.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem is reached only from a row tap, and rows exist only when the adapter was
                // set.
                Announcement announcement = announcementListAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), AnnouncementDetailsActivity.class);
                intent.putExtra("date", announcement.getDate());
                // getBody, not getHeader, fills the description, so the header is never passed on
                // to the details screen.
                intent.putExtra("description", announcement.getBody());
                startActivity(intent);
            }
        });

        return view;
    }
}
