package com.ebay.kr.gmarket.benchmarkable.vip.ext

import androidx.lifecycle.Observer

/**
 * A view of the item page that counts down: it is handed the current time on each tick of the
 * page's TimerObservable.
 */
interface TimerListener : Observer<Long>
