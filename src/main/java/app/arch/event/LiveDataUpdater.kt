package app.arch.event

import androidx.lifecycle.W_2
import androidx.lifecycle.X_2
import com.ebay.kr.ralmelix.ObserverAdapter
import com.ebay.kr.gmarket.feature.vip.viewholder.detail.DetailBindingAction
import common.UnaryFunction

class LiveDataUpdater(
    val liveData: W_2<Any?>,
    val kind: Int
) : UnaryFunction {
    /**
     * Kind 0 forwards a OneShotEvent; any other kind treats obj as a map of sources.
     */
    override fun invoke(obj: Any?): Any? {
        when (this.kind) {
            0 -> {
                liveData.i(obj as OneShotEvent<*>)
                return Unit
            }
            else -> {
                // An empty map yields true, because all() holds with no elements.
                val map = obj as Map<Any?, X_2<*>>
                // true only while every source currently holds true
                liveData.i(
                    map.values.all { source ->
                        source.d() == true
                    }
                )
                // Each source is added to liveData with an observer built from liveData, 27 and
                // map.
                for (value in map.values) {
                    liveData.m(value, ObserverAdapter(DetailBindingAction(liveData, 27, map), 5))
                }
                return Unit
            }
        }
    }
}
