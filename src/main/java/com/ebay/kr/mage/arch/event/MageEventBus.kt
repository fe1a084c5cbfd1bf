/*
 * Routes enum-keyed events through a map of LiveData that subclasses supply: sendEvent runs the
 * pre-process hook, then sets an Event wrapping the key on that key's LiveData, which observers
 * registered through an EventRegister over the same map receive. Keys missing from the map are
 * skipped on send and on observe.
 */
package com.ebay.kr.mage.arch.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.common.extension.set
import java.util.EnumMap

abstract class MageEventBus<K : Enum<K>> {

    // 이벤트를 전달하기 전에 호출됩니다.
    open fun sendEventPreProcess(event: K) {}

    fun sendEvent(event: K) {
        sendEventPreProcess(event)
        getEventMap()[event]?.set(Event(event))
    }

    fun createRegister(eventRegister: EventRegister<K>.() -> Unit): EventRegister<K> {
        return EventRegister<K>(getEventMap()).also(eventRegister)
    }

    abstract fun getEventMap(): EnumMap<K, MutableLiveData<Event<K>>>

    class EventRegister<K : Enum<K>>(
        val eventSeqMap: EnumMap<K, MutableLiveData<Event<K>>>
    ) {

        fun observe(lifecycleOwner: LifecycleOwner, event: K, observer: ObserverWrapper<K>) {
            // LiveData passes the value it already holds to a newly added observer, so that value
            // is marked consumed for this observer's id first.
            eventSeqMap[event]?.apply {
                value?.markConsumed(observer.id())
                observe(lifecycleOwner, observer)
            }
        }

        fun observeAll(lifecycleOwner: LifecycleOwner, observer: ObserverWrapper<K>, vararg events: K) {
            val eventBus = MediatorLiveData<Event<K>>()
            for (event in events) {
                eventSeqMap[event]?.apply {
                    value?.markConsumed(observer.id())
                    eventBus.addSource(this) { eventBus.postValue(it) }
                }
            }
            eventBus.observe(lifecycleOwner, observer)
        }
    }
}
