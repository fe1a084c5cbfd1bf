/*
 * Singleton section layout for the broadcast module, built on BroadcastV2Info.
 * ContentModuleData.getUiData checks it by identity when choosing the Broadcast or BroadcastTab
 * kind.
 */
package app.home;

public final class BroadcastV2Layout extends SectionLayout {
    public static final BroadcastV2Layout INSTANCE = new BroadcastV2Layout(BroadcastV2Info.INSTANCE);

    public BroadcastV2Layout(LayoutInfo layoutInfo) {
        super(layoutInfo);
    }

    public boolean equals(Object obj) {
        // Equality ignores layoutInfo, so every instance is equal and shares the one constant hash
        // code.
        if (this != obj) {
            return obj instanceof BroadcastV2Layout;
        }
        return true;
    }

    public int hashCode() {
        return 33221215;
    }

    public String toString() {
        return "BroadcastV2";
    }
}
