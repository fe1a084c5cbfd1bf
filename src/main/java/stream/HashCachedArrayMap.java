package stream;

/**
 * Caches its hash code; every mutation resets the cached value.
 */
public final class HashCachedArrayMap extends androidx.collection.f_2 {

    /**
     * 0 means not computed yet, so a map whose real hash is 0 is recomputed on every call.
     */
    public int cachedHashCode;

    public HashCachedArrayMap(int capacity) {
        super(capacity);
    }

    /**
     * Each mutating override resets the cache before delegating.
     */
    public final void clear() {
        this.cachedHashCode = 0;
        super.clear();
    }

    public final void g(androidx.collection.f_2 map) {
        this.cachedHashCode = 0;
        super.g(map);
    }

    public final Object h(int index) {
        this.cachedHashCode = 0;
        return super.h(index);
    }

    public final int hashCode() {
        int hash = this.cachedHashCode;
        if (hash == 0) {
            hash = super.hashCode();
            this.cachedHashCode = hash;
        }

        return hash;
    }

    public final Object i(int index, Object value) {
        this.cachedHashCode = 0;
        return super.i(index, value);
    }

    public final Object put(Object key, Object value) {
        this.cachedHashCode = 0;
        return super.put(key, value);
    }
}
