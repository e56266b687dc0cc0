// Stand-in for TabBarItem of the navigation library com.navigation.androidx: a tab's title.
package com.navigation.androidx;

public class TabBarItem {
    final String title;

    public TabBarItem(String title) {
        this.title = title;
    }
}
