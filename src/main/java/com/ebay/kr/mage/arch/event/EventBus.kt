package com.ebay.kr.mage.arch.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

/**
 * Subscribing to a [MageEventBus] from a screen: a [Subscriber] on the bus's source registers one
 * observer for several of its events, tied to a lifecycle.
 */
object EventBus {

    class Subscriber<K : Enum<K>>(private val source: MageEventBus<K>) {

        /**
         * [observer] receives each of [events] sent while [owner] is at least started. Events
         * already on the bus when this runs count as handled for the observer, so it sees only
         * later ones.
         */
        fun observe(owner: LifecycleOwner, observer: EventObserver<K>, vararg events: K) {
            val merged = MediatorLiveData<Event<K>>()
            val map = source.getEventMap()
            for (event in events) {
                map[event]?.let { live ->
                    live.value?.markConsumed(observer.id())
                    merged.addSource(live) { merged.value = it }
                }
            }
            merged.observe(owner, observer)
        }

        /** The same as [observe]. */
        fun subscribe(owner: LifecycleOwner, observer: EventObserver<K>, vararg events: K) =
            observe(owner, observer, *events)
    }
}
