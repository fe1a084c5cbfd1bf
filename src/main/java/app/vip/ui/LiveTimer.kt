package app.vip.ui

import androidx.lifecycle.Observer
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData

/**
 * The live countdown of a broadcast row: the row ([observer]) hears the shared time ticker while
 * the broadcast is bound (DetailBindingFunction kind 19 starts it); [stop] ends the row's ticks, as
 * for a signed-out user. For a signed-in user it goes with the alarm status request (its callback's
 * target).
 */
class LiveTimer(private val observer: Observer<Any?>) {
    fun stop() {
        TimeTickerLiveData.removeObserver(observer)
    }
}
