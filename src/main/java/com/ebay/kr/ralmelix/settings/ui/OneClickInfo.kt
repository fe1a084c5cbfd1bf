package com.ebay.kr.ralmelix.settings.ui

/**
 * What the settings screen shows of one-click payment: the popover's guide texts (null: the
 * screen's own) and whether a payment is registered.
 */
data class OneClickInfo(
    val guideTexts: List<String>?,
    val isRegistered: Boolean,
)
