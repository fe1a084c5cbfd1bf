/*
 * A stateless singleton of ImageUtils whose instances all compare equal, share one constant hash
 * code and print as "Recommend".
 */
package app.campaign;

import app.image.ImageUtils;

public final class RecommendState extends ImageUtils {
    public static final RecommendState INSTANCE = new RecommendState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof matches only another RecommendState, which also counts
        // as equal.
        if (obj instanceof RecommendState) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return -1457399824;
    }

    public final String toString() {
        return "Recommend";
    }
}
