/*
 * Handles product card intents in the search results. An item click sets a landing event for the
 * card's tracking landing URL, and a cart click sets a move-to-URL event for the product link.
 * Both then send a click log and pass the ad click URL to trackClick. A URL intent passes its
 * state to trackUrlClick.
 */
package com.ebay.kr.main.domain.search.result.viewmodel

import intent.ActionTracker
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.common.extension.set
import com.ebay.kr.mage.core.tracker.TrackClick
import product.ProductViewIntent

class ProductIntentListener(
    private val model: SrpViewModel
) : ActionTracker {

    @TrackClick
    override fun onIntent(intent: ActionTracker.ViewIntent<*>) {
        when (intent) {
            is ProductViewIntent.ClickItem -> {
                // Here the event is set on uiEventLiveData directly rather than going through
                // postEvent.
                model.uiEventLiveData.set(
                    SrpEvent.moveToLanding(intent.state.cardData?.tracking?.landingUrl, null)
                )

                model.sendUTSClickPelvaTor(intent.view, intent.state.cardData?.tracking)
                val link = intent.state.ats?.clickUrl
                model.trackClick(link)
            }

            is ProductViewIntent.ClickCart -> {
                model.uiEventLiveData.set(
                    SrpEvent.moveToUrl(intent.state.product.linkUrl)
                )

                model.sendUTSClickPelvaTor(intent.view, intent.state.product.utsData)
                val link = intent.state.product.itemAts?.clickUrl
                model.trackClick(link)
            }

            is ProductViewIntent.ClickUrl -> {
                model.trackUrlClick(intent.state)
            }
        }
    }
}
