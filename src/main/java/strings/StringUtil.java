/*
 * Two string helpers: one returns a StringBuilder that starts with s and then the separator, the
 * other joins prefix, name and suffix.
 */
package strings;

public class StringUtil {
    public static StringBuilder appendSeparator(String s, String separator) {
        return new StringBuilder(s).append(separator);
    }

    public static String formatFileName(String prefix, String name, String suffix) {
        return prefix + name + suffix;
    }
}
