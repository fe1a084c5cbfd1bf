package app.handler

import android.content.Context
import app.tracking3.UtExposureTracker
import plugin.ComponentAction
import plugin.Initializer

/**
 * The image search's tracking events (clicks and exposures): each goes to the UT tracker, which
 * sends it once.
 */
class SearchImageIntentHandler : Initializer {
    private val tracker = UtExposureTracker()

    fun processIntent(componentAction: ComponentAction, context: Context?) {
        tracker.initialize(componentAction, context)
    }

    override fun initialize(componentAction: ComponentAction, context: Context?) {
        processIntent(componentAction, context)
    }
}
