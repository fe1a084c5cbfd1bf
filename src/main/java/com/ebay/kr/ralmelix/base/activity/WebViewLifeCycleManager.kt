package com.ebay.kr.ralmelix.base.activity

import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The web views of a screen, held weakly, whose own lifecycle follows the screen's: they pause
 * (timers and scripts stop) when it pauses and resume with it. A screen adds its web view once
 * set up and removes it when destroyed; the list may be changed while it is walked.
 */
class WebViewLifeCycleManager : DefaultLifecycleObserver {

    val references: MutableList<WeakReference<WebView>> = CopyOnWriteArrayList()

    override fun onResume(owner: LifecycleOwner) {
        references.forEach { it.get()?.onResume() }
    }

    override fun onPause(owner: LifecycleOwner) {
        references.forEach { it.get()?.onPause() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        references.clear()
    }
}
