/*
 * Extension helpers for LiveData: a value setter that can be called from any thread, a mediator
 * that forwards changes, and observers that remove themselves after one delivery.
 */
package com.ebay.kr.mage.common.extension

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ebay.kr.mage.arch.MappedLiveData

/**
 * On the main thread the value is set synchronously; elsewhere postValue queues it, and posts made
 * before dispatch collapse to the last one.
 */
fun <T> MutableLiveData<T>.setValueOnMainThread(newValue: T?) {
    if (Thread.currentThread() == Looper.getMainLooper()?.thread) {
        setValue(newValue)
    } else {
        postValue(newValue)
    }
}

/**
 * onChanged runs through the returned MappedLiveData, which the caller must keep and observe.
 */
fun <Y> MutableLiveData<Y>.observeWithMediator(onChanged: (Y) -> Unit) =
    MappedLiveData<Y>().apply {
        addSource(this@observeWithMediator) {
            onChanged(it)
        }
    }

/**
 * Uses observeForever, so no lifecycle is involved; an existing value is delivered at once, and
 * then the observer removes itself.
 */
inline fun <reified T> LiveData<T>.observeOnce(observer: Observer<T?>) {
    observeForever(object : Observer<T?> {
        override fun onChanged(value: T?) {
            observer.onChanged(value)
            removeObserver(this)
        }
    })
}

inline fun <reified T> LiveData<T>.observeOnce(crossinline observer: (T?) -> Unit) {
    observeForever(object : Observer<T?> {
        override fun onChanged(value: T?) {
            observer.invoke(value)
            removeObserver(this)
        }
    })
}
