/*
 * Asks the hosting MainWebviewActivity to show its exit dialog on click; the fragment's context
 * must be that activity for the cast to succeed.
 */
package app.browser.ui;

import android.view.View;

import browser.vego.me.activities.MainWebviewActivity;

public class ToolbarActionListener implements View.OnClickListener {
public final MoreFragment menuFragment;

public ToolbarActionListener(MoreFragment moreFragment) {
        this.menuFragment = moreFragment;
        }


@Override
public void onClick(View view) {
        ((MainWebviewActivity) this.menuFragment.context).showExitDialog();
}
}
