/*
 * Posts the item and order numbers, wrapped in one GoodsInfoParam, to the item feedback API and
 * returns what that call returns.
 */
package com.ebay.kr.ralmelix.premium_review.repository;

import app.fenroria.GoodsInfoParam;
import app.fenroria.PhotoFeedbackGoodsInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The block PremiumWriteRepository.getGoodsInfo runs in withContext: the reviewed item's info for
 * the item and order numbers.
 */
public final class PremiumWriteDataSource$getGoodsInfo$2 implements Function2<CoroutineScope, Continuation<? super PhotoFeedbackGoodsInfo>, Object> {
    private final PremiumWriteDataSource dataSource;
    private final String itemNo;
    private final String contractNo;

    /**
     * Completion is dropped; the block keeps only what its single call needs.
     */
    public PremiumWriteDataSource$getGoodsInfo$2(PremiumWriteDataSource dataSource, String itemNo, String contractNo, Continuation<?> completion) {
        this.dataSource = dataSource;
        this.itemNo = itemNo;
        this.contractNo = contractNo;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super PhotoFeedbackGoodsInfo> continuation) {
        // GoodsInfoParam takes the item number first and the order number second, the same order
        // this constructor receives them in.
        return dataSource.api.postItemFeedback(new GoodsInfoParam(itemNo, contractNo), continuation);
    }
}
