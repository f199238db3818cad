/*
 * Checks that each channel list shows the expected number of tiles, and that tapping a tile starts
 * a VIEW intent for that channel's page and shows the loading toast. The home screen holds all six
 * lists plus an ad banner. Each other screen is opened through the options menu by Screens.open.
 * assertScreen scrolls its list so the chosen tile is laid out, then hands off to assertTile,
 * which checks the item count, the label, the started intent and the toast.
 */
package com.github.soldatec.freetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChannelScreensTest {
    /**
     * The exact toast every tile tap must show, compared verbatim, so any change to the app's text
     * breaks every tile assertion.
     */
    private static final String LOADING = "로딩중입니다...\n일부 채널은 시청 전, 광고(혹은 가입창)가 송출될 수 있습니다.";

    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly started
     * activity showing home.
     */
    private final MainActivity activity = Screens.start();

    @Test
    public void homeShowsSixGridsAndTheBannerAndEachGridOpensItsTile() {
        View home = Screens.current(activity).getView();
        // The ad view must be the banner container's first child.
        assertTrue(((LinearLayout) home.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        // Home's lists are checked without scrolling, so the tested positions must already have
        // view holders. For example, the terrestrial list must report 5 items, and position 4 is
        // tapped.
        assertTile(home.findViewById(R.id.recyclerView_terr), 5, 4, "EBS", "http://www.ebs.co.kr/html/onair_tv1.html");
        assertTile(home.findViewById(R.id.recyclerView_comp), 5, 0, "tvN", "https://www.tving.com/live/player/C00551");
        assertTile(home.findViewById(R.id.recyclerView_cable), 42, 41, "브레인 TV", "http://www.hcnmobile.tv/endService/index.html");
        assertTile(home.findViewById(R.id.recyclerView_radio), 6, 3, "러브FM", "http://play.sbs.co.kr/onair/pc/index.html?id=S08");
        assertTile(home.findViewById(R.id.recyclerView_internet), 7, 6, "김어준 TV", "http://www.youtube.com/user/BUNKER1MEMBERSHIP");
        assertTile(home.findViewById(R.id.recyclerView_replay), 6, 5, "MBC드라마", "http://onair.imbc.com/NVOD?chid=20");
    }

    @Test
    public void terrestrialScreenOpensTheTappedChannel() {
        assertScreen(R.id.menu_terr, R.id.recyclerView_terr, 5, 2, "KBS 1 TV",
                "http://onair.kbs.co.kr/index.html?sname=onair&stype=live&ch_code=11&ch_type=globalList");
    }

    @Test
    public void comprehensiveScreenOpensTheTappedChannel() {
        assertScreen(R.id.menu_comp, R.id.recyclerView_comp, 4, 3, "TV조선", "http://broadcast.tvchosun.com/onair/on.cstv");
    }

    @Test
    public void cableScreenOpensTheTappedChannel() {
        assertScreen(R.id.menu_cable, R.id.recyclerView_cable, 42, 38, "마운틴 TV", "http://www.hcnmobile.tv/endService/index.html");
    }

    @Test
    public void radioScreenOpensTheTappedStation() {
        assertScreen(R.id.menu_radio, R.id.recyclerView_radio, 6, 4, "tbs FM", "http://tbs.seoul.kr/player/live.do?channelCode=CH_A");
    }

    @Test
    public void internetScreenOpensTheTappedChannel() {
        assertScreen(R.id.menu_internet, R.id.recyclerView_internet, 7, 1, "백종원", "https://www.youtube.com/channel/UCyn-K7rZLXjGl7VXGweIlcA");
    }

    @Test
    public void replayScreenOpensTheTappedProgramme() {
        assertScreen(R.id.menu_replay, R.id.recyclerView_replay, 6, 3, "서프라이즈TV", "http://onair.imbc.com/NVOD?chid=4");
    }

    private void assertScreen(int menuId, int listId, int count, int position, String label, String url) {
        RecyclerView list = Screens.open(activity, menuId).getView().findViewById(listId);
        list.scrollToPosition(position);
        // scrollToPosition only requests layout, and idling the main looper runs it. Without this,
        // the holder at that position may not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTile(list, count, position, label, url);
    }

    private void assertTile(RecyclerView list, int count, int position, String label, String url) {
        assertEquals(count, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for a position that isn't laid out, which
        // would fail here with a NullPointerException.
        View tile = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(label, ((TextView) tile.findViewById(R.id.textView_script)).getText().toString());

        tile.performClick();
        // getNextStartedActivity consumes the intent it returns, so each tap is checked against
        // its own intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
        assertEquals(LOADING, ShadowToast.getTextOfLatestToast());
    }
}
