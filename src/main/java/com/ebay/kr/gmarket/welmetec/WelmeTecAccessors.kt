package com.ebay.kr.gmarket.welmetec

import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.ebay.kr.welmetec.api.request.WelmeTecSearchParams
import com.ebay.kr.welmetec.search.model.ShipType
import com.ebay.kr.welmetec.search.model.WelmeTecFilterChildModel
import com.ebay.kr.welmetec.search.model.WelmeTecFilterShippingModel
import com.ebay.kr.welmetec.search.model.WelmeTecSortModel
import tracking.TrackingInfo

/*
 * The getter and setter calls the smile delivery search screens make on Kotlin properties of the
 * search params and result models (Kotlin reaches those properties by their names, not by their
 * JVM accessors), each reading or writing its property.
 */

fun WelmeTecSearchParams.getMinPrice(): Double = minPrice

fun WelmeTecSearchParams.getMaxPrice(): Double = maxPrice

fun WelmeTecSearchParams.setMinPrice(price: Double) {
    minPrice = price
}

fun WelmeTecSearchParams.setMaxPrice(price: Double) {
    maxPrice = price
}

/** A whole-won price from the filter's price range. */
fun WelmeTecSearchParams.setMinPrice(price: Long) {
    minPrice = price.toDouble()
}

fun WelmeTecSearchParams.setMaxPrice(price: Long) {
    maxPrice = price.toDouble()
}

fun WelmeTecSearchParams.setSort(value: String?) {
    sort = value
}

fun WelmeTecSearchParams.setBrandCodes(codes: ArrayList<String>) {
    brandCodes = codes
}

fun WelmeTecSearchParams.getCategoryCode(): String = categoryCode

fun WelmeTecSearchParams.getKeyword(): String = keyword

fun WelmeTecSearchParams.setFreeShipping(value: Boolean) {
    isFreeShipping = value
}

fun WelmeTecSearchParams.setDawnShipping(value: Boolean) {
    isDawnShipping = value
}

fun WelmeTecSearchParams.isFreeShipping(): Boolean = isFreeShipping

fun WelmeTecSearchParams.setPageNo(value: Int) {
    pageNo = value
}

fun WelmeTecSortModel.getSort(): String? = sort

fun WelmeTecSortModel.getTracking(): TrackingInfo? = tracking

/** Brands and categories of the filter. */
fun WelmeTecFilterChildModel.getCode(): String? = code

fun WelmeTecFilterChildModel.getTracking(): TrackingInfo? = tracking

fun WelmeTecFilterShippingModel.getShipType(): ShipType = shipType

fun WelmeTecFilterShippingModel.isSelected(): Boolean = isSelected

fun NewWelmeTecSearchResult.HeaderInfoInterface.getHeaderImageUrl(): String? = HeaderImageUrl

fun NewWelmeTecSearchResult.HeaderInfoInterface.getLandingUrl(): String? = LandingUrl

fun NewWelmeTecSearchResult.FilterTrackingData.getDawnDelivery(): TrackingInfo = dawnDelivery

fun NewWelmeTecSearchResult.FilterTrackingData.getFreeDelivery(): TrackingInfo = freeDelivery

fun NewWelmeTecSearchResult.FilterTrackingData.getFreeDeliveryDetailFilter(): TrackingInfo = freeDeliveryDetailFilter

fun NewWelmeTecSearchResult.WelmeTecBannerInfo.getLandingUrl(): String? = landingUrl

fun com.ebay.kr.welmetec.api.response.common.FilterSetModel.getTracking(): NewWelmeTecSearchResult.FilterTrackingData? = tracking

/** The tracking's area code: its unique name, the name Montelena sends an event under. */
fun TrackingInfo.getAreaCode(): String? = uniqueName
