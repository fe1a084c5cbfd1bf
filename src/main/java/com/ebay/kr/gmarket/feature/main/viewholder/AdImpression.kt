package com.ebay.kr.gmarket.feature.main.viewholder

import json.JsonField

/**
 * Click and impression tracking URLs for one ad. Either may be absent.
 */
data class AdImpression(
    @JsonField("clickSecureUrl")
    val clickSecureUrl: String? = null,
    @JsonField("impSecureUrl")
    val impSecureUrl: String? = null
)
