/*
 * A stateless singleton of ImageUtils whose instances all compare equal, share one constant hash
 * code and print as "Default".
 */
package app.campaign;

import app.image.ImageUtils;

public final class DefaultState extends ImageUtils {
    public static final DefaultState INSTANCE = new DefaultState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof matches only another DefaultState, which also counts
        // as equal.
        if (obj instanceof DefaultState) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return -1590699403;
    }

    public final String toString() {
        return "Default";
    }
}
