/*
 * Launch screen that routes the user: when a stored hash exists it goes straight to
 * PasswordActivity, otherwise it fades in the logo and, after 1.5 seconds, opens
 * MainWebviewActivity or AppIntroActivity depending on a saved intro flag. It finishes itself on
 * every path, so Back never returns to it.
 */
package browser.vego.me.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import browser.vego.me.R;

import app.binding.AppTitleBinding;
import app.download.PrefsStore;

public class Splash extends BaseActivity {

    public AppTitleBinding binding;

    /** Called when the activity is first created. */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        Window window = this.getWindow();
        // The light-status-bar flag exists from API 23 (M); older versions keep the default icon
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // dark status bar icons on the light status bar
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        window.setStatusBarColor(Color.parseColor("#e6e6e6"));

        // A non-empty hash from PrefsStore sends the user to PasswordActivity with "mode" 3;
        // return skips the logo and the delayed navigation entirely.
        if (PrefsStore.HashStore.getHash(this).length() > 0) {
            Intent intent = new Intent(this, PasswordActivity.class);
            intent.putExtra("mode", 3);
            startActivity(intent);
            finish();
            return;
        }

        final ImageView imgLogo = binding.logoApp;
        Drawable drawable = getResources().getDrawable(R.drawable.logo);
        imgLogo.setImageDrawable(drawable);

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.fad_logo);
        imgLogo.setAnimation(anim);

        // The Handler is bound to the main thread's looper, so run() executes on the UI thread
        // 1500 ms after posting.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SharedPreferences settings = getSharedPreferences("AppSetting", MODE_PRIVATE);


                // Only the exact string "true" under "IsIntro" counts; a missing key defaults to
                // "", so with nothing saved the intro opens.
                if(settings.getString("IsIntro","").equals("true")){
                    Intent in = new Intent(getApplicationContext(), MainWebviewActivity.class);
                    startActivity(in);
                    finish();


                }
                else{
                    Intent inIntro = new Intent(getApplicationContext(), AppIntroActivity.class);
                    startActivity(inIntro);
                    finish();

                }



            }
        },1500);


    }
}
