/*
 * Robolectric tests of the splash and search screens, driven through Screen against its API
 * server.
 */
package com.cynerex.zhangshangyouyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashShowsTheWelcomeAdvertThenTheTabs() {
        // Built without afterSplash, so the splash is still up: its advert image must be set, and
        // the tabs appear only after three seconds of main-looper time.
        Screen screen = new Screen();
        assertNotNull(screen.find(ImageView.class, v -> v.getId() == R.id.banner_iv && v.getDrawable() != null));
        assertNull(screen.text("首页"));
        assertNotNull(screen.afterSplash().text("首页"));
    }

    @Test
    public void searchShowsTheMatchingNewsAndOpensTheDetail() {
        Screen screen = Screen.main();
        screen.tap("同意");
        EditText search = screen.find(EditText.class, v -> true);
        search.setText("新");
        // Sends the keyboard's search action as the IME would; the results page then lists the two
        // matching news.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.idle();
        assertNotNull(screen.text("搜索结果"));
        assertNotNull(screen.text("新图书馆对外开放"));
        assertEquals(2, screen.rows());
        screen.tap("地铁新线路试运行");
        assertNotNull(screen.text("新线路共设十二站。"));
    }

    @Test
    public void searchPagesOnAfterAFailedLoadMore() throws IOException {
        Screen screen = Screen.main();
        screen.tap("同意");
        // Searches without typing; after a failed load-more the first page's three rows remain,
        // and the next pull-up adds the second page's two.
        screen.find(EditText.class, v -> true).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.idle();
        screen.pullUpOffline();
        assertEquals(3, screen.rows());
        screen.pull(true);
        assertEquals(5, screen.rows());
    }
}
