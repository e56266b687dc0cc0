/*
 * Full-screen page with no toolbar. It uses a transparent status bar with light content and sets
 * translucent status and navigation bars on the window, then inflates its content from the
 * home_banner_item layout.
 */
package com.cynerex.zhangshangyouyu.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.navigation.androidx.AwesomeToolbar;
import com.navigation.androidx.BarStyle;
import com.navigation.androidx.FragmentHelper;
import com.navigation.androidx.Style;
import com.cynerex.zhangshangyouyu.BaseFragment;
import com.cynerex.zhangshangyouyu.R;

/**
 * 欢迎h5页
 */
public class WelcomeH5Fragment extends BaseFragment {

    public WelcomeH5Fragment newInstance(String search) {
        WelcomeH5Fragment fragment = new WelcomeH5Fragment();
        FragmentHelper.getArguments(fragment);
        return fragment;
    }

    @Override
    protected void onCustomStyle(@NonNull Style style) {
        super.onCustomStyle(style);
        // A transparent status bar lets the content drawn beneath it show through, and light
        // content keeps the status icons readable on a dark background.
        style.setStatusBarColor(Color.TRANSPARENT);
        style.setStatusBarStyle(BarStyle.LightContent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // go transparent
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Window flags apply to the whole host window, not just this fragment.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        return inflater.inflate(R.layout.home_banner_item, container, false);
    }

    @Nullable
    @Override
    protected AwesomeToolbar onCreateAwesomeToolbar(View view) {
        // Returning null means this fragment gets no toolbar.
        return null;
    }
}
