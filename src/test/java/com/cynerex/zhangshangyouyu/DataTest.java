/*
 * Robolectric tests of the news screens against the ApiServer that Screen starts when no api.url
 * is set: each test passes the splash, accepts consent, opens a tab and checks rows, texts and
 * detail pages. Row counts are tied to the served data and its three-item pages.
 */
package com.cynerex.zhangshangyouyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.ImageView;

import com.cynerex.zhangshangyouyu.comm.CommDetailFragment;
import com.navigation.androidx.NavigationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

    /**
     * Robolectric gives each test fresh app data, so consent is accepted again before a tab is
     * tapped.
     */
    private static Screen start(String tab) {
        Screen screen = Screen.main();
        screen.tap("同意");
        screen.tap(tab);
        return screen;
    }

    @Test
    public void homeTabsShowEachCategorysAdvertAndNews() {
        Screen screen = start("首页");
        assertNotNull(screen.text("城市夜跑活动周末开跑"));
        // Another category's news must stay hidden until its tab is picked.
        assertNull(screen.text("音乐节阵容公布"));
        assertEquals(4, screen.rows());
        assertNotNull(screen.find(ImageView.class, v -> v.getId() == R.id.banner_iv));
        screen.tap("娱乐");
        assertNotNull(screen.text("音乐节阵容公布"));
        assertEquals(2, screen.rows());
    }

    @Test
    public void homeListPagesRefreshesAndOpensTheDetail() throws IOException {
        Screen screen = start("首页");
        // The failed load-more leaves the rows as they were, and the next pull-up still brings
        // page two, so the failure did not advance the page number.
        screen.pullUpOffline();
        assertEquals(4, screen.rows());
        screen.pull(true);
        assertEquals(5, screen.rows());
        // A further pull-up adds nothing once the served news runs out.
        screen.pull(true);
        assertEquals(5, screen.rows());
        // Pulling down reloads from the first page, dropping the second page's row.
        screen.pull(false);
        assertEquals(4, screen.rows());
        screen.tap("新图书馆对外开放");
        assertNotNull(screen.text("新图书馆每天开放到晚上九点。"));
        // The expected date goes through the app's own Constant.secondToDate, so its format and
        // time zone don't matter here.
        assertNotNull(screen.text(Constant.secondToDate(1765003600)));
    }

    @Test
    public void informationPagesAndOpensTheDetail() throws IOException {
        Screen screen = start("现场");
        screen.pullUpOffline();
        assertEquals(3, screen.rows());
        screen.pull(true);
        assertEquals(4, screen.rows());
        screen.pull(false);
        assertEquals(3, screen.rows());
        screen.tap("现场：灯会点亮");
        assertNotNull(screen.text("灯会将持续到月底。"));
    }

    @Test
    public void unknownDetailShowsTheServersMessage() {
        Screen screen = start("首页");
        // Reaches the home tab's NavigationFragment through the activity's and the tab container's
        // primary navigation fragments, then pushes a detail for an id the data lacks.
        NavigationFragment home = (NavigationFragment) screen.activity.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        home.pushFragment(CommDetailFragment.newInstance(999, true));
        // The error answer arrives from another thread, so this idles up to 20 times until a toast
        // shows.
        for (int i = 0; i < 20 && ShadowToast.getTextOfLatestToast() == null; i++) Screen.idle();
        assertEquals("该新闻不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsShowsTheTextAndEmail() {
        Screen screen = start("我的");
        screen.tap("关于我们");
        assertNotNull(screen.text("本应用为您提供本地新闻与现场资讯。"));
        assertNotNull(screen.text("service@example.com"));
    }
}
