/*
 * Drives the More page of the main browser screen under Robolectric and checks what each of its
 * buttons leads to: the activity started, the intent sent, the toast shown or the stored
 * preference. Every test opens the page through more() and then clicks the bound buttons. The
 * first test installs a fake WhatsApp package so that the status-saver button appears. The second
 * test runs without that package, so it expects the button gone, and it goes through pinScreen to
 * set and then delete a PIN. The result of each PIN screen is handed back to the browser with
 * Flow.returned before the button visibility is checked.
 */
package browser.vego.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.binding.SettingsBaseBinding;
import app.download.AppUtils;
import browser.vego.me.activities.FavoritActivity;
import browser.vego.me.activities.HistoryListActivity;
import browser.vego.me.activities.MainWebviewActivity;
import browser.vego.me.activities.PasswordActivity;
import browser.vego.me.activities.WhatsappStatusSaverActivity;
import dialogs.ConfirmFinishDialog;

@RunWith(RobolectricTestRunner.class)
public class MorePageTest {
    /**
     * Clicks the More button in the home fragment's bottom bar and returns the binding of the
     * fragment that click opened. Flow.idle() runs before moreFragment is read, so any work the
     * click posted has finished.
     */
    static SettingsBaseBinding more(MainWebviewActivity browser) {
        browser.homeFragment.binding.bottomLayout.moreBtn.performClick();
        Flow.idle();
        return browser.homeFragment.moreFragment.binding;
    }

    /**
     * Sums the lengths of every regular file under dir at any depth; directories themselves add
     * nothing. The directory must exist, because Files.walk fails on a missing path.
     */
    static long bytes(File dir) throws Exception {
        return Files.walk(dir.toPath()).filter(Files::isRegularFile).mapToLong(p -> p.toFile().length()).sum();
    }

    /**
     * Requires that the last activity the browser started for a result carries the given mode
     * extra. A missing extra reads as 0 and fails any nonzero mode. It then opens PasswordActivity
     * from that same intent so its result can be returned later. The test below uses mode 1 for
     * setting a PIN and mode 2 for deleting one.
     */
    static PasswordActivity pinScreen(MainWebviewActivity browser, int mode) {
        Intent asked = Flow.askedForResult(browser);
        assertEquals(mode, asked.getIntExtra("mode", 0));
        return Flow.open(PasswordActivity.class, asked);
    }

    @Test
    public void morePageButtonsDoWhatTheySay() throws Exception {
        // An enabled package entry named com.whatsapp in the package manager is what this test
        // relies on to make the status-saver button VISIBLE.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        whatsapp.applicationInfo.enabled = true;
        shadowOf(Flow.app().getPackageManager()).installPackage(whatsapp);
        MainWebviewActivity browser = Flow.start();
        SettingsBaseBinding b = more(browser);
        assertEquals(View.VISIBLE, b.whatsappStatusSaverBtn.getVisibility());
        b.whatsappStatusSaverBtn.performClick();
        Flow.next(WhatsappStatusSaverActivity.class);
        b.favoritBtn.performClick();
        Flow.next(FavoritActivity.class);
        b.historyBtn.performClick();
        Flow.next(HistoryListActivity.class);

        // Puts 5000 bytes in the app cache, so the freed size cannot be zero and the file's
        // removal shows that files under the cache directory are deleted.
        File junk = new File(browser.getCacheDir(), "pages/old.bin");
        junk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(junk)) { out.write(new byte[5000]); }
        // Volley and Glide write their disk caches from their own threads: measure once nothing changes.
        long size;
        do {
            size = bytes(browser.getCacheDir()) + bytes(browser.getExternalCacheDir());
            Thread.sleep(300);
        } while (size != bytes(browser.getCacheDir()) + bytes(browser.getExternalCacheDir()));
        b.clearCacheBtn.performClick();
        assertFalse(junk.exists());
        // The toast joins clear_cache_text and the formatted size with nothing in between. The
        // size must therefore equal the settled total of the internal and external cache
        // directories taken just before the click.
        assertEquals(browser.getString(R.string.clear_cache_text) + AppUtils.formatFileSize(size), ShadowToast.getTextOfLatestToast());

        b.supportBtn.performClick();
        // Support and share wrap the real intent in a chooser, so the intent that is started
        // carries the one being checked in EXTRA_INTENT.
        Intent mail = Flow.next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@browser.example", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("browser.vego.me"));
        b.rateAppBtn.performClick();
        // Rating opens the market details page for the package directly, with no chooser around
        // it.
        assertEquals("market://details?id=browser.vego.me", Flow.next().getDataString());
        b.shareAppBtn.performClick();
        Intent share = Flow.next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=browser.vego.me"));

        b.privacyBtn.performClick();
        Flow.idle();
        // The privacy page is loaded in the browser's current tab after idle, not in a new
        // activity.
        assertEquals("http://app.example/privacy.html", Flow.loaded(browser.currentTab));
        b.closeAppBtn.performClick();
        // Closing the app only has to show a ConfirmFinishDialog here.
        assertNotNull(Flow.shown(ConfirmFinishDialog.class));
    }

    @Test
    public void setAsksTwiceDeleteNeedsThePinAndBothFlipTheButtons() {
        MainWebviewActivity browser = Flow.start();
        SettingsBaseBinding b = more(browser);
        // No WhatsApp package is installed in this test, so the status-saver button is GONE. With
        // no PIN stored, only the set button shows.
        assertEquals(View.GONE, b.whatsappStatusSaverBtn.getVisibility());
        assertEquals(View.VISIBLE, b.setPasswordBtn.getVisibility());
        assertEquals(View.GONE, b.deletePasswordBtn.getVisibility());

        b.setPasswordBtn.performClick();
        PasswordActivity p = pinScreen(browser, 1);
        // A PIN is entered twice when it is set: after the first four digits the title changes to
        // enter_confirm_pass.
        PinTest.type(p, "1470");
        assertEquals(p.getString(R.string.enter_confirm_pass), p.binding.titleText.getText().toString());
        // A second entry that differs (1471 after 1470) shows pass_not_confirmed and stores
        // nothing, so hash stays empty. The two entries that follow start the pair over, first the
        // PIN and then its confirmation.
        PinTest.type(p, "1471");
        assertEquals(p.getString(R.string.pass_not_confirmed), ShadowToast.getTextOfLatestToast());
        assertEquals("", Flow.pref("hash"));
        PinTest.type(p, "1470");
        PinTest.type(p, "1470");
        // Once the result is back in the browser, hash holds md5 of the PIN and the More page
        // shows delete instead of set.
        Flow.returned(browser, p);
        assertEquals(PasswordActivity.md5("1470"), Flow.pref("hash"));
        assertEquals(View.GONE, b.setPasswordBtn.getVisibility());
        assertEquals(View.VISIBLE, b.deletePasswordBtn.getVisibility());

        b.deletePasswordBtn.performClick();
        p = pinScreen(browser, 2);
        // The delete key removes the last digit: 4, 7 and then delete leave "4". Typing 700 makes
        // 4700, which is not the PIN, so pass_not_valid shows and the stored hash is unchanged.
        p.binding.digitButton4.performClick();
        p.binding.digitButton7.performClick();
        p.binding.deleteButton.performClick();
        assertEquals("4", PinTest.dots(p));
        PinTest.type(p, "700");
        assertEquals(p.getString(R.string.pass_not_valid), ShadowToast.getTextOfLatestToast());
        assertEquals(PasswordActivity.md5("1470"), Flow.pref("hash"));
        // The right PIN shows pass_has_deleted. After the result returns, hash is empty and the
        // set button is back.
        PinTest.type(p, "1470");
        assertEquals(p.getString(R.string.pass_has_deleted), ShadowToast.getTextOfLatestToast());
        Flow.returned(browser, p);
        assertEquals("", Flow.pref("hash"));
        assertEquals(View.VISIBLE, b.setPasswordBtn.getVisibility());
        assertEquals(View.GONE, b.deletePasswordBtn.getVisibility());
    }
}
