/*
 * Suspends for three seconds, then clears backKeyPressed on the activity.
 */
package com.ebay.kr.ralmelix.base.activity

import kotlinx.coroutines.delay

suspend fun BaseFragmentActivity.resetBackKeyPressed() {
    delay(3000)
    backKeyPressed = false
}
