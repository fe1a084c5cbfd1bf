package com.ebay.kr.vip.presentation.detail.data

import app.diff2.DiffableItem
import viewdata.HomeShoppingAlarmLoginContainerBinding

class TabModuleDiffCallback(@JvmField val response: HomeShoppingAlarmLoginContainerBinding) : DiffableItem {
	// Items count as the same when both hold the same number of tabs.
	override fun isItemsSame(other: Any): Boolean {
		// Throws ClassCastException on any other response or callback type. Two null tab lists
		// match.
		return (response as TabModuleResponse).tabs?.size ==
			((other as TabModuleDiffCallback).response as TabModuleResponse).tabs?.size
	}

	override fun isContentsSame(other: Any): Boolean {
		// Data-class equality, which compares every Tab field.
		return this@TabModuleDiffCallback.response == (other as TabModuleDiffCallback).response
	}
}
