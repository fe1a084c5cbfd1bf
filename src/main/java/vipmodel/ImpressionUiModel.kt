package vipmodel

/** The item page's section model that ImpressionViewHolder.renderContent draws (dispatcher kind 9). */
typealias ImpressionUiModel = app.shop.viewdata.VipSectionModel
