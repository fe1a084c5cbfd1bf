/*
 * Exposes three suspending lookups that each switch to AppDispatchers.background with withContext
 * and run a block object there. The caller's Continuation resumes with the block's result. Every
 * block is given this repository, and getApplyEvent's block also gets the event string.
 */
package com.ebay.kr.main.domain.home.main.repository;

import com.ebay.kr.mage.concurrent.AppDispatchers;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

public final class HomeRepository {
    public final HomeRepositoryHolder holder;

    public HomeRepository(HomeRepositoryHolder holder) {
        this.holder = holder;
    }

    /**
     * At the JVM level the caller receives either the result or a suspension marker, which is how
     * Kotlin suspend functions are called.
     */
    public final Object getApplyEvent(String event, Continuation continuation) {
        return BuildersKt.withContext(AppDispatchers.background, new HomeRepository$getApplyEvent$2(this, event, null), continuation);
    }

    public final Object getBasicInfo(Continuation continuation) {
        return BuildersKt.withContext(AppDispatchers.background, new HomeRepository$getBasicInfo$2(this, null), continuation);
    }

    public final Object getWelcomeArea(Continuation continuation) {
        return BuildersKt.withContext(AppDispatchers.background, new HomeRepository$getWelcomeArea$2(this, null), continuation);
    }
}
