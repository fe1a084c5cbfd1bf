package vipmodel

/** The item page's compose carousel row that DetailComposeViewHolder2.renderContent draws (dispatcher kind 7). */
typealias DetailUiModel = com.ebay.kr.vip.presentation.detail.data.VipItemCarousel2Response
