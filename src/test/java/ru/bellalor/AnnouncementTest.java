/*
 * Checks that the announcements section lists every announcement BellalorServer serves, and that
 * tapping a row opens its details with the right date and text.
 */
package ru.bellalor;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;

import ru.bellalor.views.AnnouncementDetailsActivity;

/** The announcements section. */
public class AnnouncementTest extends AppRobolectricBase {

    @Test
    public void sectionListsAllAnnouncementsAndRowOpensDetails() throws Exception {
        MainActivity activity = startApp();
        activity.findViewById(R.id.rlAnnouncement).performClick();
        // Idling through shownFragment lets any work the click posted run before the list is
        // looked up.
        shownFragment(activity);

        ListView list = (ListView) activity.findViewById(R.id.lvAnnouncement);
        // Three is the number of announcements that BellalorServer serves.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.rlEmptyView).getVisibility());
        assertEquals("Ярмарка на Центральной площади", rowText(list, 2, R.id.tvHeader));

        // The tap records an intent for AnnouncementDetailsActivity, which startedActivity then
        // builds with its extras.
        clickRow(list, 1);
        AnnouncementDetailsActivity details = startedActivity(AnnouncementDetailsActivity.class);
        assertEquals("10.12.2026", text(details, R.id.tvDate));
        assertEquals("С 31 декабря по 8 января личный приём граждан не ведётся. Обращения можно подать через"
                + " виртуальную приёмную.", text(details, R.id.tvDescription));
    }
}
