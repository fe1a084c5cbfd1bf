package exposure

import android.view.View

/**
 * Sends a screen's exposure (its [screenName]) to the exposure listeners registered in [listeners];
 * with none registered, [send] fails with an IllegalStateException, which its callers catch and log.
 */
class ExposureTracker(private val view: View?) {
    @JvmField
    var screenName: String? = null

    fun send() {
        val name = screenName ?: throw IllegalStateException("ExposureTracker: no screen name")
        val targets = synchronized(listeners) { listeners.toList() }
        if (targets.isEmpty()) {
            throw IllegalStateException("ExposureTracker: no exposure listener for $name")
        }
        for (listener in targets) {
            listener(name, view)
        }
    }

    companion object {
        /** The receivers of screen exposures: the screen name and the view that was exposed. */
        @JvmField
        val listeners: MutableList<(String, View?) -> Unit> = ArrayList()
    }
}
