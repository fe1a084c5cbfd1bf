package homedata

/** One live-deal C card's data; the name the merged compose dispatcher's kind 15 casts to, which DealLiveCItemViewHolder.renderContent renders. */
typealias DealLiveItemData = app.home.model2.DealLiveCViewData
