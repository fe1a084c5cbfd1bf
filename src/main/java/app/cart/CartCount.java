/*
 * Immutable value holding a cart's total item count, the count for one domain and that domain's
 * cart type, with equality, hashing and text all built from the three fields.
 */
package app.cart;

import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse;

public final class CartCount {

    public final int totalCount;
    public final int domainCount;
    public final BaseCartResponse.CartType domainType;

    /**
     * The domain types the item page's cart badge tells apart (it shows the total count for these
     * two and the domain's own count for the others).
     */
    public static final class DomainType {
        public static final BaseCartResponse.CartType TOTAL = BaseCartResponse.CartType.TOTAL;
        public static final BaseCartResponse.CartType GENERAL = BaseCartResponse.CartType.GENERAL;

        /**
         * Private, so the holder of the two constants is never instantiated.
         */
        private DomainType() {
        }
    }

    public CartCount(int totalCount, int domainCount, BaseCartResponse.CartType domainType) {
        this.totalCount = totalCount;
        this.domainCount = domainCount;
        this.domainType = domainType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean isCartCount = obj instanceof CartCount;
        if (!isCartCount) {
            return false;
        }
        CartCount cartCount = (CartCount) obj;
        // Fields are compared one by one, and domainType by identity, so two counts match only
        // when they reference the same CartType object.
        if (this.totalCount != cartCount.totalCount || 
        this.domainCount != cartCount.domainCount || 
        this.domainType != cartCount.domainType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is domainType's hash plus (domainCount + totalCount * 31) * 31. For example,
        // totalCount 2 and domainCount 3 give 65 * 31 = 2015 plus the type's hash, so equal
        // objects hash alike; int overflow simply wraps.
        return this.domainType.hashCode() + ((this.domainCount + (this.totalCount * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CartCount(totalCount=" + this.totalCount + ", domainCount=" + this.domainCount + ", domainType=" + this.domainType + ")";
    }
}
