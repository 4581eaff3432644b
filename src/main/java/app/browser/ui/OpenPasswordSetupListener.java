/*
 * Starts the password screen in mode 1 through passwordLauncher; when it returns, the More page
 * re-reads the stored hash to toggle its buttons.
 */
package app.browser.ui;

import android.content.Intent;
import android.view.View;

import browser.vego.me.activities.PasswordActivity;

class OpenPasswordSetupListener implements View.OnClickListener {

    private final MoreFragment fragment;

    OpenPasswordSetupListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.context, PasswordActivity.class);
        intent.putExtra("mode", 1);
        fragment.passwordLauncher.launch(intent, null);
    }
}
