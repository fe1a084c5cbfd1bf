package app.pricing.model;

/**
 * Both prices are boxed Doubles, so either one may be null.
 */
public final class PriceRange {
    public Double maxPrice;
    public Double minPrice;
    public long updatedAt;
}
