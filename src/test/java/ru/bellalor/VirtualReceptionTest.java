/*
 * Checks the virtual reception section: its text, and the ScheduleReceptionActivity its schedule
 * button starts, with two entries loaded and the progress indicator hidden. It also checks that
 * the appeal status button starts AppealListActivity, and that the schedule shows its empty view
 * when the server is stopped before the screen is built.
 */
package ru.bellalor;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import ru.bellalor.views.AppealListActivity;
import ru.bellalor.views.ScheduleReceptionActivity;

/** The virtual reception and its reception schedule. */
public class VirtualReceptionTest extends AppRobolectricBase {

    @Test
    public void buttonsOpenScheduleListingEntriesAndAppealList() throws Exception {
        MainActivity activity = startApp();
        activity.findViewById(R.id.rlVirtualReception).performClick();
        shownFragment(activity);
        assertEquals(activity.getString(R.string.virtual_reception_text), text(activity, R.id.tvVirtualReceptionText));

        activity.findViewById(R.id.btnScheduleOfReception).performClick();
        ScheduleReceptionActivity schedule = startedActivity(ScheduleReceptionActivity.class);
        final ListView list = (ListView) schedule.findViewById(R.id.lvSchedule);
        // Counts are read only after the adapter is set, which is when the schedule has loaded.
        idleUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Смирнова Ольга Викторовна", rowText(list, 1, R.id.tvName));
        assertEquals("Каждый четверг, 14:00-17:00", rowText(list, 1, R.id.tvTime));
        // The indicator is already hidden once the list is filled.
        assertEquals(View.GONE, schedule.findViewById(R.id.rlProgressIndicator).getVisibility());

        activity.findViewById(R.id.btnAppealStatus).performClick();
        startedActivity(AppealListActivity.class);
    }

    @Test
    public void scheduleShowsEmptyViewWhenStandInIsDown() throws Exception {
        stopStandIn();
        final ScheduleReceptionActivity schedule = Robolectric.buildActivity(ScheduleReceptionActivity.class).setup().get();
        // When the load fails, the wait keys on the empty view. The indicator is then expected to
        // be GONE as well.
        idleUntil(() -> schedule.findViewById(R.id.rlEmptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, schedule.findViewById(R.id.rlProgressIndicator).getVisibility());
    }
}
