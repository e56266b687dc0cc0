package com.cynerex.zhangshangyouyu;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import apiserver.ApiServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Starts MainActivity as Android does, and finds and taps what its windows show. */
public class Screen {
    static ApiServer server;

    static {
        if (System.getProperty("api.url") == null) {
            try {
                server = new ApiServer(0);
                System.setProperty("api.url", server.url());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    public Screen() {
        idle();
    }

    /** MainActivity once its splash has passed. */
    public static Screen main() {
        return new Screen().afterSplash();
    }

    public Screen afterSplash() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        idle();
        return this;
    }

    /** Runs the main looper, with a little time for answers that come from other threads. */
    public static void idle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The first shown view of the type that passes the test, in the activity or a dialog; null when
     * none shows within two seconds.
     */
    public <V extends View> V find(Class<V> type, Predicate<V> test) {
        for (int i = 0; i < 20; i++) {
            V view = look(type, test);
            if (view != null) return view;
            idle();
        }
        return null;
    }

    <V extends View> V look(Class<V> type, Predicate<V> test) {
        List<View> views = new ArrayList<>();
        views.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) views.add(dialog.getWindow().getDecorView());
        }
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (!view.isShown()) continue;
            if (type.isInstance(view) && test.test(type.cast(view))) return type.cast(view);
            if (view instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) views.add(((ViewGroup) view).getChildAt(c));
            }
        }
        return null;
    }

    public TextView text(String text) {
        return find(TextView.class, v -> v.getText().toString().equals(text));
    }

    /** The rows of the list on the screen. */
    public int rows() {
        return find(RecyclerView.class, v -> true).getAdapter().getItemCount();
    }

    /** Pulls the list up to load more, or down to refresh, and waits for the answer. */
    public void pull(boolean up) {
        SmartRefreshLayout layout = find(SmartRefreshLayout.class, v -> true);
        if (up) layout.autoLoadMore();
        else layout.autoRefresh();
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            idle();
        }
    }

    /** A pull-up while the server is down, which is then started again on its port. */
    public void pullUpOffline() throws IOException {
        server.stop();
        pull(true);
        server = new ApiServer(URI.create(Constant.BASE_URL).getPort());
    }

    /** Taps the text as a finger would: the view that takes the tap is the text or a parent of it. */
    public void tap(String text) {
        View view = text(text);
        assertNotNull("no " + text + " shown", view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        idle();
    }
}
