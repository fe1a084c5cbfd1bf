package com.ebay.kr.mage.arch

import androidx.lifecycle.MediatorLiveData

/** A MediatorLiveData whose value is mapped from the sources added to it. */
open class MappedLiveData<T> : MediatorLiveData<T>()
