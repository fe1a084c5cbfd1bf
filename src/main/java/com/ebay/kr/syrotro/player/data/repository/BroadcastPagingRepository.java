/*
 * Repository that fetches BroadcastInfoResult for a VideoLayerParam request through
 * MageRepository, with SyroTroRenewalDataSource as its source.
 */
package com.ebay.kr.syrotro.player.data.repository;

import broadcast.model.BroadcastInfoResult;
import broadcast.model.VideoLayerParam;
import com.ebay.kr.mage.arch.data.MageRepository;
import kotlin.jvm.functions.Function2;
import timing.Durations;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Repository whose requests are VideoLayerParam, served from SyroTroRenewalDataSource.
 */
public final class BroadcastPagingRepository extends MageRepository<VideoLayerParam, BroadcastInfoResult> {
    public final SyroTroRenewalDataSource source;

    public BroadcastPagingRepository(SyroTroRenewalDataSource source) {
        // Hands the data source to MageRepository together with fixed settings, and also keeps it
        // in a field.
        super(source, Durations.of(2), 50, 2);
        this.source = source;
    }

    @Override
    public final Object fetchData(VideoLayerParam model, boolean useLocalCacheFirst, boolean ignoreStaleInCache, Function2 showLoading, Continuation $completion) {
        Object fetchData = super.fetchData((VideoLayerParam) model, useLocalCacheFirst, ignoreStaleInCache, showLoading, $completion);
        // Suspend-call convention: if the base call suspends, the COROUTINE_SUSPENDED marker is
        // passed up unchanged; any value returned directly is replaced by Unit, so callers get no
        // result from this override.
        return fetchData == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchData : Unit.INSTANCE;
    }
}
