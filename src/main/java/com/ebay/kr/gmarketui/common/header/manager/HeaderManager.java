/*
 * Keeps shared header state in static fields: a lazily created cart count holder, a LiveData event
 * bus and the coroutine job for the cart count request. requestCartCount launches
 * HeaderManager$requestCartCount$1 on a scope built from the IO dispatcher and keeps the job so a
 * repeat call can be skipped. dispatchEvent wraps data in a OneShotEvent and passes it with the
 * bus to b_2.h.
 */
package com.ebay.kr.gmarketui.common.header.manager;

import androidx.lifecycle.MutableLiveData;

import com.ebay.kr.ralmelix.common.ServiceProvider;
import com.taobao.analysis.v3.b_2;

import cart.count.CartCountData;
import coroutine.config.AppCoroutines;
import app.arch.event.OneShotEvent;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.Job;

/**
 * 헤더 매니저.
 */
public abstract class HeaderManager {
    /**
     * 장바구니 코루틴 작업
     */
    public static Job cartCountJob;

    /**
     * The Kotlin lazy delegate builds its value from ServiceProvider(7) on first access, not when
     * the class loads.
     */
    public static final Lazy cartCountData$delegate = LazyKt.lazy(new ServiceProvider(7));

    /**
     * 헤더 이벤트 버스
     */
    public static final MutableLiveData eventBus = new MutableLiveData();
    /**
     * This is the same instance as eventBus, so observers of either name see every posted value.
     */
    public static final MutableLiveData eventBusAlias = eventBus;

    public static void requestCartCount() {
        Job job = cartCountJob;
        // A new launch happens only when there is no stored job or the stored job fails its f()
        // check.
        if (job != null && job.f()) return;
        cartCountJob = kotlinx.coroutines.BuildersKt.launch(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AppCoroutines.ioDispatcher),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new HeaderManager$requestCartCount$1(null)
        );
    }

    public static void dispatchEvent(CartCountData data) {
        b_2.h(eventBus, new OneShotEvent(data, null));
    }

}
