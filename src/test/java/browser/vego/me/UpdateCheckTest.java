package browser.vego.me;

import static org.junit.Assert.*;

import android.app.Dialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

import browser.vego.me.activities.MainWebviewActivity;
import dialogs.UpdateDialog;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    static UpdateDialog shownUpdateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof UpdateDialog && d.isShowing()) return (UpdateDialog) d;
        return null;
    }

    @Test
    public void browserStartAsksTheServerShowsItsUpdateUrlAndStoresRemovalUrl() throws Exception {
        ApiServer.start();
        System.setProperty("api.minAppVersion", "10"); // the server now asks for a newer version than the app's 9
        JSONObject setting = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/appsetting.json"))));
        Flow.pref("IsIntro", "true");
        Flow.pref("Agreement", "true");
        MainWebviewActivity browser = Flow.open(MainWebviewActivity.class, Flow.launch());
        UpdateDialog dialog = null;
        for (int i = 0; i < 200 && (dialog = shownUpdateDialog()) == null; i++) { Thread.sleep(25); Flow.waitMs(10); }
        assertEquals(setting.getString("updateURL"), dialog.fallbackUrl);
        assertEquals(setting.getString("removal_url"), Flow.pref("RemovalUrl"));
        dialog.binding.confirmBtn.performClick();
        assertEquals("market://details?id=" + setting.getString("package"), Flow.next().getDataString());
        dialog.binding.cancelBtn.performClick();
        assertTrue(browser.isFinishing());
    }

    @org.junit.After
    public void serverBackToItsData() {
        System.clearProperty("api.minAppVersion");
    }
}
