/*
 * Opens the citizen guide from drawer row 5 and checks that its housing section and guide layout
 * swap visibility inside the same fragment. The first back press only swaps them back and keeps
 * the guide fragment. A second back press leaves for the main page, whose title is the app name.
 */
package ru.bellalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;

import ru.bellalor.fragments.CitizenGuideFragment;
import ru.bellalor.fragments.MainPageFragment;

/** The citizen guide and its housing section. */
public class CitizenGuideTest extends AppRobolectricBase {

    @Test
    public void housingOpensAndBackClosesItThenLeavesTheGuide() throws Exception {
        MainActivity activity = startApp();
        clickRow((ListView) activity.findViewById(R.id.lvDrawer), 5);
        assertSame(CitizenGuideFragment.class, shownFragment(activity).getClass());
        View guide = activity.findViewById(R.id.llCitizenGuide);
        View housing = activity.findViewById(R.id.svHousing);

        // The housing button shows the section by toggling visibility; shownFragment stays the
        // guide after the back press.
        activity.findViewById(R.id.btnHousing).performClick();
        assertEquals(View.VISIBLE, housing.getVisibility());
        assertEquals(View.GONE, guide.getVisibility());

        activity.onBackPressed();
        assertSame(CitizenGuideFragment.class, shownFragment(activity).getClass());
        assertEquals(View.GONE, housing.getVisibility());
        assertEquals(View.VISIBLE, guide.getVisibility());

        activity.onBackPressed();
        assertSame(MainPageFragment.class, shownFragment(activity).getClass());
        assertEquals(activity.getString(R.string.app_name), activity.getTitle());
    }
}
