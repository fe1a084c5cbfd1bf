package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.vip.data.ANNATrackingObject
import app.model.ImageInfo

/**
 * 라이브 상태 정보
 */
data class LiveBanner(
    @com.google.gson.annotations.SerializedName("currentServerTime")
    val currentServerTime: String? = null,
    @com.google.gson.annotations.SerializedName("startTime")
    val startTime: String? = null,
    @com.google.gson.annotations.SerializedName("endTime")
    val endTime: String? = null,
    @com.google.gson.annotations.SerializedName("status")
    val status: String? = null,
    @com.google.gson.annotations.SerializedName("name")
    val name: String? = null,
    @com.google.gson.annotations.SerializedName("gateUrl")
    val gateUrl: String? = null,
    @com.google.gson.annotations.SerializedName("introImage")
    val introImage: ImageInfo? = null,
    @com.google.gson.annotations.SerializedName("castingDescription")
    val castingDescription: String? = null,
    @com.google.gson.annotations.SerializedName("tracking")
    val tracking: ANNATrackingObject? = null,
)
