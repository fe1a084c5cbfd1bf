/*
 * Holds a search keyword with departure and arrival names, codes, dates and weekdays, a seat class
 * and passenger count, plus a set of URLs, filled from JSON by Gson through the SerializedName
 * keys. Each URL field has a Direct-prefixed twin, eight pairs in all, so callers pick one of the
 * two sets.
 */
package com.ebay.kr.gmarketapi.data.search.search

import com.ebay.kr.base.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys keep null, 0 or true. Several property names
 * differ from their JSON keys: "DepartDay" fills departDate and "DepartDayOfWeek" fills departDay,
 * and the same holds for the arrival pair. isMobileBarCollapsed is the only var, so it can be
 * changed after parsing, and it starts as true.
 */
data class VerticalFinderKeywordData (
    @SerializedName("Keyword")
    val keyword: String? = null,
    @SerializedName("DepartName")
    val departName: String? = null,
    @SerializedName("DepartCode")
    val departCode: String? = null,
    @SerializedName("ArrivalName")
    val arrivalName: String? = null,
    @SerializedName("ArrivalCode")
    val arrivalCode: String? = null,
    @SerializedName("DepartDay")
    val departDate: String? = null,
    @SerializedName("DepartDayOfWeek")
    val departDay: String? = null,
    @SerializedName("ArrivalDay")
    val arrivalDate: String? = null,
    @SerializedName("ArrivalDayOfWeek")
    val arrivalDay: String? = null,
    @SerializedName("SeatClass")
    val seatClass: String? = null,
    @SerializedName("NumberOfPassenger")
    val numberOfPassenger: Int = 0,
    @SerializedName("IsMobileBarCollapsed")
    var isMobileBarCollapsed: Boolean = true,
    @SerializedName("OneWayTapUrl")
    val oneWayTapUrl: String?= null,
    @SerializedName("MultiTapUrl")
    val multiTapUrl: String? = null,
    @SerializedName("DeparturePointUrl")
    val departurePointUrl: String? = null,
    @SerializedName("ArrivalPointUrl")
    val arrivalPointUrl: String? = null,
    @SerializedName("DepartureDayUrl")
    val departureDayUrl: String? = null,
    @SerializedName("ArrivalDayUrl")
    val arrivalDayUrl: String? = null,
    @SerializedName("SeatClassUrl")
    val seatClassUrl: String? = null,
    @SerializedName("SearchUrl")
    val searchUrl: String? = null,
    @SerializedName("DirectOneWayTapUrl")
    val directOneWayTapUrl: String?= null,
    @SerializedName("DirectMultiTapUrl")
    val directMultiTapUrl: String? = null,
    @SerializedName("DirectDeparturePointUrl")
    val directDeparturePointUrl: String? = null,
    @SerializedName("DirectArrivalPointUrl")
    val directArrivalPointUrl: String? = null,
    @SerializedName("DirectDepartureDayUrl")
    val directDepartureDayUrl: String? = null,
    @SerializedName("DirectArrivalDayUrl")
    val directArrivalDayUrl: String? = null,
    @SerializedName("DirectSeatClassUrl")
    val directSeatClassUrl: String? = null,
    @SerializedName("DirectSearchUrl")
    val directSearchUrl: String? = null
) : BaseModel()
