/*
 * Covers the news list opened from drawer row 1 and the NewsDetailsActivity a row opens. It also
 * covers an unknown id, a screen destroyed before its answer, and a failed load followed by a
 * pull-to-refresh. openNews waits until the section's progress indicator is GONE before returning
 * the list, so every count is read after loading has ended. Detail screens are waited on in the
 * same way, through their own indicator or empty view.
 */
package ru.bellalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import ru.bellalor.views.NewsDetailsActivity;

/** The news list and one news item. */
public class NewsTest extends AppRobolectricBase {

    private static ListView openNews(MainActivity activity) throws InterruptedException {
        clickRow((ListView) activity.findViewById(R.id.lvDrawer), 1);
        final View progress = activity.findViewById(R.id.rlProgressIndicator);
        // The indicator turns GONE whether the load succeeded or failed, so the same helper serves
        // the test that stops the server first.
        idleUntil(() -> progress.getVisibility() == View.GONE);
        return (ListView) activity.findViewById(R.id.lvNews);
    }

    @Test
    public void listShowsHeadersAndRowOpensItemAsPlainText() throws Exception {
        MainActivity activity = startApp();
        ListView list = openNews(activity);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("В городе открылся новый каток", rowText(list, 0, R.id.tvNewsTitle));
        assertEquals(View.GONE, activity.findViewById(R.id.rlEmptyView).getVisibility());

        clickRow(list, 1);
        final NewsDetailsActivity details = startedActivity(NewsDetailsActivity.class);
        idleUntil(() -> details.findViewById(R.id.rlProgressIndicator).getVisibility() == View.GONE);
        assertEquals("Завершён ремонт моста через реку", text(details, R.id.tvNewsTitle));
        // Compared after trim, so whitespace around the shown description does not matter. Only
        // the plain text is expected.
        assertEquals("Движение по мосту полностью восстановлено.", text(details, R.id.tvNewsDescription).trim());
        assertEquals(View.VISIBLE, details.findViewById(R.id.ivNews).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.rlEmptyView).getVisibility());
    }

    @Test
    public void unknownNewsIdShowsEmptyView() throws Exception {
        // No data exists for this id. The screen must end on its empty view with the indicator
        // hidden.
        Intent intent = new Intent().putExtra("id", "404");
        final NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        idleUntil(() -> details.findViewById(R.id.rlEmptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.findViewById(R.id.rlProgressIndicator).getVisibility());
    }

    @Test
    public void itemClosedBeforeItsAnswerLoadsNothing() throws Exception {
        Intent intent = new Intent().putExtra("id", "1");
        // Only create() runs, and destroy follows before any answer can arrive. Once requests end,
        // the image view still has no drawable, so nothing was loaded into the destroyed screen.
        ActivityController<NewsDetailsActivity> item = Robolectric.buildActivity(NewsDetailsActivity.class, intent).create();
        item.destroy();
        idleUntilRequestsEnd();
        assertNull(((ImageView) item.get().findViewById(R.id.ivNews)).getDrawable());
    }

    @Test
    public void standInDownShowsEmptyViewAndPullReloads() throws Exception {
        MainActivity activity = startApp();
        // Stopped after startApp, so only the news load fails.
        stopStandIn();
        final ListView list = openNews(activity);
        final View empty = activity.findViewById(R.id.rlEmptyView);
        assertEquals(View.VISIBLE, empty.getVisibility());

        startStandIn();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) activity.findViewById(R.id.swipe_news_container);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // The wait ends once the section turns refreshing off after the reload. The list then
        // holds both items.
        idleUntil(() -> !swipe.isRefreshing());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.GONE, empty.getVisibility());
    }
}
