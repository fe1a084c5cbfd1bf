package com.ebay.kr.vip.presentation.detail.repository

import com.ebay.kr.vip.presentation.detail.data.DetailRequestData
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

class DetailPagingDataSource internal constructor(
    private val dataSource: DetailDataSource,
    private val pendingLoad: PendingLoad,
) {
    /** 첫 페이지 로드: 전체/경량 병렬 시작, 먼저 도달한 결과 반환. */
    internal suspend fun loadPage1(request: DetailRequestData): ItemResponse? {
        // Runs in pendingLoad.scope rather than the coroutineScope below, so returning the lite
        // response neither waits for nor cancels the full request.
        val full = pendingLoad.scope.async {
            dataSource.fetchData(request).apply { isExpanded = false }
        }
        return coroutineScope {
            val lite = async {
                // runCatching turns a lite failure into null instead of failing coroutineScope,
                // which lets select fall back to the full response.
                runCatching { dataSource.fetchLite(request).apply { isExpanded = true } }.getOrNull()
            }
            select<ItemResponse?> {
                full.onAwait { response ->
                    lite.cancel()
                    pendingLoad.job = null
                    response
                }
                lite.onAwait { response ->
                    if (response != null) {
                        // 경량 응답을 먼저 반환하고, 전체 응답 도착(성공/실패 무관) 후 완료 처리.
                        pendingLoad.scope.launch {
                            runCatching { full.await() }
                            onLoadFinished()
                        }
                        response
                    } else {
                        // 경량 로드 실패 시 전체 응답으로 폴백.
                        pendingLoad.job = null
                        full.await()
                    }
                }
            }
        }
    }

    private fun onLoadFinished() {
    }

    suspend fun load(params: DetailRequestData): ItemResponse? = loadPage1(params)

    suspend fun fetchData(params: DetailRequestData): ItemResponse? {
        return dataSource.fetchData(params)
    }
}
