/*
 * Static helpers for layout direction, storage permission checks, unit and size conversion,
 * recursive deletion and sizing of files, URL host trimming, string lookup by resource name and
 * status-bar styling. Each method is stateless and reads only its arguments and the given Context,
 * Activity or Window, so they can be called in any order.
 */
package app.download;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;

public class AppUtils {
    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Returns true only when both external storage write and read are granted; write is checked
     * first, and if it is denied the method returns false without checking read.
     */
    public static boolean hasStoragePermissions(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Scales by density against the 160 dpi baseline, e.g. 480 dpi gives a factor of 3.0, so 16 dp
     * becomes 48 px.
     */
    public static float dpToPx(float dp, Context context) {
        return ((context.getResources().getDisplayMetrics().densityDpi / 160.0f) * dp);
    }

    /**
     * Deletes the children before the directory itself, since a non-empty directory cannot be
     * removed; the first child that fails stops the walk and leaves the rest in place, and a null
     * or missing path returns false.
     */
    public static boolean deleteRecursive(File file) {
        if (file != null && file.isDirectory()) {
            String[] list = file.list();
            if (list != null) {
                for (String name : list) {
                    if (!deleteRecursive(new File(file, name))) {
                        return false;
                    }
                }
            }
            return file.delete();
        } else if (file == null || !file.isFile() || !file.delete()) {
            return false;
        } else {
            return true;
        }
    }

    public static String getHostWithoutWww(String url) {
        String host;
        try {
            host = new URL(url).getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            host = "";
        }
        return host.startsWith("www.") ? host.substring(4) : host;
    }

    /**
     * Adds up the lengths of all regular files below the directory; a plain file or an unreadable
     * directory lists as null and counts as 0.
     */
    public static long getFolderSize(File file) {
        File[] listFiles = file.listFiles();
        long size = 0;
        if (listFiles == null) {
            return size;
        }
        for (File child : listFiles) {
            if (child != null && child.isDirectory()) {
                size += getFolderSize(child);
            } else if (child != null && child.isFile()) {
                size += child.length();
            }
        }
        return size;
    }

    public static int getScreenHeight(Activity activity) {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        return point.y;
    }

    public static int getScreenWidth(Activity activity) {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        return point.x;
    }

    /**
     * Looks the name up as a string resource in this app's package; an unknown name gets
     * identifier 0 and comes back unchanged.
     */
    public static String getStringByName(Context context, String name) {
        int identifier = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return identifier != 0 ? context.getString(identifier) : name;
    }

    public static String formatFileSize(long size) {
        // Returning early for zero or negative sizes also keeps log10 away from zero.
        if (size <= 0) {
            return " 0 Bayt ";
        }
        double log10 = Math.log10(size);
        double d = 1024;
        // Counts whole powers of 1024: for 1536, 3.186 / 3.010 truncates to 1, so 1536 / 1024 =
        // 1.5 is printed with the second unit, "1.5 KB".
        int digitGroups = (int) (log10 / Math.log10(d));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(d, digitGroups)) + " " + new String[]{"Byet", "KB", "MB", "GB", "TB"}[digitGroups];
    }

    public static void setStatusBarStyle(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // The window must clear the translucent flag and draw bar backgrounds for the white
            // colour to show; the light flag set above replaces any earlier visibility flags and
            // gives dark icons.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }
    }
}
