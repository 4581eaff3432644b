/*
 * Shows the removal-request screen: a back button wired to RemovalCloseListener and a form button
 * that opens the removal form in an app that can view it.
 */
package browser.vego.me.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import browser.vego.me.R;

import app.binding.BackBarBinding;
import app.download.AppUtils;
import app.listeners.RemovalCloseListener;

public class RemovalRequestActivity extends androidx.appcompat.app.AppCompatActivity {

    public BackBarBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_removal_request);

        AppUtils.setStatusBarStyle(getWindow());

        if (AppUtils.isRtl(this)) {
            // The back arrow is mirrored for right-to-left layouts.
            binding.backBtn.setRotationY(180);
        }

        // The form address below is looked up on every tap, not once at creation, so a
        // "RemovalUrl" value saved while this screen is open is used.
        binding.backBtn.setOnClickListener(new RemovalCloseListener(this));
        // the removal form: the address the server stored, else the built-in one (as the consent dialog's removal button)
        findViewById(R.id.formBtn).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(getSharedPreferences("AppSetting", MODE_PRIVATE).getString("RemovalUrl", "https://forms.example/removal-request")))));

    }
}
