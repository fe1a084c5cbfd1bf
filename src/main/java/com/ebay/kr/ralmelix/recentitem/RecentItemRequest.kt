package com.ebay.kr.ralmelix.recentitem

import androidx.lifecycle.MutableLiveData
import app.gnb2.GnbRviService
import app.recent.RecentItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import log.LogDispatcher

/**
 * The request that [RecentItemManager.requestRecentItem] launches: after [delayTime] ms it fetches
 * the navigation bar's recently viewed item and posts it to the manager's live data. A failed
 * fetch is logged and posts null, which clears the item shown before.
 */
fun recentItemRequest(delayTime: Long): suspend CoroutineScope.() -> Unit = {
    delay(delayTime)
    @Suppress("UNCHECKED_CAST")
    val items = RecentItemManager.recentItemsLiveData as MutableLiveData<RecentItemData?>
    try {
        items.postValue((RecentItemManager.cacheLazy.value as GnbRviService).fetchGnbRvi())
    } catch (exception: Exception) {
        LogDispatcher.instance.logError(exception)
        items.postValue(null)
    }
}
