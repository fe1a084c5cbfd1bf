package com.ebay.kr.common

import android.view.View
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * The home item cards' accessibility and click tracking helpers: the card image's description
 * (badge alt text, label and name, [setCardDescription]) and the card's UTS click.
 */
object ItemTrackerHelper {

    /** Describes the card's image for accessibility and keeps [decorView] (its label or info) from being read out. */
    @JvmStatic
    fun bind(imageView: View?, card: ItemCard, decorView: View?) = setCardDescription(imageView, card, decorView)

    /** [bind] for a card whose badge image carries the description. */
    @JvmStatic
    fun bindBadge(imageView: View?, card: ItemCard, decorView: View?) = setCardDescription(imageView, card, decorView)

    /** [bind] for a card whose item image carries the description. */
    @JvmStatic
    fun bindImage(imageView: View?, card: ItemCard, decorView: View?) = setCardDescription(imageView, card, decorView)

    /** Sends the card's UTS click (area code, origin and extra data of [uts]) through [tracker]. */
    @JvmStatic
    fun sendClick(tracker: MontelenaTracker, uts: UTSTrackingDataV2) {
        tracker.setUtsBuilder { uts }.sendClick()
    }
}
