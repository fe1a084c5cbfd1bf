package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.ralmelix.feature.vip.data.detail.TabType
import com.ebay.kr.vip.data.ANNATrackingObject
import json.JsonField
import viewdata.ChatCardTrackingState
import viewdata.HomeShoppingAlarmLoginContainerBinding

/**
 * Null when tabs is absent.
 */
data class TabModuleResponse(
	@JsonField("tabs")
	val tabs: List<Tab>? = null,
) : HomeShoppingAlarmLoginContainerBinding {
	/**
	 * Every field defaults to null, so a tab with missing JSON keys still builds.
	 */
	data class Tab(
		@JsonField("tabType")
		val tabType: TabType? = null,
		@JsonField("title")
		val title: String? = null,
		@JsonField("count")
		val count: String? = null,
		@JsonField("tracking")
		val tracking: ANNATrackingObject? = null
	): ChatCardTrackingState
}
