/*
 * Reads and writes string values in one private shared-preferences file, "AppSetting", and each
 * nested class reads one key. Flags and timestamps are also stored as strings and are interpreted
 * by the reader. saveSetting is the only writer, so a value saved through it is what the readers
 * below then see.
 */
package app.download;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public static void saveSetting(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("AppSetting", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // apply writes to disk in the background, but later reads from the same preferences see
        // the new value at once.
        editor.apply();
    }

    public static class DownloadPermissionStore {
        /**
         * Downloading is allowed when the key is unset or empty, or set to exactly "true"; any
         * other text turns it off.
         */
        public static boolean canDownload(Context context) {
            return (context.getSharedPreferences("AppSetting", Context.MODE_PRIVATE)
                    .getString("CanDownload", "")
                    .isEmpty() || context.getSharedPreferences("AppSetting", Context.MODE_PRIVATE)
                    .getString("CanDownload", "").equals("true"));
        }
    }

    public static class AdsStore {
        public static String getAds(Context context) {
            return (context.getSharedPreferences("AppSetting", Context.MODE_PRIVATE).getString("ads", ""));
        }
    }

    public static class DesktopModeStore {
        public static boolean isDesktopMode(Context context) {
            // Only the exact string "true" turns desktop mode on; a missing key reads as "false".
            return context.getSharedPreferences("AppSetting", Context.MODE_PRIVATE)
                    .getString("DesktopMode", "false")
                    .equals("true");
        }
    }

    public static class RateStore {
        public static long getRateTime(Context context) {
            // On the first call, with nothing stored, the rate time is set 180000 ms (three
            // minutes) ahead and 0 is returned; later calls return the stored milliseconds.
            if (Long.parseLong(context.getSharedPreferences("AppSetting", Context.MODE_PRIVATE).getString("RateTime", "0")) == 0) {
                setRateTime(context, System.currentTimeMillis() + (1000 * 180));
                return 0;
            }
            return Long.parseLong(context.getSharedPreferences("AppSetting", Context.MODE_PRIVATE).getString("RateTime", "0"));
        }

        public static void setRateTime(Context context, long value) {
            saveSetting(context, "RateTime", String.valueOf(value));
        }
    }

    public static class AgreementStore {
        /**
         * Any non-empty stored value counts as agreement.
         */
        public static boolean hasAgreed(Context context) {
            return !context.getSharedPreferences("AppSetting", Context.MODE_PRIVATE)
                    .getString("Agreement", "")
                    .isEmpty();
        }
    }

    public static class HashStore {
        public static String getHash(Context context) {
            return context.getSharedPreferences("AppSetting", Context.MODE_PRIVATE).getString("hash", "");
        }
    }

    public static class RecentGameStore {
        public static String getRecentGame(Context context) {
            return context.getSharedPreferences("AppSetting", Context.MODE_PRIVATE).getString("recentGame", "");
        }
    }
}
