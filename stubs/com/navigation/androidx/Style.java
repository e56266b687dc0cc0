// Stand-in for Style of the navigation library com.navigation.androidx: a fragment's status bar.
package com.navigation.androidx;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class Style {
    private int statusBarColor = Color.WHITE;
    private BarStyle statusBarStyle = BarStyle.DarkContent;

    public void setStatusBarColor(int color) {
        statusBarColor = color;
    }

    public void setStatusBarStyle(BarStyle style) {
        statusBarStyle = style;
    }

    void apply(Window window) {
        window.setStatusBarColor(statusBarColor);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(statusBarStyle == BarStyle.DarkContent ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }
}
