package tracking

import android.content.Context
import app.tracking3.UtExposureTracker
import com.ebay.kr.mage.arch.data.PreferenceStore
import plugin.ComponentAction
import plugin.Initializer

/**
 * The item page's tracking handler: the view model's `TrackingListener` extra, which sends the
 * page's clicks and exposures as the lists' [UtExposureTracker] does, and keeps the response store
 * of the page being loaded. Setting a store before a reload forgets the exposures sent under its
 * name, so the reloaded page reports them again; clearing it leaves no store for the next request.
 */
class DataStateHandler : Initializer {
    private val tracker = UtExposureTracker()

    /** The store of the page being loaded; null when the request carries none. */
    var state: PreferenceStore? = null
        private set

    fun setState(state: PreferenceStore) {
        this.state = state
        tracker.removeExposures(state)
    }

    fun clearState() {
        state = null
    }

    override fun initialize(componentAction: ComponentAction, context: Context?) {
        tracker.initialize(componentAction, context)
    }
}
