package com.ebay.kr.mage.arch.data;

/**
 * Marker interface that adds nothing to DataLoader.
 */
public interface CacheContract<K, R> extends DataLoader {
}
