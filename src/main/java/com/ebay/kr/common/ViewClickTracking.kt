package com.ebay.kr.common

import android.view.View
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.trackClickNow

/**
 * Sends a click for this view with what [build] sets on the tracker (its name, its origin
 * properties), as the smile delivery list's banner and "more" clicks send theirs.
 */
fun View.sendTracking(build: MontelenaTracker.() -> Unit): MontelenaTracker = trackClickNow(this, build)
