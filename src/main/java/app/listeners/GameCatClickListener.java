/*
 * Click handler shared by the game category screen and an AppIntroBase screen, chosen by the kind
 * given at construction; the activity is held as an Object and cast only on click.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import browser.vego.me.activities.GameCatActivity;

import com.github.appintro.AppIntroBase;

public final class GameCatClickListener implements View.OnClickListener {
    /**
     * Must match the activity passed in, or the cast in onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public GameCatClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    // kind 0 closes the game category screen, any other kind is handled by AppIntroBase
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((GameCatActivity) this.target).finish();
                return;
            default:
                AppIntroBase.onSkipClick((AppIntroBase) this.target, view);
                return;
        }
    }
}
