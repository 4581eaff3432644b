/*
 * Click handler for PIN screen keys chosen by the kind number given at construction: one kind
 * finishes the PasswordActivity, the others hand a fixed digit to its onDigitEntered, which does
 * the entry. Because default catches every kind above 2, any such kind also types 9.
 */
package app.listeners;

import android.view.View;

import browser.vego.me.activities.PasswordActivity;

public final class PasswordKeyListener implements View.OnClickListener {
    public final int kind;
    public final PasswordActivity activity;

    public PasswordKeyListener(PasswordActivity passwordActivity, int kind) {
        this.kind = kind;
        this.activity = passwordActivity;
    }

    // kind 0 closes the screen, the other kinds enter the digits 3, 6 and 9
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                this.activity.onDigitEntered(3);
                return;
            case 2:
                this.activity.onDigitEntered(6);
                return;
            default:
                this.activity.onDigitEntered(9);
                return;
        }
    }
}
