package homemodel

/** A video of the deal-live section, under the name the home dispatchers import. */
typealias DealLiveVideoItem = app.home.model2.DealLiveVideoItemData
