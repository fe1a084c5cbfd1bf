package com.ralmelix.elbenix.impl.storage;

/**
 * String values kept under keys in one storage namespace.
 */
public interface KeyValueStorage {
    /**
     * The stored value, or defaultValue when the key holds none.
     */
    String getString(String key, String defaultValue);

    /**
     * True when the value was written.
     */
    boolean putString(String key, String value);

    /**
     * What the reader reads from this storage (a reader built over it, e.g. StoredCountReader).
     */
    default Object read(kotlin.jvm.functions.Function0<?> reader) {
        return reader.invoke();
    }
}
