// Stand-in for FragmentHelper of the navigation library com.navigation.androidx.
package com.navigation.androidx;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class FragmentHelper {

    /** The fragment's arguments, made and set first where it has none. */
    public static Bundle getArguments(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        return args;
    }
}
