package handler

import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.arch.list.MageAdapter

/**
 * The item page's list host (DetailFragment): the adapter of its rows, the header adapter above
 * them and its refresh, whether pull to refresh is on, and what it does when a load fails.
 */
interface DetailViewHandler {
    /** The adapter of the page's rows. */
    fun provideAdapter(): MageAdapter

    /** The adapter of the header row above the page's rows. */
    fun provideHeaderAdapter(): RecyclerView.Adapter<*>

    /** Shows the current response's header row in the header adapter. */
    fun updateHeaderAdapter()

    /** Whether the page can be pulled to refresh. */
    fun isRefreshEnabled(): Boolean

    /** A load failed with [message]; the page shows its error state. Nothing by default. */
    fun onLoadError(message: String?) {}
}
