/*
 * Removes one goods code from the search result favorites through the view model's repository.
 * When that call returns, the code is removed from the view model's favoriteGoodsCodes, a
 * remove-favorite event is posted and onSuccess runs. An ApiResultException whose result code
 * equals the Success code is handled the same way, and other API errors go to onFailure.
 */
package com.ebay.kr.main.domain.search.result.viewmodel

import com.ebay.kr.ralmelix.api.StarGateResultCode
import com.ebay.kr.ralmelix.auth.api.ApiResultException
import com.ebay.kr.main.domain.home.content.section.data.FavoriteSection
import com.ebay.kr.main.domain.search.result.event.SrpEvent

internal class DeleteFavoriteItemTask(
    private val goodsCode: String?,
    private val model: SrpViewModel,
    private val onSuccess: () -> Unit,
    private val onFailure: (ApiResultException) -> Unit,
) {
    suspend fun run() {
        // With a null goods code the task stops here, before any request or callback.
        goodsCode ?: return
        runCatching {
            model.repository.fetchGoodsFavoriteCount(goodsCode!!, FavoriteSection.SRP)
        }.onSuccess {
            model.favoriteGoodsCodes.remove(goodsCode)
            model.postEvent(SrpEvent.removeFavorite())
            onSuccess()
        }.onFailure { error ->
            if (error is ApiResultException) {
                // An exception carrying the Success result code still counts as a success
                val success = error.resultCode == StarGateResultCode.Success.code
                if (success) {
                    model.favoriteGoodsCodes.remove(goodsCode)
                    model.postEvent(SrpEvent.removeFavorite())
                    onSuccess()
                } else {
                    onFailure(error)
                }
            }
        }
    }
}
