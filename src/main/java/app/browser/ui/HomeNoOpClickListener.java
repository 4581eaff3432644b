package app.browser.ui;

import android.view.View;

import java.util.Objects;

public class HomeNoOpClickListener implements View.OnClickListener {
public final HomeFragment2 home;

public HomeNoOpClickListener(HomeFragment2 homeFragment2) {
        this.home = homeFragment2;
        }

@Override
public void onClick(View view) {
        // Only checks that the fragment reference is non-null; a click changes nothing.
            Objects.requireNonNull(this.home);
}
}
