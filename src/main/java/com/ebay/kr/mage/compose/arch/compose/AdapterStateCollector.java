/*
 * Wraps an upstream flow so that every collect call subscribes through an adapter around the
 * downstream collector. The adapter is chosen by $r8$classId: 0 uses PagingDataCollector, 1 uses
 * ItemListCollector, and any other value uses o0. MageScreenContent builds id 1 over an item
 * list's flow and id 0 over paging data.
 */
package com.ebay.kr.mage.compose.arch.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.o0;

public final class AdapterStateCollector implements Flow {
    // Selects the collector that wraps the downstream one
    public final int $r8$classId;
    public final Flow upstream;

    public AdapterStateCollector(Flow upstream, int i) {
        this.$r8$classId = i;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0: {
                PagingDataCollector pagingDataCollector = new PagingDataCollector(collector);
                Object result = upstream.collect(pagingDataCollector, continuation);
                // A suspended upstream call passes COROUTINE_SUSPENDED back unchanged so the
                // coroutine can be resumed later; any completed result is replaced by Unit, which
                // is the value collect reports.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                ItemListCollector itemListCollector = new ItemListCollector(collector);
                Object result = upstream.collect(itemListCollector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                o0 wrappedCollector = new o0(collector);
                Object result = upstream.collect(wrappedCollector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
