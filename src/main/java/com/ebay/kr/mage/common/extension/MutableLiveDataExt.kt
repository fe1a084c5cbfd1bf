package com.ebay.kr.mage.common.extension

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.event.Event

/** Sets the value at once on the main thread, or posts it from any other thread. */
fun <T> MutableLiveData<T>.updateValue(newValue: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) value = newValue else postValue(newValue)
}

/** Same as [updateValue]. */
fun <T> MutableLiveData<T>.set(newValue: T) = updateValue(newValue)

/** Same as [updateValue]. */
fun <T> MutableLiveData<T>.safeSetValue(newValue: T) = updateValue(newValue)

/** Wraps [content] in a new [Event] and delivers it. */
fun <T> MutableLiveData<Event<T>>.sendEvent(content: T) = updateValue(Event(content))

/** Same as [sendEvent]. */
fun <T> MutableLiveData<Event<T>>.emit(content: T) = updateValue(Event(content))

/** Same as [updateValue]. */
fun <T> MutableLiveData<T>.setValueSafely(newValue: T) = updateValue(newValue)

/** Same as [updateValue]. */
fun <T> MutableLiveData<T>.postEvent(newValue: T) = updateValue(newValue)

/** Same as [updateValue], taking null as well (it clears the value). */
@Suppress("UNCHECKED_CAST")
fun <T> MutableLiveData<T>.setValueSafe(newValue: T?) = (this as MutableLiveData<T?>).updateValue(newValue)
