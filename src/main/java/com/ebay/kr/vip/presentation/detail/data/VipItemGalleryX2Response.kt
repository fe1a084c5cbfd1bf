/*
 * Gson model of a two-column ad item gallery: a title, ad items, an optional full view and three
 * tracking objects. It builds ATS impression data from the ad tracking, takes exposure from
 * aTracking, and compares itself with other DetailTitleData entries.
 */
package com.ebay.kr.vip.presentation.detail.data

import annotation.JsonModel
import app.ats.ATSData
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.vip.data.ANNATrackingObject
import com.ebay.kr.vip.data.AdItem
import app.common.BaseExposableItem
import com.google.gson.annotations.SerializedName
import app.model.AdTrackingObject
import app.shop.viewdata.DetailTitleData

@JsonModel
data class VipItemGalleryX2Response(
	@SerializedName("tracking")
	override val tracking: ANNATrackingObject?,
	@SerializedName("title")
	override val title: String,
	@SerializedName("items")
	override val items: List<AdItem>,
	@SerializedName("fullView")
	override val fullView: FullView?,
	@SerializedName("adTracking")
	override val adTracking: AdTrackingObject?,
	@SerializedName("aTracking")
	override val aTracking: ATrackingData?,
) : BaseExposableItem(), DetailTitleData {
	/**
	 * Computed once on first read, then cached for this instance.
	 */
	override val atsData: ATSData by lazy {
		ATSData(
			vImpUrl = adTracking?.getVimpUrl(),
			impUrl = adTracking?.getImpressionUrl(),
			impBody = adTracking?.getImpressionBody()
		)
	}

	override val exposure: AUTData?
		get() = aTracking?.exposure

	override val uiTag: String
		get() = "ITEM_GALLERY_X2"

	override fun isContentsSame(target: DetailTitleData): Boolean {
		// Data-class equality covers all six constructor properties, so any change there means new
		// content; the lazy atsData is not part of it.
		return this == target
	}

	override fun isItemsSame(target: DetailTitleData): Boolean {
		// Identity rests on the item list alone, compared element by element, so equal items with
		// different titles count as the same entry.
		return items == target.items
	}

	companion object {
		/**
		 * The ATS impression data of [response]'s ad tracking (the initializer of its lazy
		 * [atsData], as the item page's supplier calls it): its viewable impression URL,
		 * impression URL and body, each null without ad tracking.
		 */
		@JvmStatic
		fun createAtsData(response: VipItemGalleryX2Response): ATSData =
			ATSData(
				vImpUrl = response.adTracking?.getVimpUrl(),
				impUrl = response.adTracking?.getImpressionUrl(),
				impBody = response.adTracking?.getImpressionBody()
			)
	}
}
