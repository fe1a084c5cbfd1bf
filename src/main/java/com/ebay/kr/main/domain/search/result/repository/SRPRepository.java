/*
 * Supplies paged search results. A cached paging factory is configured with an initial load of 8,
 * pages of 112 and no practical item cap. A new `SearchResultDataSource` is created for each fetch
 * param, and it is given the fetcher, the cache and whether the cache has expired. Two suspend
 * helpers move remote calls onto the IO dispatcher.
 */
package com.ebay.kr.main.domain.search.result.repository;

import com.ebay.kr.mage.arch.data.CachedPagingSourceFactory;
import com.ebay.kr.mage.arch.data.MagePagingDataSource;

import app.compose.support.ComposeUtils;
import coroutine.config.AppCoroutines;
import kotlin.jvm.functions.Function4;
import app.listing.SearchFetchParam;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;

public final class SRPRepository extends CachedPagingSourceFactory {
    public final SearchRemoteFetcher api;

    public SRPRepository(SearchRemoteFetcher searchRemoteFetcher) {
        super(searchRemoteFetcher, ComposeUtils.ofMillis(0), 1);
        this.api = searchRemoteFetcher;
    }

    public final Object getEpinRelatedItems(String str, Continuation continuation) {
        // The result of `withContext` is returned unchanged, including the suspended marker, so
        // callers resume with the fetched value.
        return BuildersKt.withContext(AppCoroutines.ioDispatcher, new SRPRepository$getEpinRelatedItems$2(this, str, null), continuation);
    }

    @Override
    public final int getInitialLoadSize() {
        return 8;
    }

    @Override
    public final int getMaxItems() {
        // `Integer.MAX_VALUE` effectively places no limit on the total number of items paged in.
        return Integer.MAX_VALUE;
    }

    @Override
    public final int getPageSize() {
        return 112;
    }

    public final Object sendSnowWhiteTracking(String str, String str2, Continuation continuation) {
        Object result = BuildersKt.withContext(AppCoroutines.ioDispatcher, new SRPRepository$sendSnowWhiteTracking$2(this, str, str2, null), continuation);
        // Under Kotlin's suspend convention, the suspended marker must be passed up. Otherwise the
        // result is discarded and the call completes with `Unit`.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final MagePagingDataSource createPagingSource(Object obj, boolean refresh, Function4 itemFunction4) {
        SearchFetchParam searchFetchParam = (SearchFetchParam) obj;
        // Expiry is checked once per source, so a source created before expiry keeps treating the
        // cache as valid.
        boolean cacheExpired = isCacheExpired();
        return new SearchResultDataSource(searchFetchParam, itemFunction4, refresh, this, this.fetcher, this.cache, cacheExpired);
    }
}
