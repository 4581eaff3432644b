/*
 * Navigation callback for the main screen that keeps a reference to the MainActivity it was
 * created for.
 */
package app.listeners;

import browser.vego.me.activities.MainActivity;
import browser.vego.me.wedgits.NavigationView;

public class MainNavigationListener implements NavigationView.NavigationCallback {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }
}
