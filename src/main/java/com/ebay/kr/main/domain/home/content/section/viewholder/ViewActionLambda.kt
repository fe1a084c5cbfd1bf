/*
 * Bundles several section callbacks into one function object: the stored kind decides whether the
 * value is a tab index for BannerCurationTabsViewHolder, a page position for
 * BannerSectionViewHolder, a tab index for ItemCardSectionViewHolder, or an image view that
 * receives an icon.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import app.diff2.GroupedAdapter
import app.home.model2.BannerListItem
import app.home.model2.TitleComponentModel
import app.image.ImageUtils
import color.ColorParser
import java.util.Locale

/** Shared callback of the section view holders; [kind] selects the action run on [target]. */
class ViewActionLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Every kind returns Unit; a target or value of the wrong type fails its cast.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                (target as BannerCurationTabsViewHolder).updateTabs(value as Int)
            }
            1 -> {
                val holder = target as BannerSectionViewHolder
                // The raw position wraps by the banner count and is shown 1-based: value 7 with 5
                // banners stores 2 and shows 3. The banner list must be non-empty.
                val position = (value as Int) % (holder.item as BannerListItem).banners.size
                holder.binding.titleView.text = String.format(Locale.getDefault(), "%d", position + 1)
                holder.currentPosition = position
            }
            // Selecting a tab rebuilds the tab items with that index, refreshes the cards, scrolls
            // the strip to the tab, then moves the selected state onto it.
            2 -> {
                val index = value as Int
                val holder = target as ItemCardSectionViewHolder
                val topList = holder.binding.topList
                (topList.adapter as GroupedAdapter).submitItems(holder.item.buildTabItems(holder.tabSelectListener, index))
                holder.updateItems()
                ColorParser.scrollToTab(topList, index)
                for (child in topList.children) {
                    child.isSelected = false
                }
                // getChildAt counts attached views, so selection is skipped when fewer children
                // than the index are laid out.
                if (topList.childCount > index) {
                    topList.getChildAt(index).isSelected = true
                }
            }
            else -> {
                // Any other kind loads the target's icon URL into the view and sizes it 48 dp
                // square, which is 96 px at density 2.0.
                val view = value as AppCompatImageView
                ImageUtils.loadImage(view, (target as TitleComponentModel).iconUrl, null, null, false, 126)
                val size = 48f
                view.updateLayoutParams {
                    width = (Resources.getSystem().displayMetrics.density * size).toInt()
                    height = (size * Resources.getSystem().displayMetrics.density).toInt()
                }
            }
        }
        return Unit
    }
}
