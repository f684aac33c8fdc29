/*
 * Checks the main page and the announcements section when the server is down for the whole class,
 * so the application's one announcements load fails. The main page's preview block is then GONE,
 * and opening the section through that block shows its empty view.
 */
package ru.bellalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.bellalor.fragments.MainPageFragment;

/** The main page and the announcements section when the application could load no announcements. */
public class NoAnnouncementsTest extends AppRobolectricBase {

    /** Down before the application is created, so its one load fails. */
    @BeforeClass
    public static void standInDown() {
        stopStandIn();
    }

    @Test
    public void previewIsHiddenAndSectionShowsEmptyView() throws Exception {
        MainActivity activity = startApp();
        assertTrue(shownFragment(activity) instanceof MainPageFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.llAnnouncement).getVisibility());

        activity.findViewById(R.id.rlAnnouncement).performClick();
        shownFragment(activity);
        // The section keeps the failed result, so its empty view shows with no further waiting.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlEmptyView).getVisibility());
    }
}
