/*
 * Value object pairing a total unread count with a per-seller map, compared on both.
 */
package app.im.model;


import java.util.Map;

/**
 * Data class to hold the total unread count and the per-seller unread counts
 */
public final class SellerUnreadAggregation {
    public final int total;
    /**
     * Declared as Object but built from a Map. equals and hashCode call straight into it, so a
     * null map makes them throw.
     */
    public final Object bySeller;

    public SellerUnreadAggregation(int i, Map map) {
        this.total = i;
        this.bySeller = map;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SellerUnreadAggregation) {
                SellerUnreadAggregation sellerUnreadAggregation = (SellerUnreadAggregation) obj;
                if (this.total == sellerUnreadAggregation.total && this.bySeller.equals(sellerUnreadAggregation.bySeller)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: total 3 with an empty map gives 0 + 3·31 = 93.
        return this.bySeller.hashCode() + (this.total * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("SellerUnreadAggregation(total=");
        sb.append(this.total);
        sb.append(", bySeller=");
        return sb.append(this.bySeller).append(")").toString();
    }
}
