/*
 * Raises the server's minimum version above the app's, starts the browser and checks the update
 * dialog against stubs/server/appsetting.json. The dialog's fallback URL and the stored removal
 * URL must match the file. Confirm opens the market page for the file's package, and cancel
 * finishes the activity.
 */
package browser.vego.me;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import browser.vego.me.activities.MainWebviewActivity;
import dialogs.UpdateDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Test
    public void browserStartAsksTheServerShowsItsUpdateUrlAndStoresRemovalUrl() throws Exception {
        System.setProperty("api.minAppVersion", "10"); // the server now asks for a newer version than the app's 9
        JSONObject setting = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/appsetting.json"))));
        MainWebviewActivity browser = Flow.start();
        Flow.until(() -> Flow.shown(UpdateDialog.class) != null);
        UpdateDialog dialog = Flow.shown(UpdateDialog.class);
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
