package timer

import androidx.lifecycle.Observer
import com.ebay.kr.ralmelix.event.live.TimeElapseEventData

/**
 * A source of the item page's ticking time. A registered observer receives every tick until it is
 * removed (DetailViewModel.registerLiveEventObserver has this shape: it observes TimeTickerLiveData
 * forever).
 */
interface TimerObservable {
    fun registerLiveEventObserver(observer: Observer<in TimeElapseEventData>)
}
