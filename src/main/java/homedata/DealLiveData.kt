package homedata

/** The home feed's live-deal section data (the deal-live B card list); the name the merged compose dispatcher's kind 14 casts to, which DealLiveViewHolder.DealLive renders. */
typealias DealLiveData = app.home.model2.DealLiveBComposeData
