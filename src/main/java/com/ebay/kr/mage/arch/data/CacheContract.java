package com.ebay.kr.mage.arch.data;

/**
 * A keyed DataLoader (load or fetchData) typed by its key K and its data R.
 */
public interface CacheContract<K, R> extends KeyedDataLoader {
}
