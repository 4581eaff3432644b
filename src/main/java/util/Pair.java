/*
 * Immutable two-value holder whose equality compares both members null-safely and whose hash
 * combines them.
 */
package util;

import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;

public class Pair<F, S> {

    public final F first;
    public final S second;

    public Pair(@Nullable F first, @Nullable S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }

        Pair p = (Pair) o;
        return ObjectsCompat.equals(p.first, first) && ObjectsCompat.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        // Because XOR ignores order, hashes of 5 and 3 give 6 for both Pair(x, y) and Pair(y, x);
        // null counts as 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
