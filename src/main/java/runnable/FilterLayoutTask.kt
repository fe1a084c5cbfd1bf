package runnable

import app.diff2.GroupedAdapter
import com.ebay.kr.main.domain.search.filter.ui.MiniFilterFragment
import kotlin.jvm.internal.Ref

/**
 * Posted to an open mini filter's container once it is laid out (SwitchingFunction2 kind 27):
 * [selector] picks the behaviour; 21 stops the container at the list's most height
 * ([MiniFilterFragment.maxListHeight]) when the list holds more rows than [itemLimit] allows, so the
 * rest scroll inside it.
 */
class FilterLayoutTask(
    private val fragment: MiniFilterFragment,
    private val selector: Int,
    private val adapter: GroupedAdapter,
    private val itemLimit: Ref.IntRef,
) : Runnable {
    override fun run() {
        if (selector != 21 || !fragment.isAdded) return
        val container = fragment.binding().container
        val maxHeight = MiniFilterFragment.maxListHeight()
        if (adapter.count() > itemLimit.element && container.height > maxHeight) {
            container.layoutParams = container.layoutParams.apply { height = maxHeight }
        }
    }
}
