/*
 * Holds a coroutine scope built from a supervisor job plus the shared app coroutine configuration,
 * and a slot for one pending item-response result.
 */
package com.ebay.kr.vip.presentation.detail.repository;

import androidx.media3.common.audio.AppUiUtils;

import coroutine.config.AppCoroutines;

import com.ebay.kr.vip.presentation.detail.data.ItemResponse;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineScopeHolder {

    public final CoroutineScope scope;

    public Deferred<ItemResponse> job;

    public CoroutineScopeHolder() {
        // The supervisor job lets one child coroutine fail without cancelling the scope's other
        // children.
        this.scope = CoroutineScopeKt.CoroutineScope(AppUiUtils.plusContext(SupervisorKt.SupervisorJob(null), AppCoroutines.config));
    }
}
