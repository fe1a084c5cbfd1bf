package callback

import com.ebay.kr.main.domain.home.main.HomeFragment
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Moves the home's tab row to a page: [scrollTo] publishes the page index as the tab state's
 * selected position (HomeFragment's adapter, D0_2 kind 7, whose [androidx.recyclerview.widget.D0_2.b]
 * is that index), and the tab row scrolls to the selected tab. The home runs it once the pager has
 * selected its first page. [kind] is the home's own mark for this action (it passes 3).
 */
class ScrollAction(private val fragment: HomeFragment, val kind: Int) {

    @Suppress("UNCHECKED_CAST")
    fun scrollTo(position: Int) {
        (fragment.adapter.b as MutableStateFlow<Any?>).value = position
    }
}
