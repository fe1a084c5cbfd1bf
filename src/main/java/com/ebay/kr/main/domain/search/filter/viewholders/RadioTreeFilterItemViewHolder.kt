/*
 * Binds one option row of a tree-shaped filter list from the item's info: it picks which indicator
 * shows, works out a minimum row height from the tree depth, shows either an image or a text
 * title, and builds the accessibility descriptions. A click does nothing while srpViewModel
 * reports it is blocked. Otherwise the click is logged, the shown selection is flipped, a tree
 * price filter event is sent and the title is stored in filterViewModel. Later binds read that
 * stored title to decide whether this row gets a delayed accessibility event.
 */
package com.ebay.kr.main.domain.search.filter.viewholders

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.PriceRangeItemBinding
import com.ebay.kr.main.domain.search.filter.data.RadioTreeFilterItem
import com.ebay.kr.main.domain.search.filter.viewmodel.FilterViewModel
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.extension.hide
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.mage.common.extension.setMinHeight
import com.ebay.kr.mage.common.extension.show

class RadioTreeFilterItemViewHolder(
    val parentView: ViewGroup,
    val filterViewModel: FilterViewModel,
    val srpViewModel: SrpViewModel
) : MageViewHolder<RadioTreeFilterItem>(parentView, R.layout.price_range_item) {

    private val binding: PriceRangeItemBinding by lazy {
        PriceRangeItemBinding.bind(itemView)
    }

    override fun bindItem(item: RadioTreeFilterItem) {
        // When info is null the whole bind is skipped, so a recycled view keeps the visibility,
        // text and click listener from its previous item.
        item.info?.let { info ->
            binding.apply {
                val isItemSelected = info.isSelected()
                val searchResultItem = info.item
                val title = searchResultItem?.title()
                // System density turns the dp constants below into pixels; for example, depth 2
                // without image mode on a 3.0 density screen gives 32 * 3 = 96 px.
                val density = Resources.getSystem().displayMetrics.density
                // This value is only used as the minimum height of the image or title view. An
                // image on the right side gives 0, which means no minimum height.
                val padding = if (info.isImageMode()) {
                    if (info.isImageRight()) {
                        with(rightIndicator) {
                            show()
                        }
                        with(leftIndicator) {
                            hide()
                        }
                        0
                    } else {
                        with(rightIndicator) {
                            hide()
                        }
                        with(leftIndicator) {
                            show()
                        }
                        (when (info.depth()) {
                            2 -> 40
                            3 -> 52
                            else -> 28
                        } * density).toInt()
                    }
                } else {
                    with(rightIndicator) {
                        hide()
                    }
                    with(leftIndicator) {
                        show()
                    }
                    (when (info.depth()) {
                        2 -> 32
                        3 -> 48
                        else -> 16
                    } * density).toInt()
                }
                val url = searchResultItem?.imageUrl()
                // A null or empty URL falls back to the text title, so every row shows exactly one
                // of the image or the title.
                if (!url.isNullOrEmpty()) {
                    with(ivImage) {
                        show()
                        displayImage(url)
                        setMinHeight(padding)
                    }
                    with(tvTitle) {
                        hide()
                    }
                } else {
                    with(ivImage) {
                        hide()
                    }
                    with(tvTitle) {
                        text = title
                        val i = info.depth()
                        // Only depths 1 to 3 add the depth label and number. Any other depth gets
                        // the title followed by a single space.
                        contentDescription = if (i in 1..3) {
                            "${title}  ${context.getString(R.string.accessibility_depth)} ${info.depth()}"
                        } else {
                            "${title} "
                        }
                        show()
                        setMinHeight(padding)
                        ViewAccessibilityHelper.setup(this, root)
                    }
                }

                // Selection is mirrored on the left indicator only when it is visible. Image-right
                // rows show selection only through clContainer.isSelected.
                if (leftIndicator.visibility == View.VISIBLE) {
                    leftIndicator.isSelected = isItemSelected
                }
                with(tvSubTitle) {
                    visibility = if (info.subItem() != null) View.VISIBLE else View.GONE
                    text = info.subItem()?.title()
                }

                with(clContainer) {
                    ViewAccessibilityHelper.setup(this, clContainer)

                    isSelected = isItemSelected
                    // The item and sub-item descriptions are joined with no separator, and a
                    // missing one becomes an empty string.
                    contentDescription =
                        "${searchResultItem?.description().orEmpty()}${info.subItem()?.description().orEmpty()}" + info.depth().let {
                            if (it in 1..3) " ${context.getString(R.string.accessibility_depth)} ${info.depth()}" else ""
                        }
                    // isItemSelected is captured at bind time, so repeated clicks before the next
                    // bind keep setting the same flipped value instead of toggling back.
                    setOnClickListener {
                        if (srpViewModel.isBlocked()) return@setOnClickListener
                        srpViewModel.sendUTSClickPelvaTor(it, info.item)

                        if (leftIndicator.visibility == View.VISIBLE) {
                            leftIndicator.isSelected = !isItemSelected
                        }
                        isSelected = !isItemSelected
                        srpViewModel.sendEvent(SrpEvent.treePriceFilterSelected(info.item, true))
                        // The stored title is what the isSelectedTitle check after this block
                        // compares on later binds, to move accessibility focus back to this row.
                        filterViewModel.setSelectedTitle(title)
                    }
                }
                if (filterViewModel.isSelectedTitle(title)) clContainer.sendAccessibilityEventDelay()
            }
        }
    }
}
