/*
 * Singleton section layout for the B broadcast variant, built on BroadcastV2BInfo.
 * ContentModuleData.getUiData compares against it by identity when choosing the Broadcast or
 * BroadcastTab kind.
 */
package app.home;

public final class BroadcastV2BLayout extends SectionLayout {
    public static final BroadcastV2BLayout INSTANCE = new BroadcastV2BLayout(BroadcastV2BInfo.INSTANCE);

    public BroadcastV2BLayout(LayoutInfo layoutInfo) {
        super(layoutInfo);
    }

    public boolean equals(Object obj) {
        // Any two instances are equal whatever their layoutInfo, so the fixed hash code stays
        // consistent with equals.
        if (this != obj) {
            return obj instanceof BroadcastV2BLayout;
        }
        return true;
    }

    public int hashCode() {
        return 1029857731;
    }

    public String toString() {
        return "BroadcastV2B";
    }
}
