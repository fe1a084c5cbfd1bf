package app.tracking.impression

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Calls [onImpression] once, the first time [view] is drawn while shown on screen (some part of it
 * inside the window). [start] begins watching; the tracker stops itself after the impression or
 * when the view is detached.
 */
class ViewImpressionTracker(private val view: View) {

    var onImpression: (() -> Unit)? = null

    private var done = false

    private val rect = Rect()

    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        check()
        true
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            stop()
        }
    }

    fun start() {
        done = false
        view.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        view.addOnAttachStateChangeListener(attachListener)
        check()
    }

    fun stop() {
        view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        view.removeOnAttachStateChangeListener(attachListener)
    }

    private fun check() {
        if (done || !view.isShown || !view.getGlobalVisibleRect(rect)) return
        done = true
        stop()
        onImpression?.invoke()
    }
}
