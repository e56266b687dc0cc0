// Stand-in for NavigationFragment of the navigation library com.navigation.androidx, which no
// registry serves: a stack of fragments; push hides the top one and shows the new one, and the
// back key pops it.
package com.navigation.androidx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

public class NavigationFragment extends AwesomeFragment {
    private static final int CONTENT = android.R.id.widget_frame;
    private AwesomeFragment rootFragment;

    public void setRootFragment(AwesomeFragment fragment) {
        rootFragment = fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setId(CONTENT);
        return content;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(CONTENT, rootFragment).commit();
        }
    }

    public void pushFragment(AwesomeFragment fragment) {
        FragmentManager manager = getChildFragmentManager();
        manager.beginTransaction().hide(manager.findFragmentById(CONTENT)).add(CONTENT, fragment)
                .addToBackStack(null).commit();
    }
}
