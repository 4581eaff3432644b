/*
 * Opens the privacy policy in a new browser tab titled with the privacy_policy string. The
 * fragment's context must be the MainWebviewActivity, or the cast fails.
 */
package app.browser.ui;

import android.view.View;

import browser.vego.me.R;
import browser.vego.me.activities.MainWebviewActivity;

public class PrivacyPolicyClickListener implements View.OnClickListener {
public final MoreFragment menuFragment;

public PrivacyPolicyClickListener(MoreFragment moreFragment) {
        this.menuFragment = moreFragment;
        }

@Override
public void onClick(View view) {
        ((MainWebviewActivity) this.menuFragment.context).addTab(this.menuFragment.getString(R.string.privacy_policy), "", "http://app.example/privacy.html", null);
}
}
