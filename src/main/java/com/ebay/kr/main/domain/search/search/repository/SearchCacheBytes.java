package com.ebay.kr.main.domain.search.search.repository;

public final class SearchCacheBytes {
    /**
     * volatile publishes the array reference across threads. Writes into the array's elements are
     * not covered.
     */
    public volatile byte[] bytes;

    /** The image bytes held for the next search; null when none. */
    public byte[] getValue() {
        return bytes;
    }

    public void setValue(byte[] value) {
        bytes = value;
    }
}
