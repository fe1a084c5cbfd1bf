/*
 * Makes one call to the feedback API's simple evaluation point for the stored order number. It
 * passes the coroutine's continuation straight through, so the API call's result, or its
 * suspension, is the block's result.
 */
package com.ebay.kr.ralmelix.premium_review.repository;

import app.fenroria.EvaluationPoint;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The block PremiumWriteRepository.getEvaluationPoint runs in withContext: the order's total and
 * delivery evaluation points from the feedback API.
 */
public final class PremiumWriteDataSource$getEvaluationPoint$2 implements Function2<CoroutineScope, Continuation<? super EvaluationPoint>, Object> {
    private final PremiumWriteDataSource dataSource;
    private final String contractNo;

    /**
     * The completion argument is not kept; only the data source and the order number are.
     */
    public PremiumWriteDataSource$getEvaluationPoint$2(PremiumWriteDataSource dataSource, String contractNo, Continuation<?> completion) {
        this.dataSource = dataSource;
        this.contractNo = contractNo;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super EvaluationPoint> continuation) {
        return dataSource.api.getSimpleEvaluationPoint(contractNo, continuation);
    }
}
