/*
 * Home screen fragment: it inflates the main page layout, binds its views with Butter Knife, and
 * wires three tiles that each push a new fragment through MainActivity and set its title. It also
 * shows a preview of the announcements held by the BellalorApplication object, capped at
 * FIRST_ANNOUNCEMENT_COUNT items, and hides the announcement block when there are none. Tapping a
 * previewed item opens AnnouncementDetailsActivity. The inflated view is kept in a field across
 * calls, and the attached Activity is cached between onAttach and onDetach to serve as the adapter
 * and intent context.
 */
package ru.bellalor.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ru.bellalor.MainActivity;
import ru.bellalor.R;
import ru.bellalor.adapters.AnnouncementListAdapter;
import ru.bellalor.app.BellalorApplication;
import ru.bellalor.models.Announcement;
import ru.bellalor.views.AnnouncementDetailsActivity;

public class MainPageFragment extends Fragment {

    /**
     * Root view kept across onCreateView calls: it is taken off any old parent before a new
     * inflate, and reused if that inflate fails.
     */
    private View view;

    /**
     * Set in onAttach and cleared in onDetach; null outside that window.
     */
    private Activity activityContext;

    @BindView(R.id.rlAnnouncement)
    protected RelativeLayout rlAnnouncement;

    @BindView(R.id.rlVirtualReception)
    protected RelativeLayout rlVirtualReception;

    @BindView(R.id.rlService005)
    protected RelativeLayout rlService005;

    @BindView(R.id.lvAnnouncement)
    protected ListView lvAnnouncement;

    @BindView(R.id.llAnnouncement)
    protected LinearLayout llAnnouncement;

    @BindView(R.id.svMainPage)
    protected ScrollView svMainPage;

    private List<Announcement> announcementList;

    private AnnouncementListAdapter announcementListAdapter;

    /**
     * Upper bound on the number of announcements copied into the preview list.
     */
    private static final int FIRST_ANNOUNCEMENT_COUNT = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Take the previous view off its parent before a view is returned again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }

        try {
            view = inflater.inflate(R.layout.fragment_main_page, container, false);
        } catch (InflateException e) {
            // Only a view from an earlier call can stand in for one that failed to inflate.
            if (view == null) {
                throw e;
            }
        }

        // Must run before any bound field is used below.
        ButterKnife.bind(this, view);

        //set on click listeners for navigation sections
        rlAnnouncement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tile casts the host to MainActivity, so these clicks work only inside that
                // activity.
                AnnouncementFragment announcementFragment = new AnnouncementFragment();
                ((MainActivity) getActivity()).navigateToFragment(announcementFragment, true);
                ((MainActivity) getActivity()).setAnnouncementTitle();
            }
        });

        rlVirtualReception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VirtualReceptionFragment virtualReceptionFragment = new VirtualReceptionFragment();
                ((MainActivity) getActivity()).navigateToFragment(virtualReceptionFragment, true);
                ((MainActivity) getActivity()).setVirtualReceptionTitle();
            }
        });

        rlService005.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Service005Fragment service005Fragment = new Service005Fragment();
                ((MainActivity) getActivity()).navigateToFragment(service005Fragment, true);
                ((MainActivity) getActivity()).setService005Title();
            }
        });

        //remove divider
        lvAnnouncement.setDivider(null);

        //get list of announcements
        announcementList = ((BellalorApplication) getActivity().getApplication()).getAnnouncementList();

        // A null or empty list hides the whole announcement block instead of showing an empty
        // list.
        if (announcementList != null && announcementList.size() != 0) {
            //receive a list of announcements and insert it into lvAnnouncement

            List<Announcement> announcements = new ArrayList<>();

            // Copies at most FIRST_ANNOUNCEMENT_COUNT items: with 5 announcements and a count of
            // 1, only index 0 is copied; with exactly 1 announcement, the else branch copies that
            // one.
            if (announcementList.size() > FIRST_ANNOUNCEMENT_COUNT) {
                for (int i = 0; i < FIRST_ANNOUNCEMENT_COUNT; i++)
                    announcements.add(announcementList.get(i));
            } else {
                for (int j = 0; j < announcementList.size(); j++)
                    announcements.add(announcementList.get(j));
            }

            // Uses the Activity cached in onAttach, which the fragment lifecycle runs before
            // onCreateView.
            announcementListAdapter = new AnnouncementListAdapter(activityContext, announcements);
            lvAnnouncement.setAdapter(announcementListAdapter);
        } else
            llAnnouncement.setVisibility(View.GONE);

        // Set even when the list is hidden; position indexes the preview adapter, not the full
        // announcement list.
        lvAnnouncement.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(activityContext, AnnouncementDetailsActivity.class);

                String date = announcementListAdapter.getItem(position).getDate();
                String body = announcementListAdapter.getItem(position).getBody();

                intent.putExtra("date", date);
                // The body travels under the key "description", not "body".
                intent.putExtra("description", body);

                startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context is cached; any other context leaves activityContext unchanged.
        if (context instanceof Activity) {
            activityContext = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activityContext = null;
    }
}
