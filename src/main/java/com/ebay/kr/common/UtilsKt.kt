/*
 * Builds a tracker and configures it on the default dispatcher, sends its click event at once, and
 * returns the tracker.
 */
package com.ebay.kr.common

import android.view.View
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.montelena.MontelenaTracker
import kotlinx.coroutines.withContext

suspend fun trackClickNowWithContext(view: View? = null, build: MontelenaTracker.() -> Unit) = withContext(AppDispatchers.defaultDispatcher) {
    val tracker = MontelenaTracker(view).apply { build() }
    tracker.trackClickNow()
    tracker
}
