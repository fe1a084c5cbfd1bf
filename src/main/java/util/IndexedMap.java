package util;

/**
 * The option agent's int-keyed map of chosen options and parcels ({@link common.CountMap}), which
 * also hands out the key for the next entry. With keepKeys true (the parcels) a key once used is not
 * handed out again after its entry is removed, so an index read earlier never names a later entry;
 * with false (the chosen options) the next key is one past the highest key present. Written by part
 * app-ui (gmarketui's OptionAgent) in the package that agent names.
 */
public class IndexedMap<T> extends common.ExtraOptionList<T> {
    private static final long serialVersionUID = 1L;

    private final boolean keepKeys;
    private int nextFreeKey;

    public IndexedMap(boolean keepKeys) {
        super();
        this.keepKeys = keepKeys;
    }

    @Override
    public T put(Integer key, T value) {
        if (key != null && key >= nextFreeKey) {
            nextFreeKey = key + 1;
        }
        return super.put(key, value);
    }

    /** The key for the next entry (0 for the first). */
    public int nextKey() {
        if (keepKeys) {
            return nextFreeKey;
        }
        int next = 0;
        for (Integer key : keySet()) {
            if (key != null && key >= next) {
                next = key + 1;
            }
        }
        return next;
    }

    @Override
    public void clear() {
        super.clear();
        if (!keepKeys) {
            nextFreeKey = 0;
        }
    }
}
