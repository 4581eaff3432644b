/*
 * Drives a four-digit PIN pad in three modes chosen by the "mode" extra. Mode 1 sets a PIN by
 * asking for it twice and storing only its MD5 hex digest under "hash"; mode 2 removes the stored
 * PIN once the entered one matches; any other nonzero mode unlocks and opens MainWebviewActivity.
 * Digits collect in pinDigits with one display field each, and the fourth digit schedules the
 * check 500 ms later so it can be seen first.
 */
package browser.vego.me.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding.PasswordKeypadBaseBinding;

import browser.vego.me.R;

import app.listeners.PasswordDeleteListener;
import app.listeners.PasswordDigitListener;
import app.listeners.PasswordKeyListener;

import app.download.AppUtils;
import app.download.PrefsStore;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class PasswordActivity extends AppCompatActivity {

    public PasswordKeypadBaseBinding binding;
    public static final int initialMode = 0;

    /**
     * 1 sets a PIN, 2 removes it, any other nonzero value unlocks; 0 means the extra was missing.
     */
    public int mode = 0;

    /**
     * Holds at most four digits: onDigitEntered has no branch for a size of 4, so further presses
     * are ignored until the check clears the list.
     */
    public ArrayList<Integer> pinDigits = new ArrayList<>();
    /**
     * Empty while the first entry of a new PIN is awaited; holds that entry during the
     * confirmation step.
     */
    public String firstPin = "";

    /**
     * Returns the MD5 digest as lowercase hex, padding each byte to two characters: byte 0x0a
     * gives "a", padded to "0a", so the result is always 32 characters. The input is encoded with
     * the platform default charset. If MD5 is unavailable it returns an empty string.
     */
    public static String md5(String d) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(d.getBytes());
            byte[] digest = md.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte b : digest) {
                String h = Integer.toHexString(0xFF & b);
                while (h.length() < 2) h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }


    }

    /**
     * Restarts the set-PIN flow from its first entry, dropping both the typed digits and any first
     * entry.
     */
    public final void resetPinEntry() {
        clearDots();
        binding.titleText.setText(getResources().getText(R.string.set_password_title));
        pinDigits.clear();
        firstPin = "";
    }

    /**
     * Joins the digits into a string: [0,1,2,9] gives "0129", so a leading zero is kept.
     */
    public final String joinDigits(ArrayList<Integer> digits) {
        StringBuilder sb = new StringBuilder();
        for (Integer d : digits) {
            sb.append(d.intValue());
        }
        return sb.toString();
    }


    public final void clearDots() {
        binding.pinInput1.setText("");
        binding.pinInput2.setText("");
        binding.pinInput3.setText("");
        binding.pinInput4.setText("");
    }

    /**
     * Each call fills the next of the four display fields; the fourth starts the delayed check for
     * the current mode.
     */
    public final void onDigitEntered(int digit) {
        if (pinDigits.size() == 0) {
            pinDigits.add(digit);
            binding.pinInput1.setText(String.valueOf(digit));
        } else if (pinDigits.size() == 1) {
            pinDigits.add(digit);
            binding.pinInput2.setText(String.valueOf(digit));
        } else if (pinDigits.size() == 2) {
            pinDigits.add(digit);
            binding.pinInput3.setText(String.valueOf(digit));
        } else if (pinDigits.size() == 3) {
            pinDigits.add(digit);
            binding.pinInput4.setText(String.valueOf(digit));
            // The no-argument Handler posts to the calling thread's looper, here the main thread,
            // so the check may touch views.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mode == 1) {
                        // The first entry is kept in memory only; the second must equal it before
                        // anything is stored.
                        if (firstPin.length() == 0) {
                            firstPin = joinDigits(pinDigits);
                            pinDigits.clear();
                            binding.titleText.setText(getResources().getText(R.string.enter_confirm_pass));
                            clearDots();
                        } else {
                            String newPassword = joinDigits(pinDigits);
                            if (newPassword.equals(firstPin)) {
                                // Only the digest is saved, never the digits.
                                PrefsStore.saveSetting(PasswordActivity.this, "hash", md5(newPassword));
                                Toast.makeText(PasswordActivity.this, getResources().getText(R.string.pass_has_set), Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(PasswordActivity.this, getResources().getText(R.string.pass_not_confirmed), Toast.LENGTH_SHORT).show();
                                resetPinEntry();
                            }
                        }
                    } else if (mode == 2) {
                        final String hash = PrefsStore.HashStore.getHash(PasswordActivity.this);
                        if (hash.length() == 0) {
                            finish();
                        }
                        String md5 = md5(joinDigits(pinDigits));
                        if (md5.equals(hash)) {
                            // Removal stores an empty string, which every mode reads as no PIN
                            // being set.
                            PrefsStore.saveSetting(PasswordActivity.this, "hash", "");
                            Toast.makeText(PasswordActivity.this, getResources().getText(R.string.pass_has_deleted), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // A wrong PIN clears the entry so it can be typed again; the number of
                            // tries is not limited.
                            pinDigits.clear();
                            clearDots();
                            Toast.makeText(PasswordActivity.this, getResources().getText(R.string.pass_not_valid), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        final String hash = PrefsStore.HashStore.getHash(PasswordActivity.this);
                        if (hash.length() == 0) {
                            finish();
                        }
                        String md5 = md5(joinDigits(pinDigits));
                        if (md5.equals(hash)) {
                            final Intent intent = new Intent(PasswordActivity.this, MainWebviewActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            pinDigits.clear();
                            clearDots();
                            Toast.makeText(PasswordActivity.this, getResources().getText(R.string.pass_not_valid), Toast.LENGTH_SHORT).show();
                        }
                    }

                }

            }, 500);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_password);
        getWindow().setStatusBarColor(Color.parseColor("#142834"));

        Intent intent = getIntent();
        // A missing extra returns initialMode, which is treated as an error.
        this.mode = intent.getIntExtra("mode", initialMode);
        if (this.mode == initialMode) {
            Toast.makeText(PasswordActivity.this, "missing mode", Toast.LENGTH_SHORT).show();
            finish();
        }
        // In set mode an existing hash switches the title to the delete prompt instead of starting
        // a new entry.
        if (this.mode == 1) {
            final String hash = PrefsStore.HashStore.getHash(PasswordActivity.this);
            if (hash.isEmpty()) {
                resetPinEntry();
            } else {
                binding.titleText.setText(getResources().getText(R.string.delete_password_title));
            }
        } else if (this.mode == 2) {
            binding.titleText.setText(getResources().getText(R.string.delete_password_title));
        } else {
            // Unlock mode hides the back button and shows the enter-password title.
            binding.backButton.setVisibility(View.GONE);
            binding.titleText.setText(getResources().getText(R.string.enter_password));
        }

        binding.digitButton0.setOnClickListener(new PasswordDigitListener(this, 0));
        binding.digitButton1.setOnClickListener(new PasswordDigitListener(this, 1));
        binding.digitButton2.setOnClickListener(new PasswordDeleteListener(this, 1));
        binding.digitButton3.setOnClickListener(new PasswordKeyListener(this, 1));
        binding.digitButton4.setOnClickListener(new PasswordDigitListener(this, 2));
        binding.digitButton5.setOnClickListener(new PasswordDeleteListener(this, 2));
        binding.digitButton6.setOnClickListener(new PasswordKeyListener(this, 2));
        binding.digitButton7.setOnClickListener(new PasswordDigitListener(this, 3));
        binding.digitButton8.setOnClickListener(new PasswordDeleteListener(this, 3));
        binding.digitButton9.setOnClickListener(new PasswordKeyListener(this, 3));
        binding.deleteButton.setOnClickListener(new PasswordDeleteListener(this, 0));

        // Mirrors the back arrow for right-to-left layouts.
        if(AppUtils.isRtl(this)){
            binding.backButton.setRotationY(180);
        }

        binding.backButton.setOnClickListener(new PasswordKeyListener(this, 0));
    }

}
