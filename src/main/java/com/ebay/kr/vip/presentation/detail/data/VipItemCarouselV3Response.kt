package com.ebay.kr.vip.presentation.detail.data

import annotation.JsonModel
import app.ats.ATSData
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.vip.data.ANNATrackingObject
import com.ebay.kr.vip.data.AdItem
import com.google.gson.annotations.SerializedName
import app.model.AdTrackingObject
import app.shop.viewdata.VipSectionModel

@JsonModel
data class VipItemCarouselV3Response(
	@SerializedName("title")
	override val title: String?,
	@SerializedName("popup")
	override val popup: PopupData?,
	@SerializedName("items")
	override val items: List<AdItem>,
	@SerializedName("adTracking")
	override val adTracking: AdTrackingObject?,
	@SerializedName("tracking")
	override val tracking: ANNATrackingObject?,
	@SerializedName("aTracking")
	override val aTracking: ATrackingData?,
) : VipSectionModel() {
	/**
	 * Built once, on first read. When adTracking is null, all three URL and body arguments are
	 * null.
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

	/**
	 * Tags this section as ITEM_CAROUSEL_V3.
	 */
	override val uiTag: String
		get() = "ITEM_CAROUSEL_V3"

	companion object {
		/**
		 * The ATS impression data of [response]'s ad tracking (the initializer of its lazy
		 * [atsData], as the item page's supplier calls it): its viewable impression URL,
		 * impression URL and body, each null without ad tracking.
		 */
		@JvmStatic
		fun createAtsData(response: VipItemCarouselV3Response): ATSData =
			ATSData(
				vImpUrl = response.adTracking?.getVimpUrl(),
				impUrl = response.adTracking?.getImpressionUrl(),
				impBody = response.adTracking?.getImpressionBody()
			)
	}
}
