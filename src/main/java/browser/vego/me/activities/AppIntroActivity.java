/*
 * Three-slide introduction. Skipping and finishing both run openBrowser after the library's own
 * handling, which records the intro as seen, opens the browser activity and closes this one.
 */
package browser.vego.me.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntro;
import com.github.appintro.AppIntroFragment;

import app.download.PrefsStore;

import browser.vego.me.R;

public class AppIntroActivity extends AppIntro {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slides appear in the order they are added.
        addSlide(AppIntroFragment.createInstance("Welcome", "A light and fast web browser.", R.drawable.logo, R.color.white));
        addSlide(AppIntroFragment.createInstance("Browse in tabs", "Open many sites, keep your favourites and history.", R.drawable.website_earth_icon_gray, R.color.white));
        addSlide(AppIntroFragment.createInstance("Lock with a PIN", "Set a PIN in the settings page to keep the browser private.", R.drawable.secure_conn_icon, R.color.white));
    }

    @Override
    protected void onSkipPressed(Fragment currentFragment) {
        // super runs first, so the library completes its own skip handling before the activity
        // leaves.
        super.onSkipPressed(currentFragment);
        openBrowser();
    }

    @Override
    protected void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        openBrowser();
    }

    // Splash reads "IsIntro" as the string "true", so the next launch goes straight to the browser.
    public void openBrowser() {
        PrefsStore.saveSetting(this, "IsIntro", "true");
        startActivity(new Intent(this, MainWebviewActivity.class));
        // Finishing removes the intro from the back stack, so Back from the browser does not
        // return here.
        finish();
    }
}
