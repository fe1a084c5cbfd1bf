/*
 * A stateless singleton of ImageUtils whose instances all compare equal, share one constant hash
 * code and print as "Campaign".
 */
package app.campaign;

import app.image.ImageUtils;

public final class CampaignState extends ImageUtils {
    public static final CampaignState INSTANCE = new CampaignState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof matches only another CampaignState, which also counts
        // as equal.
        if (obj instanceof CampaignState) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 1443726172;
    }

    public final String toString() {
        return "Campaign";
    }
}
