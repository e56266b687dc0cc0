package com.cynerex.zhangshangyouyu;

import android.os.Bundle;

import com.cynerex.zhangshangyouyu.home.HomeFragment;
import com.cynerex.zhangshangyouyu.information.InformationFragment;
import com.cynerex.zhangshangyouyu.mine.MineFragment;
import com.navigation.androidx.AwesomeActivity;
import com.navigation.androidx.AwesomeFragment;
import com.navigation.androidx.NavigationFragment;
import com.navigation.androidx.TabBarFragment;
import com.navigation.androidx.TabBarItem;

/**
 * The app's one activity: the tabs 首页, 现场 and 我的, each a stack of pages.
 */
public class MainActivity extends AwesomeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            showMain();
        }
    }

    private void showMain() {
        TabBarFragment tabBarFragment = new TabBarFragment();
        tabBarFragment.setChildFragments(tab(new HomeFragment(), "首页"),
                tab(new InformationFragment(), "现场"), tab(MineFragment.newInstance(), "我的"));
        setActivityRootFragment(tabBarFragment);
    }

    private static NavigationFragment tab(AwesomeFragment root, String title) {
        NavigationFragment navigationFragment = new NavigationFragment();
        navigationFragment.setRootFragment(root);
        navigationFragment.setTabBarItem(new TabBarItem(title));
        return navigationFragment;
    }
}
