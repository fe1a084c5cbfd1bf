package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import com.ebay.kr.vip.presentation.detail.data.ItemAdditionSummaryResponse

/** An item's additional-information summary, as the item page's info section draws it. */
typealias ItemAdditionSummary = ItemAdditionSummaryResponse
