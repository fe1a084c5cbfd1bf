package callback

import android.view.ViewGroup
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.GroupItemCarouselBaseViewHolder

/**
 * The group carousel's guideline refresh (`refreshGuidelinePosition`), posted before the next draw
 * once its tab or card height changed: the holder places its guidelines again for the list
 * [container], which then lays out again. [kind] is the merged callback's kind the holder passes
 * (25, the only one the tree shows).
 */
class GuidelineRefreshAction(
    private val container: ViewGroup,
    private val holder: GroupItemCarouselBaseViewHolder,
    private val kind: Int,
) : Runnable {
    override fun run() {
        holder.updateGuidelines()
        container.requestLayout()
    }
}
