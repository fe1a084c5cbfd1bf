/*
 * An ArrayMap that stores its hash after the first hashCode call and clears it in each overridden
 * mutator: clear, putAll, removeAt, setValueAt and put.
 */
package stream;

/**
 * Caches its hash code; every mutation resets the cached value.
 */
public final class HashCachedArrayMap extends androidx.collection.ArrayMap {

    public int cachedHashCode;

    public HashCachedArrayMap(int capacity) {
        super(capacity);
    }

    public final void clear() {
        this.cachedHashCode = 0;
        super.clear();
    }

    public final void putAll(androidx.collection.SimpleArrayMap map) {
        this.cachedHashCode = 0;
        super.putAll(map);
    }

    public final Object removeAt(int index) {
        this.cachedHashCode = 0;
        return super.removeAt(index);
    }

    public final int hashCode() {
        int hash = this.cachedHashCode;
        // Zero means nothing is cached, so a map whose real hash is 0, such as an empty one,
        // recomputes on every call.
        if (hash == 0) {
            hash = super.hashCode();
            this.cachedHashCode = hash;
        }

        return hash;
    }

    public final Object setValueAt(int index, Object value) {
        this.cachedHashCode = 0;
        return super.setValueAt(index, value);
    }

    public final Object put(Object key, Object value) {
        this.cachedHashCode = 0;
        return super.put(key, value);
    }
}
