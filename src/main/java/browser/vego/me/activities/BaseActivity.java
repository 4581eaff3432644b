/*
 * Sets the activity's resource configuration to the device's default locale, including its layout
 * direction; init only calls applyLocale.
 */
package browser.vego.me.activities;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {

    public static void init(Activity a) {
        applyLocale(a);
    }

    public static void applyLocale(Activity a) {
        Locale locale = Locale.getDefault();
        Resources res = a.getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        // Layout direction follows the locale, so right-to-left languages mirror the layout.
        config.setLayoutDirection(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
