// Stand-in for TabBarFragment of the navigation library com.navigation.androidx, which no registry
// serves: its child fragments in one frame, one shown at a time, under them a bar of their tab
// titles that switches between them.
package com.navigation.androidx;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

public class TabBarFragment extends AwesomeFragment {
    private static final int CONTENT = android.R.id.tabcontent;
    private AwesomeFragment[] children;
    private LinearLayout bar;

    public void setChildFragments(AwesomeFragment... fragments) {
        children = fragments;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setId(CONTENT);
        root.addView(content, new LinearLayout.LayoutParams(-1, 0, 1));
        bar = new LinearLayout(inflater.getContext());
        for (int i = 0; i < children.length; i++) {
            TextView tab = new TextView(inflater.getContext());
            tab.setText(children[i].tabBarItem.title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            int index = i;
            tab.setOnClickListener(v -> setSelectedIndex(index));
            bar.addView(tab, new LinearLayout.LayoutParams(0, -2, 1));
        }
        root.addView(bar);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) setSelectedIndex(0);
    }

    public void setSelectedIndex(int index) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < children.length; i++) {
            if (!children[i].isAdded()) transaction.add(CONTENT, children[i]);
            if (i == index) transaction.show(children[i]);
            else transaction.hide(children[i]);
            ((TextView) bar.getChildAt(i)).setTextColor(i == index ? Color.rgb(30, 111, 217) : Color.GRAY);
        }
        transaction.setPrimaryNavigationFragment(children[index]).commit();
    }
}
