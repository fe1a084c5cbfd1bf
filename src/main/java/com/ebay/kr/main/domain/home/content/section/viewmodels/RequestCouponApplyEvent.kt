/*
 * Applies a coupon from an action button model and reports the outcome through a callback on the
 * main dispatcher. A model without coupon info or a coupon code gets null back, and the repository
 * is not called. Otherwise the repository's apply event is requested with the model's apply key.
 * Success lowers the coupon's remaining count by one. A TokenException either has its result
 * action handled on the main dispatcher, or, with no handled result and result code 0, lowers the
 * count the same way; the callback then receives the model.
 */
package com.ebay.kr.main.domain.home.content.section.viewmodels

import android.content.Context
import com.ebay.kr.ralmelix.auth.api.TokenException
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import dispatcher.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.requestCouponApplyEvent(
    context: Context,
    model: ActionButtonComponentModel,
    viewModel: ContentViewModel,
    callback: (ActionButtonComponentModel?) -> Unit
) {
    val applicationContext = context.applicationContext
    val couponInfo = model.couponInfo()
    val couponCode = couponInfo?.code()
    // Both values must be present; either one missing ends the request here.
    if (couponInfo == null || couponCode == null) {
        withContext(DispatcherProvider.main()) {
            callback(null)
        }
        return
    }
    // runCatching catches every failure, so exceptions other than TokenException leave the count
    // unchanged and still fall through to the callback with the model.
    runCatching {
        viewModel.homeRepository.getApplyEvent(model.applyKey())
    }.onFailure { exception ->
        when (exception) {
            is TokenException -> {
                val result = exception.resultAction
                // handled is null when there is no result action, or when handling it yields null.
                val handled = result?.let {
                    withContext(DispatcherProvider.main()) {
                        handleTokenResultAction(it, model, applicationContext, context)
                    }
                }
                // An unhandled token result with code 0 still counts as an applied coupon
                if (handled == null && exception.resultCode == 0) {
                    val couponInfo = model.couponInfo()
                    // A count of 1 becomes 0, so the coupon is disabled and marked sold out; a
                    // count of 3 becomes 2 and stays enabled.
                    val remainingCount = couponInfo.remainingCount() - 1
                    couponInfo.setRemainingCount(remainingCount)
                    if (couponInfo.remainingCount() <= 0) {
                        model.couponInfo().setEnabled(false)
                        model.couponInfo().setSoldOut(true)
                    }
                }
            }
        }
    }.onSuccess {
        val couponInfo = model.couponInfo()
        val remainingCount = couponInfo.remainingCount() - 1
        couponInfo.setRemainingCount(remainingCount)
        if (couponInfo.remainingCount() <= 0) {
            model.couponInfo().setEnabled(false)
            model.couponInfo().setSoldOut(true)
        }
    }
    // Reached after success and after any caught failure, so the callback gets the model, updated
    // or not.
    withContext(DispatcherProvider.main()) {
        callback(model)
    }
}

/**
 * [requestCouponApplyEvent] under the names the content page's view model calls it by (its
 * coupon request runs in the view model's own scope).
 */
suspend fun CoroutineScope.requestCouponApplyEventRequest(
    context: Context,
    actionButtonData: ActionButtonComponentModel,
    contentViewModel: ContentViewModel,
    pair: (ActionButtonComponentModel?) -> Unit
) = requestCouponApplyEvent(context, actionButtonData, contentViewModel, pair)
