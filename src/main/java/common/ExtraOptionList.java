package common;

/**
 * The parcel cell's map of a parcel's extra options by their key ({@link CountMap}); the option
 * agent's {@code util.IndexedMap} is one. Written by part app-ui (gmarketui's ParcelModel) in the
 * package that model names.
 */
public class ExtraOptionList<T> extends CountMap<T> {
    private static final long serialVersionUID = 1L;
}
