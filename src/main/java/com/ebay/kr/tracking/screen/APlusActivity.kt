/*
 * Shows a WebView as the whole content with the JS bridge attached. It loads the URL from the
 * launching intent's targetUrl query parameter, read with getQueryParamIgnoreCase. With no data
 * URI or no such parameter, nothing loads.
 */
package com.ebay.kr.tracking.screen

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity
import com.garsavan.android.webext.JSBridgeManager
import util.getQueryParamIgnoreCase

class APlusActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val aplusWebview = WebView(this).also {
            setContentView(it)
        }.apply {
            JSBridgeManager.setupBridge(this)
        }
        intent.data?.let {
            val endPoint = it.getQueryParamIgnoreCase("targetUrl")
            if(endPoint != null) {
                aplusWebview.loadUrl(endPoint)
            }
        }
    }
}
