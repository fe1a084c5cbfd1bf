package com.ebay.kr.main.domain.search.search.repository;

public final class SearchCacheBytes {
    /**
     * volatile publishes the array reference across threads. Writes into the array's elements are
     * not covered.
     */
    public volatile byte[] bytes;
}
