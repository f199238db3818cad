/*
 * Checks that the activity opens on home and that each of the ten options-menu items opens its own
 * fragment class with a created view. The menu is inflated into a RoboMenu so its items can be
 * read in order, and the screens array must follow that order.
 */
package com.github.soldatec.freetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.Menu;

import com.github.soldatec.freetv.cable.CableFragment;
import com.github.soldatec.freetv.comp.CompFragment;
import com.github.soldatec.freetv.home.HomeFragment;
import com.github.soldatec.freetv.internetbrod.InternetBrodFragment;
import com.github.soldatec.freetv.radio.RadioFragment;
import com.github.soldatec.freetv.replay.ReplayFragment;
import com.github.soldatec.freetv.report.CSCenter;
import com.github.soldatec.freetv.report.ChannelReport;
import com.github.soldatec.freetv.report.CommonAsking;
import com.github.soldatec.freetv.terr.TerrFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnHomeAndTheMenuReachesEachScreen() {
        MainActivity activity = Screens.start();
        assertEquals(HomeFragment.class, Screens.current(activity).getClass());

        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        Class<?>[] screens = {HomeFragment.class, TerrFragment.class, CompFragment.class, CableFragment.class,
                RadioFragment.class, InternetBrodFragment.class, ReplayFragment.class, CSCenter.class,
                ChannelReport.class, CommonAsking.class};
        assertEquals(screens.length, menu.size());
        // Walking backwards means home, which is already current at start, is checked last after
        // leaving another screen. Otherwise it would pass even if its menu item did nothing.
        for (int i = menu.size() - 1; i >= 0; i--) {
            assertEquals(screens[i], Screens.open(activity, menu.getItem(i).getItemId()).getClass());
            // A non-null view shows the fragment reached onCreateView once the looper was idled.
            assertNotNull(Screens.current(activity).getView());
        }
        assertEquals("홈", menu.getItem(0).getTitle().toString());
    }
}
