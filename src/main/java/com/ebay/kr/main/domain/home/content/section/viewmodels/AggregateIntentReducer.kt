/*
 * Handles a recommendation intent by loading components for the section and tab named in the
 * intent's request parameters. For pages after the first, it hands the loaded items to the paging
 * receiver. When the result has items, it then asks the view model for coupon data. The intent is
 * cast unchecked, so any other intent type throws a ClassCastException.
 */
package com.ebay.kr.main.domain.home.content.section.viewmodels

import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.HomeRecommendedBaseComposeViewHolder
import kotlinx.coroutines.CoroutineScope

internal class AggregateIntentReducer(private val intent: ActionTracker.ViewIntent<*>, private val model: ContentViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val it = intent as SectionIntent.RecommendIntent
        // Without request parameters the method returns before any fetch, dispatch or coupon
        // request.
        val requestParams = it.state.requestParams()?: return
        val requestResult = model.contentRepository.requestComponents(requestParams.sectionKey(), requestParams.tabKey())
        // Page 0 is never dispatched here. For a later page, a null result still dispatches, with
        // null items.
        if (it.state.pageIndex() > 0) {
            it.state.stateHolder()?.let { pagingComponentHolder ->
                model.pagingReceiver.dispatch(
                    HomeRecommendedBaseComposeViewHolder.Action.UpdateComponent(
                        pagingComponentHolder,
                        it.state.pageIndex(),
                        requestResult?.items()
                    )
                )
            }
        }
        requestResult?.let { result ->
            if (!result.items().isNullOrEmpty()) {
                // Coupons are requested only for a non-empty result, using the request id and type
                // that the result carries.
                model.requestCouponResponse(result.couponRequestId(), result.couponRequestType(), false)
            }
        }
    }
}
