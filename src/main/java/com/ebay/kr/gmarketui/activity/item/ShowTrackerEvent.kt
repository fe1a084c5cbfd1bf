/*
 * Supplies the fixed tracking name sent when the layer's close button is tapped.
 */
package com.ebay.kr.gmarketui.activity.item

import com.ebay.kr.montelena.TitleBuilder
import com.ebay.kr.montelena.TrackingNameProvider

class ShowTrackerEvent : TrackingNameProvider, TitleBuilder {
    override fun build(): String = "200004140"
}
