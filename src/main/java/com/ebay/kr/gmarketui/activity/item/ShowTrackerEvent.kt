package com.ebay.kr.gmarketui.activity.item

import com.ebay.kr.montelena.TrackingNameProvider

class ShowTrackerEvent : TrackingNameProvider {
    override fun build(): String = "200004140"
}
