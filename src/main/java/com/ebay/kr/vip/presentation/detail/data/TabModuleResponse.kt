/*
 * Gson model of a tab module: an optional list of tabs. The response implements
 * HomeShoppingAlarmLoginContainerBinding, and TabModuleDiffCallback casts that binding back to
 * this type to compare tab counts.
 */
package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.ralmelix.feature.vip.data.detail.TabType
import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName
import viewdata.ChatCardTrackingState
import viewdata.HomeShoppingAlarmLoginContainerBinding

data class TabModuleResponse(
	@SerializedName("tabs")
	val tabs: List<Tab>? = null,
) : HomeShoppingAlarmLoginContainerBinding {
	/**
	 * Each field is nullable and defaults to null, so a tab missing from the JSON still
	 * deserializes.
	 */
	data class Tab(
		@SerializedName("tabType")
		val tabType: TabType? = null,
		@SerializedName("title")
		val title: String? = null,
		@SerializedName("count")
		val count: String? = null,
		@SerializedName("tracking")
		val tracking: ANNATrackingObject? = null
	): ChatCardTrackingState
}
