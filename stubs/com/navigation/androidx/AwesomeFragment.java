// Stand-in for AwesomeFragment of the navigation library com.navigation.androidx, which no registry
// serves: a fragment with a title bar when it stands in a NavigationFragment, its style and
// onViewAppear applied each time it is shown, and dialogs whose result goes back to the fragment
// that showed them.
package com.navigation.androidx;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public class AwesomeFragment extends DialogFragment {
    private AwesomeToolbar toolbar;
    private AwesomeFragment requester;
    private int requestCode;
    private int resultCode;
    private Bundle result;
    TabBarItem tabBarItem;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getParentFragment() instanceof NavigationFragment) {
            toolbar = onCreateAwesomeToolbar(view);
        }
    }

    /** Puts the title bar on top of a LinearLayout view; null means no bar. */
    @Nullable
    protected AwesomeToolbar onCreateAwesomeToolbar(View view) {
        if (!(view instanceof LinearLayout)) return null;
        AwesomeToolbar bar = new AwesomeToolbar(view.getContext());
        ((ViewGroup) view).addView(bar, 0);
        return bar;
    }

    public void setTitle(String title) {
        if (toolbar != null) toolbar.setText(title);
    }

    public void setTabBarItem(TabBarItem item) {
        tabBarItem = item;
    }

    public NavigationFragment getNavigationFragment() {
        Fragment parent = getParentFragment();
        while (parent != null && !(parent instanceof NavigationFragment)) parent = parent.getParentFragment();
        return (NavigationFragment) parent;
    }

    public Window getWindow() {
        return requireActivity().getWindow();
    }

    protected void onCustomStyle(@NonNull Style style) {
    }

    protected void onViewAppear() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isShownToUser()) appear();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed() && isShownToUser()) appear();
    }

    private boolean isShownToUser() {
        Fragment parent = getParentFragment();
        return !isHidden() && (!(parent instanceof AwesomeFragment) || ((AwesomeFragment) parent).isShownToUser());
    }

    private void appear() {
        if (!getShowsDialog()) {
            Style style = new Style();
            onCustomStyle(style);
            style.apply(getWindow());
        }
        onViewAppear();
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof AwesomeFragment && child.isResumed() && !child.isHidden()) ((AwesomeFragment) child).appear();
        }
    }

    public void showDialog(AwesomeFragment dialog, int requestCode) {
        dialog.requester = this;
        dialog.requestCode = requestCode;
        dialog.show(getChildFragmentManager(), "dialog");
    }

    public void setResult(int resultCode, @Nullable Bundle data) {
        this.resultCode = resultCode;
        this.result = data;
    }

    /** Closes this dialog and hands its result to the fragment that showed it. */
    public void hideDialog() {
        dismiss();
        if (requester != null) requester.onFragmentResult(requestCode, resultCode, result);
    }

    public void onFragmentResult(int requestCode, int resultCode, @Nullable Bundle data) {
    }
}
