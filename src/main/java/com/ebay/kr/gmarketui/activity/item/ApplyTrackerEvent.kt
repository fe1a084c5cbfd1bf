package com.ebay.kr.gmarketui.activity.item

import com.ebay.kr.montelena.TrackingNameProvider

class ApplyTrackerEvent : TrackingNameProvider {
    override fun build(): String = "200004142"
}
