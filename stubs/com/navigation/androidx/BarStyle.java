// Stand-in for BarStyle of the navigation library com.navigation.androidx: light or dark status bar
// content.
package com.navigation.androidx;

public enum BarStyle {
    LightContent, DarkContent
}
