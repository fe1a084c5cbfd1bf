package com.ebay.kr.gmarket.benchmarkable.vip.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * The item page's ticking time, shared by the view holders that count down. The page sets its
 * value on each tick; a listener starts receiving ticks with start, addObserver or observe (for as
 * long as its lifecycle owner is started) and stops with stop or removeObserver.
 */
abstract class TimerObservable : LiveData<Long>() {

    fun start(owner: LifecycleOwner, listener: TimerListener) {
        observe(owner, listener)
    }

    fun addObserver(owner: LifecycleOwner, listener: TimerListener) {
        observe(owner, listener)
    }

    fun stop(listener: TimerListener) {
        removeObserver(listener)
    }
}
