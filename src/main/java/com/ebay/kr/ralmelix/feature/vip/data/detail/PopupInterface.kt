/*
 * Declares a popup with title and content strings, an optional INFO or AD type, and optional
 * tracking.
 */
package com.ebay.kr.ralmelix.feature.vip.data.detail

import app.entity.TrackingSource

interface PopupInterface {
    enum class PopupType {
        INFO,
        AD,
    }
    val title: String
    val type: PopupType?
    val content: String
    val tracking: TrackingSource?
}
