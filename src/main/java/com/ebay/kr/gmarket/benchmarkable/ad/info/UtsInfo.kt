/*
 * Carries a tracking key, a value and extras for an ad, and sends a click event with them. The
 * click is sent from a coroutine on the tracking dispatcher, so the call returns before anything
 * is sent.
 */
package com.ebay.kr.gmarket.benchmarkable.ad.info

import android.view.View
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.montelena.MontelenaTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger

interface UtsInfo {
    val utsKey: String?
    val utsValue: String?
    val utsExtras: Map<String, String>?

    @Deprecated(
        "UTS Click 호출은 통합함수를 사용해주세요. (View가 Null인 경우 DSL 사용)",
        replaceWith = ReplaceWith("sendUTSClick(view = view, localCode = utsCode, localOrigin = utsValue)")
    )
    /**
     * A new scope is made on each call, so each click runs as its own coroutine.
     */
    fun sendUtsClick(view: View) {
        CoroutineScope(AppDispatchers.trackDispatcher).launch {
            AppLogger.d("[EbayTracker] track UtsInfo($utsKey, $utsValue, $utsExtras)")

            val montelenaTracker = MontelenaTracker(view)

            // A null or empty key skips the local code, and the event is sent without it.
            utsKey?.run {
                if (isNotEmpty()) {
                    montelenaTracker.localCode { this@run }
                }
            }

            // The origin is always set, even when the value is null.
            montelenaTracker.localOrigin { utsValue }

            montelenaTracker.sendClick()
        }
    }
}
