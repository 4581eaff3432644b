/*
 * Builds the More settings page and hands each button to a listener class that opens a screen,
 * clears the cache, sends feedback or does another action. The set and delete password buttons are
 * toggled by whether a stored hash exists. passwordLauncher starts the password screen in either
 * mode and refreshes those buttons whenever it returns, whatever the result. The status-saver
 * button is shown only when a fixed package is installed and enabled. context is captured in
 * onAttach and read by the listeners through the fragment.
 */
package app.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import browser.vego.me.R;

import app.binding.SettingsBaseBinding;
import app.download.PrefsStore;

public class MoreFragment extends Fragment {

    public SettingsBaseBinding binding;
    public View rootView;
    public Context context;


    /**
     * Created in a field initializer, so it is registered before the fragment is created, as the
     * Activity Result API requires.
     */
    public ActivityResultLauncher<Intent> passwordLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    updatePasswordButtons();
                }
            });


    public final void updatePasswordButtons() {
        // A non-empty hash means a password is set, so only the delete button shows; an empty hash
        // shows only the set button.
        if (PrefsStore.HashStore.getHash(context).length() > 0) {
            binding.deletePasswordBtn.setVisibility(View.VISIBLE);
            binding.setPasswordBtn.setVisibility(View.GONE);
        } else {
            binding.deletePasswordBtn.setVisibility(View.GONE);
            binding.setPasswordBtn.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.more_fragment, container, false);
        rootView = binding.getRoot();
        // Called here as well as in the launcher callback, so the buttons are right when the page
        // first appears.
        updatePasswordButtons();


        boolean isApplicationInstalled = false;
        // A missing package throws NameNotFoundException and leaves the flag false; an installed
        // but disabled one also leaves it false.
        try {
            ApplicationInfo applicationInfo =
                    context.getPackageManager().getApplicationInfo("com.whatsapp", 0);
            if (applicationInfo != null) {
                isApplicationInstalled = applicationInfo.enabled;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        if (isApplicationInstalled) {
            binding.whatsappStatusSaverBtn.setVisibility(View.VISIBLE);
        } else {
            binding.whatsappStatusSaverBtn.setVisibility(View.GONE);
        }


        binding.whatsappStatusSaverBtn.setOnClickListener(new WhatsappOpenListener(this));
        // Both password buttons open the same screen: mode 1 from the set button, mode 2 from the
        // delete button.
        binding.setPasswordBtn.setOnClickListener(new OpenPasswordSetupListener(this));
        binding.deletePasswordBtn.setOnClickListener(new OpenPasswordChangeListener(this));
        binding.favoritBtn.setOnClickListener(new OpenMainMenuListener(this));
        binding.historyBtn.setOnClickListener(new OpenHistoryListener(this));
        binding.clearCacheBtn.setOnClickListener(new ClearCacheListener(this));
        binding.supportBtn.setOnClickListener(new SendFeedbackListener(this));
        binding.rateAppBtn.setOnClickListener(new RateAppListener(this));
        binding.privacyBtn.setOnClickListener(new PrivacyPolicyClickListener(this));
        binding.shareAppBtn.setOnClickListener(new ShareAppListener(this));
        binding.closeAppBtn.setOnClickListener(new ToolbarActionListener(this));


        return rootView;
    }

}
