/*
 * Starts the password screen in mode 2 through the More page's passwordLauncher, so its set and
 * delete buttons refresh when that screen returns.
 */
package app.browser.ui;

import android.content.Intent;
import android.view.View;

import browser.vego.me.activities.PasswordActivity;

class OpenPasswordChangeListener implements View.OnClickListener {

    private final MoreFragment fragment;

    OpenPasswordChangeListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.context, PasswordActivity.class);
        intent.putExtra("mode", 2);
        fragment.passwordLauncher.launch(intent, null);
    }
}
