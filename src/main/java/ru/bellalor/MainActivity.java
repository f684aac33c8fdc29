/*
 * Runs the app's single screen of sections. onCreate sets up the toolbar and the drawer, then
 * shows the main page either at once or when the application's loading broadcast arrives. A drawer
 * tap builds the row's fragment through getSectionFragment, swaps it into the container with
 * navigateToFragment and then sets the title. Each back stack entry carries the title that was
 * showing before it, and onBackPressed puts that title back just before the framework pops the
 * entry. Back goes first to an open drawer, then to a shown fragment that implements
 * IFragmentCallback, and only then to the back stack.
 */
package ru.bellalor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

import ru.bellalor.adapters.DrawerListAdapter;
import ru.bellalor.app.BellalorApplication;
import ru.bellalor.fragments.AnnouncementFragment;
import ru.bellalor.fragments.CitizenGuideFragment;
import ru.bellalor.fragments.MainPageFragment;
import ru.bellalor.fragments.NewsPageFragment;
import ru.bellalor.fragments.Service005Fragment;
import ru.bellalor.fragments.VirtualReceptionFragment;
import ru.bellalor.models.DrawerListItem;
import ru.bellalor.util.IFragmentCallback;

/**
 * The launcher: a toolbar over a drawer of sections and the container that shows one section.
 * The main page is shown once the application has finished loading its announcements.
 */
public class MainActivity extends AppCompatActivity {

    private DrawerLayout drawerLayout;

    private ListView lvDrawer;

    /**
     * Set only while the activity waits for the loading broadcast; it stays null when the
     * application had already started.
     */
    private BroadcastReceiver loadingReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Makes the toolbar's drawer icon match the drawer's current open or closed state.
        drawerToggle.syncState();
        initDrawer();

        // The main page's preview reads the loaded list, so it waits for the end of loading.
        if (((BellalorApplication) getApplication()).isApplicationStarted) {
            showMainPage();
        } else {
            loadingReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    showMainPage();
                }
            };
            // Every broadcast with this action shows the main page again, and the receiver stays
            // registered until onDestroy.
            registerReceiver(loadingReceiver, new IntentFilter(BellalorApplication.BROADCAST_ACTION_LOADING));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // hence the null check.
        if (loadingReceiver != null) {
            unregisterReceiver(loadingReceiver);
        }
        super.onDestroy();
    }

    private void showMainPage() {
        // Kept off the back stack so that Back on the first page leaves the activity instead of
        // popping to an empty container.
        navigateToFragment(new MainPageFragment(), false);
    }

    private void initDrawer() {
        // The order here must match the positions in getSectionFragment: row 0 is the main page
        // and row 5 the citizen guide.
        final List<DrawerListItem> drawerList = Arrays.asList(
                new DrawerListItem(R.drawable.ic_main_page, getString(R.string.main_page)),
                new DrawerListItem(R.drawable.ic_news, getString(R.string.news)),
                new DrawerListItem(R.drawable.ic_announcement, getString(R.string.announcements)),
                new DrawerListItem(R.drawable.ic_virtual_reception, getString(R.string.virtual_reception)),
                new DrawerListItem(R.drawable.ic_service005, getString(R.string.service005)),
                new DrawerListItem(R.drawable.ic_citizen_guide, getString(R.string.citizen_guide)));

        lvDrawer = (ListView) findViewById(R.id.lvDrawer);
        lvDrawer.setAdapter(new DrawerListAdapter(this, drawerList));
        lvDrawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Navigation must run before setTitle because navigateToFragment names the back
                // stack entry from getTitle(). With these two lines swapped, Back would restore
                // the new section's title instead of the one that was left.
                navigateToFragment(getSectionFragment(position), true);
                setTitle(drawerList.get(position).name);
                drawerLayout.closeDrawer(lvDrawer);
            }
        });
    }

    /**
     * The section of the drawer's row at this position, in the order of its list.
     */
    private Fragment getSectionFragment(int position) {
        // Position 0, and any position outside 1 to 5, falls through to the main page.
        switch (position) {
            case 1:
                return new NewsPageFragment();
            case 2:
                return new AnnouncementFragment();
            case 3:
                return new VirtualReceptionFragment();
            case 4:
                return new Service005Fragment();
            case 5:
                return new CitizenGuideFragment();
            default:
                return new MainPageFragment();
        }
    }

    /**
     * Shows the fragment in the container. A back stack entry is named by the title it leaves, so
     * that Back brings that title back.
     */
    public void navigateToFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(getTitle().toString());
        }
        // commit only schedules the transaction; the fragment appears once the main looper runs
        // it.
        transaction.commit();
    }

    public void setAnnouncementTitle() {
        setTitle(R.string.announcements);
    }

    public void setVirtualReceptionTitle() {
        setTitle(R.string.virtual_reception);
    }

    public void setService005Title() {
        setTitle(R.string.service005);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(lvDrawer)) {
            drawerLayout.closeDrawer(lvDrawer);
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.container);
        // A fragment that returns true has handled Back itself, as CitizenGuideFragment does when
        // it closes its housing section.
        if (fragment instanceof IFragmentCallback && ((IFragmentCallback) fragment).onBackPressed()) {
            return;
        }

        int count = fragmentManager.getBackStackEntryCount();
        // For example, going from the main page to News leaves one entry named with the main
        // page's title, so that title is restored here before super pops the entry. With no
        // entries, the activity simply closes.
        if (count > 0) {
            setTitle(fragmentManager.getBackStackEntryAt(count - 1).getName());
        }
        super.onBackPressed();
    }
}
