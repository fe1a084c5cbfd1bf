/*
 * Maps four nullable tracking fields from lowercase JSON keys via Gson; the properties are private
 * to the class.
 */
package com.ebay.kr.gmarket.feature.main.viewholder

import com.google.gson.annotations.SerializedName

data class TrackingParams(
    @SerializedName("areaname")
    private val areaName: String?,
    @SerializedName("asn")
    private val asn : String?,
    @SerializedName("landingurl")
    private val landingUrl: String?,
    @SerializedName("areacode")
    private val areaCode: String?
)
