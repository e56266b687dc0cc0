/*
 * Shows one of two pages in a WebView: newInstance stores the choice in the fragment's arguments,
 * and onActivityCreated reads it back to set the title and load the page from the base URL.
 */
package com.cynerex.zhangshangyouyu.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.cynerex.zhangshangyouyu.BaseFragment;
import com.cynerex.zhangshangyouyu.Constant;
import com.cynerex.zhangshangyouyu.R;
import com.navigation.androidx.FragmentHelper;

/**
 * The user agreement page, or the privacy policy page when isPrivate.
 */
public class WebViewFragment extends BaseFragment {
    private static final String IS_PRIVATE = "isPrivate";

    @BindView(R.id.webView)
    WebView webView;

    /**
     * The flag lives in the arguments so it survives the fragment being recreated.
     */
    public static WebViewFragment newInstance(boolean isPrivate) {
        WebViewFragment fragment = new WebViewFragment();
        FragmentHelper.getArguments(fragment).putBoolean(IS_PRIVATE, isPrivate);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing key reads as false, so the user agreement is the default.
        boolean isPrivate = FragmentHelper.getArguments(this).getBoolean(IS_PRIVATE);
        setTitle(isPrivate ? "隐私政策" : "用户协议");
        webView.loadUrl(Constant.BASE_URL + (isPrivate ? "privacy.html" : "agreement.html"));
    }
}
