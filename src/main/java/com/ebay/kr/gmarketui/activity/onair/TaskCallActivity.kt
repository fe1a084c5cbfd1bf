/*
 * An Activity that finishes in onCreate as soon as it is created.
 */
package com.ebay.kr.gmarketui.activity.onair

import android.app.Activity
import android.os.Bundle

class TaskCallActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
