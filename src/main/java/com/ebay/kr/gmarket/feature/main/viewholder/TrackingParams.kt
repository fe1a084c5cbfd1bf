package com.ebay.kr.gmarket.feature.main.viewholder

import json.JsonField

/**
 * Tracking values bound from the lowercase JSON keys shown. All are private and nullable.
 */
data class TrackingParams(
    @JsonField("areaname")
    private val areaName: String?,
    @JsonField("asn")
    private val asn : String?,
    @JsonField("landingurl")
    private val landingUrl: String?,
    @JsonField("areacode")
    private val areaCode: String?
)
