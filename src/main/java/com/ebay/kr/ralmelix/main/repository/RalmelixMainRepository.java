/*
 * Exposes four suspending fetches. Each one hands a block holding this repository to withContext
 * under AppCoroutines.config, so the work runs in that context and the caller resumes with the
 * block's result.
 */
package com.ebay.kr.ralmelix.main.repository;

import kotlin.coroutines.Continuation;


import coroutine.config.AppCoroutines;

public final class RalmelixMainRepository {

    public final RalmelixMainDataSources dataSources;

    public RalmelixMainRepository(RalmelixMainDataSources ralmelixMainDataSources) {
        this.dataSources = ralmelixMainDataSources;
    }

    /**
     * By Kotlin's suspend convention, the Object returned is either the result or the suspension
     * marker, and the real value arrives through the continuation. The same holds for the three
     * methods below.
     */
    public final Object getBottomFloatingAlert(Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(AppCoroutines.config, new RalmelixMainRepository$getBottomFloatingAlert$2(this, null), continuation);
    }

    public final Object getCguidHash(Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(AppCoroutines.config, new RalmelixMainRepository$getCguidHash$2(this, null), continuation);
    }

    public final Object getGnbCenterAreaData(Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(AppCoroutines.config, new RalmelixMainRepository$getGnbCenterAreaData$2(this, null), continuation);
    }

    public final Object getMobileAppInfo(Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(AppCoroutines.config, new RalmelixMainRepository$getMobileAppInfo$2(this, null), continuation);
    }
}
