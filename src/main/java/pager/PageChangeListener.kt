package pager

import androidx.viewpager2.widget.ViewPager2
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.CarouselTimeDealViewHolder
import com.ebay.kr.picturepicker.editor.ImageTransformActivity

/**
 * Page change callback of the home deal pagers; the kind says which holder it serves.
 * Kind 4: the time-deal carousel (CarouselTimeDealViewHolder), whose countdown follows the
 * selected page. Kind 5: the picture editor's pager (ImageTransformActivity), whose current image
 * and title follow the selected page.
 */
class PageChangeListener(
    private val target: Any,
    private val kind: Int,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (kind) {
            4 -> (target as CarouselTimeDealViewHolder).onPageSelected(position)
            5 -> (target as ImageTransformActivity).onImagePageSelected(position)
        }
    }
}
