package com.ebay.kr.main.domain.home.content.section.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes the value for as long as the owner is alive (the group item sheet's one-shot loading
 * and count events).
 */
fun <T> LiveData<T>.rxObserve(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, observer)
}
