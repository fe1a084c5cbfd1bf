/*
 * Repository that fetches WelvoRia data through its remote source, with cache settings fixed at
 * construction and the fetch run in a coroutine block.
 */
package com.ebay.kr.main.domain.welvoria.repository;

import com.ebay.kr.main.domain.welvoria.repository.source.WelvoRiaRemoteDataSource;
import com.ebay.kr.mage.arch.data.MageRepository;

import coroutine.config.AppCoroutines;
import kotlin.jvm.functions.Function2;
import app.compose.support.ComposeUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class WelvoRiaRepository extends MageRepository {
    public final WelvoRiaRemoteDataSource source;

    public WelvoRiaRepository(WelvoRiaRemoteDataSource source) {
        // Passes the source as the superclass's first argument, along with ComposeUtils.ofHours(1)
        // and the int settings 1 and 2.
        super(source, ComposeUtils.ofHours(1), 1, 2);
        this.source = source;
    }

    @Override // com.ebay.kr.mage.arch.data.MageRepository
    public final Object fetchData(Object obj, boolean z, boolean z2, Function2 composableFunction2, Continuation continuation) {
        Unit unit = (Unit) obj;
        // The Unit key carries no data; the two flags and the callback go into the block, which
        // runs on AppCoroutines.config.
        Object result = kotlinx.coroutines.BuildersKt.withContext(AppCoroutines.config, new WelvoRiaRepository$fetchData$2(z, this, unit, z2, composableFunction2, null), continuation);
        // Returns the suspension marker while suspended; otherwise the block's result is dropped
        // and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
