package common;

import java.util.LinkedHashMap;

/**
 * A map from an int key (an option's order number, a parcel's index) to a value, kept in the order
 * the keys were put; the order agent reads option quantities from it by order number. Written by part
 * app-ui (gmarketui's OrderAgent) in the package that agent names.
 */
public class CountMap<T> extends LinkedHashMap<Integer, T> {
    private static final long serialVersionUID = 1L;

    /** The value of the first key put (null when empty). */
    public T first() {
        for (T value : values()) {
            return value;
        }
        return null;
    }

    /** The value of the first key put, as the order agent names it (null when empty). */
    public T firstValue() {
        return first();
    }
}
