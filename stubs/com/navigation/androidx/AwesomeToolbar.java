// Stand-in for AwesomeToolbar of the navigation library com.navigation.androidx: the title bar.
package com.navigation.androidx;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AwesomeToolbar extends TextView {

    public AwesomeToolbar(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(18);
        setTextColor(Color.BLACK);
        setPadding(0, 32, 0, 32);
    }
}
