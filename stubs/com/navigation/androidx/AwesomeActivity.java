// Stand-in for AwesomeActivity of the navigation library com.navigation.androidx, which no registry
// serves: an activity that shows one root fragment in its window.
package com.navigation.androidx;

import androidx.fragment.app.FragmentActivity;

public class AwesomeActivity extends FragmentActivity {

    public void setActivityRootFragment(AwesomeFragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment)
                .setPrimaryNavigationFragment(fragment).commit();
    }
}
