/*
 * Describes a popup: an optional INFO or AD kind, a title, content and optional tracking.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.data.detail

import app.entity.TrackingSource

interface PopupInterface {

    val type: PopupType?

    val title: String

    val content: String

    val tracking: TrackingSource?

    enum class PopupType {
        INFO,
        AD,
        ;
    }
}
