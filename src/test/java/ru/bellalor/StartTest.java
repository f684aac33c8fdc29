/*
 * Checks MainActivity's first launch, the main page's section links, the drawer's six rows, and
 * how rotation and back presses behave. The first test also checks the application's
 * isApplicationStarted flag and that a later launch opens the main page at once. The drawer test
 * opens every row in order, so it ends on the citizen guide. Its final back press expects the
 * section opened just before that, Service005.
 */
package ru.bellalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ru.bellalor.app.BellalorApplication;
import ru.bellalor.fragments.AnnouncementFragment;
import ru.bellalor.fragments.CitizenGuideFragment;
import ru.bellalor.fragments.MainPageFragment;
import ru.bellalor.fragments.NewsPageFragment;
import ru.bellalor.fragments.Service005Fragment;
import ru.bellalor.fragments.VirtualReceptionFragment;
import ru.bellalor.views.AnnouncementDetailsActivity;

/** The start, the main page and the drawer. */
public class StartTest extends AppRobolectricBase {

    @Test
    public void startShowsMainPageWithFirstAnnouncementOnceLoaded() throws Exception {
        MainActivity activity = startApp();

        assertTrue(((BellalorApplication) activity.getApplication()).isApplicationStarted);
        assertTrue(shownFragment(activity) instanceof MainPageFragment);
        ListView preview = (ListView) activity.findViewById(R.id.lvAnnouncement);
        // The preview shows only the first announcement, as a single row.
        assertEquals(1, preview.getAdapter().getCount());
        assertEquals("Отключение горячей воды на улице Мира", rowText(preview, 0, R.id.tvHeader));

        clickRow(preview, 0);
        // Clicking the preview row starts AnnouncementDetailsActivity, which shows that
        // announcement's date and description.
        AnnouncementDetailsActivity details = startedActivity(AnnouncementDetailsActivity.class);
        assertEquals("14.12.2026", text(details, R.id.tvDate));
        assertTrue(text(details, R.id.tvDescription).startsWith("С 16 по 18 декабря"));

        // Once loading has ended, a new launch shows the main page at once.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shownFragment(again) instanceof MainPageFragment);
    }

    @Test
    public void mainPageLinksOpenTheirSectionsWithTitles() throws Exception {
        int[] links = {R.id.rlAnnouncement, R.id.rlVirtualReception, R.id.rlService005};
        Class<?>[] sections = {AnnouncementFragment.class, VirtualReceptionFragment.class, Service005Fragment.class};
        int[] titles = {R.string.announcements, R.string.virtual_reception, R.string.service005};
        for (int i = 0; i < links.length; i++) {
            // A fresh app for each link, because a click leaves the main page and the next link
            // must be clicked from it.
            MainActivity activity = startApp();
            activity.findViewById(links[i]).performClick();
            assertSame(sections[i], shownFragment(activity).getClass());
            // Checked through the support action bar here, while the drawer test checks
            // activity.getTitle(). Both are expected to hold the section name.
            assertEquals(activity.getString(titles[i]), activity.getSupportActionBar().getTitle());
        }
    }

    @Test
    public void drawerRowsOpenSectionsAndBackClosesDrawerThenReturns() throws Exception {
        ActivityController<MainActivity> controller = startAppController();
        MainActivity activity = controller.get();
        ListView drawer = (ListView) activity.findViewById(R.id.lvDrawer);
        DrawerLayout drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawerLayout);
        Class<?>[] sections = {MainPageFragment.class, NewsPageFragment.class, AnnouncementFragment.class,
                VirtualReceptionFragment.class, Service005Fragment.class, CitizenGuideFragment.class};
        int[] titles = {R.string.main_page, R.string.news, R.string.announcements, R.string.virtual_reception,
                R.string.service005, R.string.citizen_guide};
        // One drawer row per section: adding a row means extending sections and titles in the same
        // order.
        assertEquals(sections.length, drawer.getAdapter().getCount());
        for (int i = 0; i < sections.length; i++) {
            assertEquals(activity.getString(titles[i]), rowText(drawer, i, R.id.tvName));
            clickRow(drawer, i);
            assertSame(sections[i], shownFragment(activity).getClass());
            assertEquals(activity.getString(titles[i]), activity.getTitle());
        }

        // A rotation keeps the section and its title.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Reassigned because configurationChange may hand back a new activity instance.
        activity = controller.configurationChange(landscape).get();
        assertSame(CitizenGuideFragment.class, shownFragment(activity).getClass());
        assertEquals(activity.getString(R.string.citizen_guide), activity.getSupportActionBar().getTitle());

        // false opens the drawer without animation, so it is open at once.
        drawerLayout.openDrawer(drawer, false);
        activity.onBackPressed();
        // Closing is animated. The loop gives it up to ten 100 ms steps, advancing the main looper
        // and calling computeScroll each time, and stops as soon as the drawer is closed.
        for (int frame = 0; frame < 10 && drawerLayout.isDrawerOpen(drawer); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawerLayout.computeScroll(); // as a frame's draw does, sliding the drawer
        }
        assertFalse(drawerLayout.isDrawerOpen(drawer));
        // The first back press only closes the drawer and keeps the section.
        assertSame(CitizenGuideFragment.class, shownFragment(activity).getClass());

        activity.onBackPressed();
        // The second back press returns to the section opened before the guide, and its title
        // returns with it.
        assertSame(Service005Fragment.class, shownFragment(activity).getClass());
        assertEquals(activity.getString(R.string.service005), activity.getTitle());
    }
}
