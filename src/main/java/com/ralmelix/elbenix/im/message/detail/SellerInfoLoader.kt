/*
 * Builds the seller header state by fetching the seller's profile and list info, substituting
 * empty defaults for whichever call fails. Only when both calls fail does it dispatch the offline
 * state; the result is returned either way, with profileLoaded telling whether the profile call
 * succeeded.
 */
package com.ralmelix.elbenix.im.message.detail

import logging.AppLogger
import app.seller.SellerInfo
import app.seller.SellerProfile

/**
 * Loads seller profile + seller list info from the chat page service and
 * combines the success / failure paths into [SellerInfoLoaded].
 */
internal class SellerInfoLoader(private val viewModel: BuyerMessageListViewModel) {

    suspend fun run(): SellerInfoLoaded {
        // The seller id is the part of sessionKey before the first underscore, e.g. "42_7" gives
        // "42"; a key without "_" is used whole.
        val sellerId = viewModel.sessionKey.split("_").firstOrNull() ?: viewModel.sessionKey
        val profileResult = viewModel.chatPageService.getSellerProfile(sellerId, viewModel.userSession.currentUser().userId)
        val listInfoResult = viewModel.chatPageService.getSellerListInfo(sellerId)
        val profile = profileResult.getOrElse { error ->
            AppLogger.logger?.error("BuyerMessageListVM", "getSellerProfile failed: ${error.message}", error)
            SellerProfile()
        }
        val listInfo = listInfoResult.getOrElse { error ->
            AppLogger.logger?.error("BuyerMessageListVM", "getSellerListInfo failed: ${error.message}", error)
            SellerInfo()
        }
        if (profileResult.isFailure && listInfoResult.isFailure) {
            AppLogger.logger?.warn("BuyerMessageListVM", "seller info both requests failed, treat as offline")
            viewModel.dispatch(OfflineState)
        }
        // An empty shop name falls back to the list nickname for sellerName.
        return SellerInfoLoaded(
            sellerId = sellerId,
            sellerName = profile.shopName.ifEmpty { listInfo.nickName },
            isOpenHours = profile.withinBusinessHours,
            isConsent = profile.isConsented,
            responseTime = profile.responseTime,
            sellerBlock = profile.sellerBlock,
            profileNickName = listInfo.nickName,
            profileHeadUrl = listInfo.headUrl,
            buyerBlock = profile.buyerBlock,
            profileLoaded = profileResult.isSuccess,
        )
    }
}
