package com.ebay.kr.ralmelix.feature.vip.composable

import com.ebay.kr.mage.time.TimeDuration
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel

/**
 * When the page's data was last refreshed. The countdown's listener is the item page's view model
 * (VipCountdownTickListener casts it so); any other listener has no refresh time.
 */
val CountdownListener.lastRefreshTime: TimeDuration?
    get() = (this as? DetailViewModel)?.lastRefreshTime
