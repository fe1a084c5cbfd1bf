package androidx.compose.foundation

import androidx.recyclerview.widget.RecyclerView
import app.home.model2.GroupItemCarouselBItem
import color.ColorParser
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.GroupTabContentViewHolder

/**
 * The project's own callback (its class was lost under this shrunk name), chosen by [kind]. Kind 4
 * binds the group carousel B holder's component list (the sub-tabs of the selected tab), which
 * the holder shows only when that tab has components: the sub-tab adapter is attached once with
 * item animations off, the decorations are reset to the holder's item spacing, and the tab's
 * components are shown with [index] selected, scrolled into view.
 */
class w0_2(
    @JvmField val holder: Any?,
    @JvmField val data: Any?,
    @JvmField val index: Int,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(view: Any?): Any? {
        when (kind) {
            else -> {
                val recyclerView = view as RecyclerView
                val owner = holder as GroupTabContentViewHolder
                if (recyclerView.adapter == null) {
                    recyclerView.itemAnimator = null
                    recyclerView.adapter = owner.subTabAdapter
                }
                ColorParser.removeItemDecorations(recyclerView)
                recyclerView.addItemDecoration(owner.itemDecoration)
                owner.subTabAdapter.submitItems((data as GroupItemCarouselBItem).buildItems(owner.cardCallback, index))
                ColorParser.scrollToTab(recyclerView, index)
            }
        }
        return Unit
    }
}
