package vipmodel

/** The item page's carousel section state that ComposeTrackingViewHolder.renderContent draws (dispatcher kind 8). */
typealias TrackingUiModel = com.ebay.kr.vip.presentation.detail.data.VipItemCarousel2Response
