package vipmodel

/** The item page's additional-information summary that SummaryComposeViewHolder.Content draws (dispatcher kind 6). */
typealias SummaryUiModel = com.ebay.kr.vip.presentation.detail.data.ItemAdditionSummaryResponse
