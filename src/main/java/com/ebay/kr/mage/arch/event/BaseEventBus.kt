package com.ebay.kr.mage.arch.event

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.common.extension.set
import java.util.EnumMap

/**
 * An event bus whose subclass holds one LiveData per event in [eventMap]; [send] runs the
 * pre-process hook, then posts the event to its LiveData (events with no entry are dropped).
 */
abstract class BaseEventBus<K : Enum<K>> {

    abstract val eventMap: EnumMap<K, MutableLiveData<Event<K>>>

    // 이벤트를 전달하기 전에 호출됩니다.
    open fun sendEventPreProcess(event: K) {}

    fun send(event: K) {
        sendEventPreProcess(event)
        eventMap[event]?.set(Event(event))
    }

    fun createRegister(eventRegister: MageEventBus.EventRegister<K>.() -> Unit): MageEventBus.EventRegister<K> {
        return MageEventBus.EventRegister(eventMap).also(eventRegister)
    }
}
