/*
 * Wraps a MutableLiveData in a new ObservingMediator that passes each value from the source to
 * onChanged.
 */
package com.ebay.kr.mage.arch

import androidx.lifecycle.MutableLiveData

fun <Y> MutableLiveData<Y>.observeChanges(onChanged: (Y) -> Unit): ObservingMediator =
    ObservingMediator().apply {
        addSource(this@observeChanges) {
            onChanged(it)
        }
    }
