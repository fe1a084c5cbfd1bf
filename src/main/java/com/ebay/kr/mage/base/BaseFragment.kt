/*
 * Base fragment that creates a WeakListenerDispatcher in onCreate and reports onStart, onResume,
 * onPause, onStop and onDestroy to its listeners by name through recordLifecycle. It also saves
 * fields into the bundle with AppHelper in onSaveInstanceState and restores them in
 * onActivityCreated. onActivityCreated, onPause and onSaveInstanceState are final, so subclasses
 * can only override the other callbacks.
 */
package com.ebay.kr.mage.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.compose.support.AppHelper
import app.view.dispatch.WeakListenerDispatcher
import log.LogDispatcher

abstract class BaseFragment : Fragment() {

    /**
     * Null until onCreate runs, so an event recorded before then is logged as an error instead of
     * being delivered.
     */
    var lifeCycleManager: WeakListenerDispatcher? = null

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A bundle is present only when the fragment is re-created; on a first launch there is
        // nothing to restore.
        if (savedInstanceState != null) {
            AppHelper.restoreAutoSavedFields(savedInstanceState, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifeCycleManager = WeakListenerDispatcher()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are notified before the clear, so they still receive onDestroy.
        recordLifecycle("onDestroy")
        lifeCycleManager?.listeners?.clear()
    }

    final override fun onPause() {
        super.onPause()
        recordLifecycle("onPause")
    }

    override fun onResume() {
        super.onResume()
        recordLifecycle("onResume")
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the fields that onActivityCreated restores when a saved bundle comes back.
        AppHelper.saveAutoSavedFields(outState, this)
    }

    override fun onStart() {
        super.onStart()
        recordLifecycle("onStart")
    }

    override fun onStop() {
        super.onStop()
        recordLifecycle("onStop")
    }

    /** Shows [message] as a short toast; nothing when the fragment has no context or the message is empty. */
    fun showToastMessage(message: String?) {
        val context = context ?: return
        if (message.isNullOrEmpty()) return
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * Sends the event name to the dispatcher's listeners. A missing dispatcher becomes a
     * NullPointerException that is caught and logged, and so is any NullPointerException a
     * listener throws, so the calling lifecycle method does not fail for that reason.
     */
    fun recordLifecycle(lifecycleEvent: String) {
        try {
            lifeCycleManager?.let {
                it.notifyListeners(lifecycleEvent)
            } ?: throw NullPointerException("lifeCycleManager is null")
        } catch (e: NullPointerException) {
            LogDispatcher.instance.logError(e)
        }
    }
}
