package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.vip.data.ANNATrackingObject
import app.model.ImageInfo

/**
 * 라이브 상태 정보
 */
data class LiveBanner(
    @json.JsonField("currentServerTime")
    val currentServerTime: String? = null,
    @json.JsonField("startTime")
    val startTime: String? = null,
    @json.JsonField("endTime")
    val endTime: String? = null,
    @json.JsonField("status")
    val status: String? = null,
    @json.JsonField("name")
    val name: String? = null,
    @json.JsonField("gateUrl")
    val gateUrl: String? = null,
    @json.JsonField("introImage")
    val introImage: ImageInfo? = null,
    @json.JsonField("castingDescription")
    val castingDescription: String? = null,
    @json.JsonField("tracking")
    val tracking: ANNATrackingObject? = null,
)
