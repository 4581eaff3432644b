/*
 * Runs the app from its launcher intent with native graphics and saves one PNG for each screen it
 * reaches. Each started activity is built from the intent, given time to settle, and drawn with
 * any showing dialog laid over a dimmed copy. The next intent comes from Flow.next. The loop ends
 * when that returns null or after ten screens.
 */
package browser.vego.me;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The start command (not a test): launches the launcher activity as a phone would, follows each started screen and saves it under
 * target/screens/. -Dprefs=IsIntro=true,Agreement=true stores those settings first (as after an earlier run). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
    @Test
    public void start() throws Exception {
        Flow.serve();
        // Each comma-separated entry is split at the first "=" for its value, so a value may
        // itself contain "=". Entries without "=" are skipped, including the single empty entry
        // produced when the property is unset.
        for (String kv : System.getProperty("prefs", "").split(",")) if (kv.contains("=")) Flow.pref(kv.split("=")[0], kv.split("=", 2)[1]);
        Intent intent = Flow.app().getPackageManager().getLaunchIntentForPackage(Flow.app().getPackageName());
        new File("target/screens").mkdirs();
        // The limit of ten stops a chain of screens that keep starting one another from running
        // forever.
        for (int n = 1; intent != null && n <= 10; n++) {
            // The activity class is looked up by the name in the intent's component, so any
            // activity in the app can be followed.
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            String name = screen.getClass().getSimpleName();
            System.out.println("Screen " + n + ": " + name);
            for (int t = 0; t < 20; t++) { Flow.waitMs(100); Thread.sleep(20); } // the splash delay, page loads and server replies
            shot(screen, "target/screens/" + n + "-" + name + ".png");
            intent = Flow.next();
        }
    }

    /**
     * Draws the decor view into an ARGB_8888 bitmap of the same size, overlays the last showing
     * dialog, then writes the result as a PNG to path.
     */
    static void shot(Activity screen, String path) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog top = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) top = d; // the last one shown is on top
        if (top != null) {
            View v = top.getWindow().getDecorView();
            boolean bottom = (top.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
            // A translucent black fill dims the screen so the dialog stands out against it.
            canvas.drawColor(0x99000000);
            // The dialog is centred across the width. Vertically it sits flush with the bottom
            // when its gravity is BOTTOM and is centred otherwise. For example, with a 1080×1920
            // bitmap and a 1080×600 dialog, the offset is (0, 1320) for bottom gravity and (0,
            // 660) otherwise.
            canvas.translate((bitmap.getWidth() - v.getWidth()) / 2f, bottom ? bitmap.getHeight() - v.getHeight() : (bitmap.getHeight() - v.getHeight()) / 2f);
            v.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(path)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
}
