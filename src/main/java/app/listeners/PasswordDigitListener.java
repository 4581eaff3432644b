/*
 * Shared click handler for PIN keypad buttons and an intro screen's next button, selected by the
 * kind number fixed at construction. Digit kinds pass their digit to
 * PasswordActivity.onDigitEntered, and the fallback forwards the click to
 * AppIntroBase.onNextClick. The target is held as an Object and cast per kind, so kind and
 * activity must match.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import browser.vego.me.activities.PasswordActivity;

import com.github.appintro.AppIntroBase;

public final class PasswordDigitListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PasswordDigitListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    // kinds 0-3 enter the digits 0, 1, 4 and 7, any other kind is handled by AppIntroBase
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((PasswordActivity) this.target).onDigitEntered(0);
                return;
            case 1:
                ((PasswordActivity) this.target).onDigitEntered(1);
                return;
            case 2:
                ((PasswordActivity) this.target).onDigitEntered(4);
                return;
            case 3:
                ((PasswordActivity) this.target).onDigitEntered(7);
                return;
            default:
                AppIntroBase.onNextClick((AppIntroBase) this.target, view);
                return;
        }
    }
}
