/*
 * Drives AppealListActivity in Robolectric to check order-number searches, renaming, deleting,
 * failures and a screen rebuilt mid-search, and the details screen a row opens. Every test calls
 * openList first, because it sets controller, activity and list, which find, findAndWait and
 * rename all use. find types a number into the dialog opened by the + button and presses its find
 * button. findAndWait then holds the dialog the press opened and waits until it closes. Saved
 * results are read back through HelperFactory's DAOs, so the assertions check the database as well
 * as the rows on screen.
 */
package ru.bellalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.bellalor.db.HelperFactory;
import ru.bellalor.models.Appeal;
import ru.bellalor.views.AppealDetailsActivity;
import ru.bellalor.views.AppealListActivity;

/** Appeal status, saved appeals, and an appeal's details. */
public class AppealTest extends AppRobolectricBase {

    /**
     * Kept so a test can call recreate on the same activity. openList replaces it on every call.
     */
    private ActivityController<AppealListActivity> controller;
    private AppealListActivity activity;
    private ListView list;

    private void openList() {
        // setup() runs the activity through create, start and resume, so the list, the + button
        // and the empty view exist before any helper looks them up.
        controller = Robolectric.buildActivity(AppealListActivity.class).setup();
        activity = controller.get();
        list = (ListView) activity.findViewById(R.id.lvAppealList);
    }

    /** Asks for the order number through + and returns the dialog it was typed into. */
    private AlertDialog find(String orderId) {
        activity.findViewById(R.id.fabAddAppeal).performClick();
        // The latest alert dialog is the one the + click just opened, so the text field and find
        // button are looked up in that dialog and not in the activity.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.etAppeal)).setText(orderId);
        dialog.findViewById(R.id.btnFind).performClick();
        return dialog;
    }

    private void findAndWait(String orderId) throws InterruptedException {
        find(orderId);
        // After the find press the latest dialog is a newer one than the input dialog. Holding it
        // in a final local lets the lambda keep checking that same dialog until it stops showing.
        final AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        idleUntil(() -> !progress.isShowing());
    }

    /** Writes the name through the row's edit dialog. */
    private void rename(String name) {
        // Always works on row 0, so the tests that call it keep a single appeal in the list.
        row(list, 0).findViewById(R.id.rlEditAppeal).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.etAppealName)).setText(name);
        dialog.findViewById(R.id.btnSave).performClick();
    }

    private static List<Appeal> storedAppeals() throws Exception {
        // Read straight from the DAO, so an assertion fails if the screen changed but the database
        // did not.
        return HelperFactory.getHelper().getAppealDAO().getAllAppeals();
    }

    @Test
    public void addingOrderNumberStoresOneAppealWithAllEntries() throws Exception {
        openList();
        // The empty view is visible while no appeal is saved.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlEmptyView).getVisibility());
        // The spaces around the number are expected to be trimmed: the entries are looked up below
        // by the bare number.
        findAndWait(" 2002 ");

        assertEquals(1, storedAppeals().size());
        assertEquals(3, HelperFactory.getHelper().getAppealItemDAO().getAppealItemsByOrderId("2002").size());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("2002", rowText(list, 0, R.id.tvOrderId));
        assertEquals("Дан ответ заявителю", rowText(list, 0, R.id.tvAppealStatus));
        assertEquals("30.11.2026", rowText(list, 0, R.id.tvAppealStatusDate));
        // With no name set, the name line is GONE. rename is what fills it.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tvAppealName).getVisibility());

        // Searching a saved number again keeps one appeal, with its name, and each entry once.
        rename("Двор");
        findAndWait("2002");
        assertEquals(1, storedAppeals().size());
        // The name set before the repeat search is still there, so the second search updated the
        // saved appeal instead of replacing it.
        assertEquals("Двор", storedAppeals().get(0).getAppealName());
        assertEquals(3, HelperFactory.getHelper().getAppealItemDAO().getAppealItemsByOrderId("2002").size());
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void emptyOrUnknownNumberStoresNothingAndFailureShowsAlert() throws Exception {
        openList();
        // An empty number leaves the input dialog open, and no newer dialog appears after the
        // press.
        AlertDialog dialog = find("");
        assertTrue(dialog.isShowing());
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        dialog.dismiss();

        findAndWait("999");
        assertTrue(storedAppeals().isEmpty());
        // An unknown number saves nothing, and the adapter is never set at all. It is null here,
        // not an empty adapter.
        assertNull(list.getAdapter());

        stopStandIn();
        find("1001");
        final String error = activity.getString(R.string.appeal_list_activity_error);
        // The wait keys on the error text, because no dialog from this search is held. toString
        // turns the CharSequence message into a String for equals.
        idleUntil(() -> error.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertTrue(storedAppeals().isEmpty());

        // A search in flight when the screen turns ends with the old screen, which shows nothing.
        find("1001");
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        // recreate destroys the activity that started the search. Once the requests end, the
        // latest dialog is still the one from before the rebuild, so no error alert was shown on
        // either screen.
        controller.recreate();
        idleUntilRequestsEnd();
        assertSame(progress, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rowRenamesAndDeletesStoredAppeal() throws Exception {
        openList();
        findAndWait("1001");
        rename("Отопление");
        assertEquals("Отопление", rowText(list, 0, R.id.tvAppealName));
        assertEquals("Отопление", storedAppeals().get(0).getAppealName());

        // Saving an empty name leaves the earlier name stored.
        rename("");
        assertEquals("Отопление", storedAppeals().get(0).getAppealName());

        row(list, 0).findViewById(R.id.rlDeleteAppeal).performClick();
        // Deletion waits for a yes/no dialog. Only the yes button removes the appeal.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnYes).performClick();
        assertTrue(storedAppeals().isEmpty());
        // After a delete the adapter stays set with zero rows, unlike the unknown-number case,
        // where it is null.
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlEmptyView).getVisibility());
    }

    @Test
    public void detailsShowOrderNameAndEveryEntryWithExecutor() throws Exception {
        openList();
        findAndWait("1001");
        rename("Отопление");
        clickRow(list, 0);

        AppealDetailsActivity details = startedActivity(AppealDetailsActivity.class);
        assertEquals("1001", text(details, R.id.tvOrderId));
        assertEquals("Отопление", text(details, R.id.tvAppealName));
        ListView history = (ListView) details.findViewById(R.id.lvAppealStatusList);
        // Both entries of order 1001 are listed. Row 1 is expected to carry the registration
        // status and a text that includes the executor's department.
        assertEquals(2, history.getAdapter().getCount());
        assertEquals("Зарегистрировано", rowText(history, 1, R.id.tvAppealStatus));
        assertEquals("05.12.2026", rowText(history, 1, R.id.tvAppealStatusDate));
        assertTrue(rowText(history, 1, R.id.tvAppealExecutor).contains("Общий отдел"));
    }
}
