/*
 * Repository over OptionInfoRepository that reuses its data source and runs add-to-cart on the IO
 * dispatcher.
 */
package com.ebay.kr.welmetec.simpleoption.repository;

import app.cart.CartRequest;

import com.ebay.kr.mage.arch.data.MageRepository;

import coroutine.config.AppCoroutines;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

import app.compose.support.ComposeUtils;

public final class OptionInfoRepository2 extends MageRepository {

    public final OptionInfoRepository dataSource2;

    public OptionInfoRepository2(OptionInfoRepository dataSource2) {
        // Passes the wrapped data source to MageRepository, together with a zero-millisecond
        // duration and the values 0 and 10.
        super(dataSource2.getDataSource(), ComposeUtils.ofMillis(0), 0, 10);
        this.dataSource2 = dataSource2;
    }

    public final Object addCart(CartRequest cartRequest, Continuation continuation) {
        // Returns whatever OptionInfoRepositoryAddCart produces for the request, or the suspension
        // marker while that work runs.
        return BuildersKt.withContext(AppCoroutines.ioDispatcher, new OptionInfoRepositoryAddCart(null, this, cartRequest, null), continuation);
    }
}
