/*
 * Click handler class shared by PIN keypad buttons and the category screen, picked by the kind
 * number set at construction: it deletes the last entered digit, types a fixed digit, or finishes
 * the activity. The target is held as an Object and cast for its kind, so each kind must be paired
 * with the matching activity.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import browser.vego.me.activities.CategorieActivity;
import browser.vego.me.activities.PasswordActivity;

public final class PasswordDeleteListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PasswordDeleteListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    // kind 0 deletes the last PIN digit, kinds 1-3 enter the digits 2, 5 and 8,
    // any other kind closes the category screen
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PasswordActivity passwordActivity = (PasswordActivity) this.target;
                if (passwordActivity.pinDigits.size() != 0) {
                    // size is the index of the removed digit, which matches the box that showed
                    // it: with three digits entered, size becomes 2 and pinInput3 is cleared.
                    int size = passwordActivity.pinDigits.size() - 1;
                    passwordActivity.pinDigits.remove(size);
                    if (size == 0) {
                        passwordActivity.binding.pinInput1.setText("");
                        return;
                    } else if (size == 1) {
                        passwordActivity.binding.pinInput2.setText("");
                        return;
                    } else if (size == 2) {
                        passwordActivity.binding.pinInput3.setText("");
                        return;
                    } else if (size == 3) {
                        passwordActivity.binding.pinInput4.setText("");
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 1:
                ((PasswordActivity) this.target).onDigitEntered(2);
                return;
            case 2:
                ((PasswordActivity) this.target).onDigitEntered(5);
                return;
            case 3:
                ((PasswordActivity) this.target).onDigitEntered(8);
                return;
            default:
                ((CategorieActivity) this.target).finish();
                return;
        }
    }
}
