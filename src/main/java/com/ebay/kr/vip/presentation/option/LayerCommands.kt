package com.ebay.kr.vip.presentation.option

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.arch.event.EventObserver
import com.ebay.kr.mage.arch.event.Event

/**
 * A layer command of the option sheet that opens an option group's own layer: the container
 * pushes [layerFragment] onto its back stack.
 */
class ShowGroup(val layerFragment: Fragment)

/**
 * The option view model's layer commands are plain numbers (2: scroll the list to the
 * selection), delivered on every change; the container reads a command as its content, and a
 * number is never a [ShowGroup].
 */
fun Int.getContentIfNotHandledAndNotBlank(): Any = this

/**
 * Observes a LiveData of [Event]s with an [EventObserver]: each event's content reaches the
 * observer's action once per the observer's key, as the observer does with one-shot events.
 */
fun <T : Any> LiveData<out Event<T>>.observe(owner: LifecycleOwner, observer: EventObserver<Any>) {
    observe(owner) { event ->
        event?.consume(observer.consumerKey)?.let { observer.action.invoke(it, null) }
    }
}
