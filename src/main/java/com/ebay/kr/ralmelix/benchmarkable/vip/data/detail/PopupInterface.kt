package com.ebay.kr.ralmelix.benchmarkable.vip.data.detail

import com.ebay.kr.ralmelix.benchmarkable.vip.data.TrackingData

interface PopupInterface {

    /**
     * type is nullable, so a popup may be neither INFO nor AD.
     */
    val type: PopupType?

    val title: String

    val content: String

    val tracking: TrackingData?

    enum class PopupType {
        INFO,
        AD,
        ;
    }
}
