/*
 * Works as a one-argument callback that pushes values into a MediatorLiveData, with behaviour
 * chosen by kind. Kind 0 forwards the given event object as the mediator's value. Any other kind
 * takes a map of MutableLiveData sources, sets the mediator from them and registers each one.
 */
package app.arch.event

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.ralmelix.ObserverAdapter
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailBindingAction

class LiveDataUpdater(
    val liveData: MediatorLiveData<*>,
    val kind: Int
) : UnaryFunction {
    override fun invoke(obj: Any?): Any? {
        when (this.kind) {
            0 -> {
                (liveData as MediatorLiveData<Any?>).setValue(obj as OneShotEvent<*>)
                return Unit
            }
            else -> {
                // An empty map yields true, since all() holds for no elements.
                val map = obj as Map<Any?, MutableLiveData<*>>
                // true only while every source currently holds true
                (liveData as MediatorLiveData<Any?>).setValue(
                    map.values.all { source ->
                        source.getValue() == true
                    }
                )
                // Each source is added once per call, with the same map passed along to the action
                // that reacts to its later changes.
                for (value in map.values) {
                    liveData.addSource(value, ObserverAdapter(DetailBindingAction(liveData, 27, map), 5))
                }
                return Unit
            }
        }
    }
}
