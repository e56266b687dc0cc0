/*
 * Robolectric tests of the consent dialog and Mine tab: opening the policy pages, remembering
 * consent and clearing the cache, each checked through what Screen finds shown.
 */
package com.cynerex.zhangshangyouyu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Robolectric's WebView shadow records loadUrl calls without fetching, so the last URL tells
     * which page opened.
     */
    private static String loaded(Screen screen) {
        return shadowOf(screen.find(WebView.class, v -> true)).getLastLoadedUrl();
    }

    @Test
    public void consentLinksOpenTheirPageAndConfirmIsRemembered() {
        Screen screen = Screen.main();
        TextView agreement = screen.find(TextView.class, v -> v.getId() == R.id.tv_agreement);
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        // Index 1 is taken as the privacy-policy link, as the assertions below check.
        links[1].onClick(agreement);
        Screen.idle();
        // The consent button must be hidden while the privacy page is on top, and return after
        // back is pressed.
        assertNull(screen.text("同意"));
        assertNotNull(screen.text("隐私政策"));
        assertTrue(loaded(screen).endsWith("privacy.html"));

        screen.activity.getOnBackPressedDispatcher().onBackPressed();
        Screen.idle();
        screen.tap("同意");
        assertNull(screen.text("同意"));
        // The default of true means only a stored false passes, proving consent was written.
        assertFalse(screen.activity.getSharedPreferences("login", Context.MODE_PRIVATE).getBoolean("isFirst", true));
    }

    @Test
    public void clearCacheShowsTheSizeAndEmptiesTheCache() throws Exception {
        Screen screen = Screen.main();
        screen.tap("同意");
        File cached = new File(screen.activity.getCacheDir(), "a");
        // 3,000,000 bytes; the pattern needs 3.0…, which this size gives in 1000-byte units
        // (1024-based units would give about 2.86).
        Files.write(cached.toPath(), new byte[3_000_000]);
        screen.tap("我的");
        screen.tap("清除缓存");
        assertNotNull(screen.find(TextView.class, v -> v.getText().toString().matches("有3\\.0\\d* ?MB内存可清理，是否清理？")));
        screen.tap("清理");
        // Confirming deletes the cache file and closes the dialog.
        assertFalse(cached.exists());
        assertNull(screen.text("清理"));
    }

    @Test
    public void agreementPagesLoadFromTheMineTab() {
        Screen screen = Screen.main();
        screen.tap("同意");
        screen.tap("我的");
        screen.tap("用户协议");
        assertTrue(loaded(screen).endsWith("agreement.html"));
        screen.activity.getOnBackPressedDispatcher().onBackPressed();
        Screen.idle();
        screen.tap("隐私政策");
        assertTrue(loaded(screen).endsWith("privacy.html"));
    }
}
