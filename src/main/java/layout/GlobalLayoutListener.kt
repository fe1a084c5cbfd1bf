package layout

import android.view.ViewTreeObserver
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.GroupItemCarouselBaseViewHolder
import databinding.GroupItemCarouselBinding

/**
 * Measures the group carousel's promotion card again after a bind (the holder clears its layout
 * cache first): once the card has a width, the listener removes itself and the holder lays its
 * promotion card out again for that width. [kind] is the merged listener's kind the holder passes
 * (2, the only one the tree shows).
 */
class GlobalLayoutListener(
    private val binding: GroupItemCarouselBinding,
    private val kind: Int,
    private val holder: GroupItemCarouselBaseViewHolder,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val card = binding.promotionCard
        // Until the card is measured the listener stays registered.
        if (card.measuredWidth == 0) return
        card.viewTreeObserver.removeOnGlobalLayoutListener(this)
        holder.applyPromotionLayout()
    }
}
