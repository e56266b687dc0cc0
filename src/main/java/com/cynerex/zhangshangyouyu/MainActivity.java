/*
 * Starts the app on a welcome page, shows the first advert from the welcome load for three
 * seconds, then replaces the root with a tab bar of three navigation stacks. The switch to tabs
 * goes through the view model's switch signal, whose observer calls showMain, so the timed switch
 * and the immediate one take the same path.
 */
package com.cynerex.zhangshangyouyu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.cynerex.zhangshangyouyu.di.Resource;

import com.cynerex.zhangshangyouyu.home.HomeFragment;
import com.cynerex.zhangshangyouyu.home.HomeViewModel;
import com.cynerex.zhangshangyouyu.home.WelcomeH5Fragment;
import com.cynerex.zhangshangyouyu.information.InformationFragment;
import com.cynerex.zhangshangyouyu.mine.MineFragment;
import com.navigation.androidx.AwesomeActivity;
import com.navigation.androidx.AwesomeFragment;
import com.navigation.androidx.NavigationFragment;
import com.navigation.androidx.TabBarFragment;
import com.navigation.androidx.TabBarItem;

/**
 * The app's one activity: a splash with the first welcome advert, then the tabs 首页, 现场 and 我的, each a stack of pages.
 */
public class MainActivity extends AwesomeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager brings back the pages that were showing, so the
        // welcome page and its load are set up only on a fresh start.
        if (savedInstanceState != null) {
            return;
        }
        HomeViewModel homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        WelcomeH5Fragment welcome = new WelcomeH5Fragment();
        setActivityRootFragment(welcome);
        homeViewModel.getSwitchMain().observe(this, input -> showMain());
        homeViewModel.welcomeList.observe(this, result -> {
            // Only a success with at least one advert keeps the welcome page up; an error or an
            // empty advert list switches at once, while LOADING waits.
            if (result.status == Resource.Status.SUCCESS && !result.data.getAdvert().isEmpty()) {
                // requireView needs the welcome page's view to exist when the result arrives.
                ImageView image = welcome.requireView().findViewById(R.id.banner_iv);
                Glide.with(this).load(result.data.getAdvert().get(0).getImage()).into(image);
                new Handler(Looper.getMainLooper()).postDelayed(homeViewModel::setSwitchMain, 3000);
            } else if (result.status != Resource.Status.LOADING) {
                homeViewModel.setSwitchMain();
            }
        });
        homeViewModel.setRefreshWelcome();
    }

    private void showMain() {
        TabBarFragment tabBarFragment = new TabBarFragment();
        tabBarFragment.setChildFragments(tab(new HomeFragment(), "首页"),
                tab(new InformationFragment(), "现场"), tab(MineFragment.newInstance(), "我的"));
        setActivityRootFragment(tabBarFragment);
    }

    /**
     * Wraps a root page in its own navigation stack, titled for the tab bar.
     */
    private static NavigationFragment tab(AwesomeFragment root, String title) {
        NavigationFragment navigationFragment = new NavigationFragment();
        navigationFragment.setRootFragment(root);
        navigationFragment.setTabBarItem(new TabBarItem(title));
        return navigationFragment;
    }
}
