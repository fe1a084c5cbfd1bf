/*
 * Builds paging sources for section requests on top of a remote content source, passing a
 * ten-minute cache age and 50 to the base factory. Each createPagingSource call makes a new
 * ContentPagingDataSource that uses the base class's cache and expiry state.
 */
package com.ebay.kr.main.domain.home.content.section.repository;

import kotlin.jvm.functions.Function4;

import app.home.model2.SectionRequestData;

import com.ebay.kr.mage.arch.data.CachedPagingSourceFactory;
import com.ebay.kr.mage.arch.data.MagePagingDataSource;
import com.ebay.kr.mage.time.TimeDuration;
import com.ebay.kr.mage.time.TimeUnit;

public final class SectionRequestCache extends CachedPagingSourceFactory {
    public final ContentRemoteDataSource dataSource;
    public final int initialLoadSize = 50;
    public final int prefetchSize = 10;
    public final int maxCount = Integer.MAX_VALUE;

    public SectionRequestCache(ContentRemoteDataSource dataSource) {
        super(dataSource, new TimeDuration(Integer.valueOf(10), TimeUnit.MINUTE), 50);
        this.dataSource = dataSource;
    }

    /** The remote content source the pages are fetched from. */
    public final ContentRemoteDataSource getRemoteDataSource() {
        return this.dataSource;
    }

    @Override
    public final int getInitialLoadSize() {
        // Reports 10, the value of the prefetchSize field.
        return this.prefetchSize;
    }

    @Override
    public final int getPageSize() {
        // Reports Integer.MAX_VALUE, taken from maxCount.
        return this.maxCount;
    }

    @Override
    public final int getPrefetchDistance() {
        // Reports 50, taken from the initialLoadSize field.
        return this.initialLoadSize;
    }

    @Override
    public final MagePagingDataSource createPagingSource(Object param, boolean isFresh, Function4 mapper) {
        // param must be a SectionRequestData, or the cast throws ClassCastException.
        return new ContentPagingDataSource((SectionRequestData) param, getSource(), mapper, getCache(), isFresh, isCacheExpired());
    }
}
