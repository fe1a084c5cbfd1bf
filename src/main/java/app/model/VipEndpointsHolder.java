package app.model;

/**
 * Holds the item page's endpoints (the primary set), loaded on first use, as VipConstants reads
 * them.
 */
public final class VipEndpointsHolder {
    public static final VipEndpoints endpoints = VipEndpoints.primary;

    private VipEndpointsHolder() {
    }
}
