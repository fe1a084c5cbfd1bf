/*
 * Fetches jit modules for a VipRequest as a suspend call, running the work on the IO dispatcher
 * with this use case's DetailRepository.
 */
package com.ebay.kr.vip.domain;

import com.ebay.kr.vip.presentation.detail.repository.DetailRepository;

import coroutine.config.AppCoroutines;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

public final class GetJitModulesUseCase {

    public final DetailRepository repository;

    public GetJitModulesUseCase(DetailRepository detailRepository) {
        this.repository = detailRepository;
    }

    /**
     * Returns what withContext returns: the block's result, or the coroutine suspension marker
     * while the block runs.
     */
    public final Object invoke(VipRequest vipRequest, Continuation continuation) {
        return BuildersKt.withContext(AppCoroutines.ioDispatcher, new GetJitModulesUseCase$invoke$2(this, vipRequest, null), continuation);
    }
}
