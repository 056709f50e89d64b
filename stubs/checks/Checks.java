// Stand-in for androidx.core.util.Preconditions.
package checks;

/**
 * Returns nothing, unlike AndroidX checkNotNull, which hands back the value.
 */
public class Checks {
    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
