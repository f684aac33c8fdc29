/*
 * Checks the region buttons, reached from the main page's section or from Service005Activity, and
 * the Service005InfoActivity that each button starts. openRegion presses a button, takes the
 * started activity and waits until its list has an adapter, so counts are read only after loading.
 * It also checks the error alert when the server is stopped, and that a screen destroyed before
 * the failure shows none.
 */
package ru.bellalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.bellalor.views.Service005Activity;
import ru.bellalor.views.Service005InfoActivity;

/** The region pickers and a region's entries. */
public class Service005Test extends AppRobolectricBase {

    /** Presses the picker's region button and waits for the entries it opens. */
    private static ListView openRegion(Activity picker, int button) throws InterruptedException {
        picker.findViewById(button).performClick();
        Service005InfoActivity info = startedActivity(Service005InfoActivity.class);
        final ListView list = (ListView) info.findViewById(R.id.lvServiceInfo);
        // An adapter is set even when a region has no entries, so this wait also ends for an empty
        // region.
        idleUntil(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void regionButtonsOpenOnlyThatRegionsEntriesOrAll() throws Exception {
        MainActivity activity = startApp();
        activity.findViewById(R.id.rlService005).performClick();
        shownFragment(activity);

        // The data spells this region " кировский ": case and outer spaces do not count.
        ListView list = openRegion(activity, R.id.btnKirovskiRegion);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("ул. Садовая, 7", rowText(list, 0, R.id.tvAddress));

        // The all-regions button lists every entry, four in the data used here.
        assertEquals(4, openRegion(activity, R.id.btnAllRegions).getAdapter().getCount());

        list = openRegion(activity, R.id.btnLeninskiRegion);
        assertEquals(0, list.getAdapter().getCount());
        // The empty text sits in the list's parent, beside the list, so it is looked up there.
        assertEquals(View.VISIBLE, ((View) list.getParent()).findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void activityPickerOpensTheSameScreen() throws Exception {
        Service005Activity picker = Robolectric.buildActivity(Service005Activity.class).setup().get();
        ListView list = openRegion(picker, R.id.btnCentralniRegion);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("ул. Пушкина, 3", rowText(list, 0, R.id.tvAddress));
    }

    @Test
    public void standInDownShowsErrorAlert() throws Exception {
        stopStandIn();
        Service005Activity picker = Robolectric.buildActivity(Service005Activity.class).setup().get();
        picker.findViewById(R.id.btnAllRegions).performClick();
        startedActivity(Service005InfoActivity.class);
        final String error = picker.getString(R.string.appeal_list_activity_error);
        // String.valueOf gives "null" for a dialog with no message, where toString would throw, so
        // the wait keeps polling until the error text appears.
        idleUntil(() -> error.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));

        // A screen closed before the failure comes shows nothing.
        Intent intent = new Intent().putExtra("region", picker.getString(R.string.allRegions));
        // The region extra is the all-regions label. Only create() runs, so the screen is
        // destroyed before the failing answer can come back.
        ActivityController<Service005InfoActivity> closed = Robolectric.buildActivity(Service005InfoActivity.class, intent).create();
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        closed.destroy();
        idleUntilRequestsEnd();
        // The latest dialog is still the one from create, so no error alert appeared after
        // destroy.
        assertSame(progress, ShadowAlertDialog.getLatestAlertDialog());
    }
}
