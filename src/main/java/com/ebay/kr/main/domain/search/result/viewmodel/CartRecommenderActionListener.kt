/*
 * Routes actions from the cart recommender compose view holder to the view model. An item click
 * sends a click log, posts a landing event for the item link and, if an ad click URL is present,
 * tracks it. An impression passes its data URL to trackUrlClick.
 */
package com.ebay.kr.main.domain.search.result.viewmodel

import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewmodel.CartRecommenderActionHandler
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderSubComposeViewHolder

class CartRecommenderActionListener(
    private val model: SrpViewModel
) : CartRecommenderActionHandler {
    override fun onIntent(intent: ActionTracker.ViewIntent<*>) {
        // Intents of any other type match no branch and do nothing.
        when(intent) {
            is CartRecommenderSubComposeViewHolder.ItemAction.ClickItem -> {
                model.sendUTSClickPelvaTor(intent.view, intent.data)
                model.postEvent(SrpEvent.moveToLanding(intent.link, null))
                if (!intent.atsClickUrl.isNullOrEmpty()) {
                    model.trackClick(intent.atsClickUrl)
                }
            }

            is CartRecommenderSubComposeViewHolder.ItemAction.SendAtsImpression -> {
                if (!intent.data.isNullOrEmpty()) {
                    model.trackUrlClick(intent.data)
                }
            }
        }

    }
}
