package corner

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ebay.kr.syrotro.corner.tabs.data.CornerTabData

/**
 * The home-shopping corner's tabbed screen: its tabs ([getTabData]) and the tab icon the corner's
 * tooltip points at. When the tooltip hides or is dismissed (app.adapter.DispatchAdapter kind 4) the
 * shown tab is refreshed and the icon selected. [tabIcon] is resolved from the screen's current view
 * on each use; [tabIconId] names it.
 */
open class CornerTabsFragment : Fragment() {
    private val tabData = CornerTabData()

    /** The id of the tab icon in the screen's view (a screen showing the icon names it). */
    protected open val tabIconId: Int = android.view.View.NO_ID

    /** The icon the tooltip points at, looked up in the screen's current view on each use. */
    val tabIcon: Lazy<ImageView> = object : Lazy<ImageView> {
        override val value: ImageView get() = requireView().findViewById<ImageView>(tabIconId)
        override fun isInitialized(): Boolean = view != null
    }

    /** The corner's tabs and which one shows. */
    fun getTabData(): Any? = tabData
}
