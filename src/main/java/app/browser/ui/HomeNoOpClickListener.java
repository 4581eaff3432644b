/*
 * Click listener whose only action is a null check on the start page reference; a click does
 * nothing else.
 */
package app.browser.ui;

import android.view.View;

import java.util.Objects;

public class HomeNoOpClickListener implements View.OnClickListener {
public final StartPageFragment home;

public HomeNoOpClickListener(StartPageFragment startPageFragment) {
        this.home = startPageFragment;
        }

@Override
public void onClick(View view) {
            Objects.requireNonNull(this.home);
}
}
