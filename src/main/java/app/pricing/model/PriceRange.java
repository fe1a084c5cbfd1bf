package app.pricing.model;

/**
 * Both prices are boxed Doubles, so either one may be null.
 */
public final class PriceRange {
    public Double maxPrice;
    public Double minPrice;
    public long updatedAt;

    public PriceRange() {
    }

    /** A range of whole-won prices, as the smile delivery filter holds them. */
    public PriceRange(long minPrice, long maxPrice) {
        this.minPrice = (double) minPrice;
        this.maxPrice = (double) maxPrice;
    }
}
