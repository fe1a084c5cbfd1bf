/*
 * Shows a product summary as a wrapping row of banner tags followed by an optional badge, in a
 * RecyclerView with a flexbox layout manager. Each setDeliveryTags call builds a new
 * GroupedAdapter whose registry maps banner items and badge items to their view holders. It then
 * submits the combined list and installs the adapter. With touch exploration on, the summary label
 * becomes the content description.
 */
package com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.customs.list.CustomsInfoListItem as BadgeItem
import app.customs.list.StockOptionViewHolder as BadgeViewHolder
import app.view.ProductBannerItem
import app.view.CaptionViewHolder as ProductBannerViewHolder
import com.ebay.kr.ralmelix.R
import com.ralmelix.elbenix.impl.im.accs.isTouchExplorationOn
import com.google.android.flexbox.FlexboxLayoutManager
import app.vip.databinding.VipListBinding
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.display.image.ImageDisplayText
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.ui.product.ProductSummary

class DeliveryTagsView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0, 0) {

    private val binding by lazy { VipListBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        if (isInEditMode) {
            View.inflate(context, R.layout.vip_list, this)
        }
        with(binding.list) {
            layoutManager = FlexboxLayoutManager(context).apply {
                // Flexbox constants: row direction, wrapping enabled, items aligned to the start.
                setFlexDirection(0)
                setFlexWrap(1)
                setAlignItems(0)
            }
        }
    }

    fun setDeliveryTags(deliveryTagsData: ProductSummary) {
        with(binding) {
            with(list) {
                // A new adapter on every call replaces the previous one, so earlier items are not
                // kept.
                val adapter = GroupedAdapter(
                    ItemRegistry().apply {
                        addEntry(CallbackPair({ it is ProductBannerItem }, { ProductBannerViewHolder(it) }))
                        addEntry(CallbackPair({ it is BadgeItem }, { BadgeViewHolder(it) }))
                    },
                    *arrayOf()
                )

                // True when a badge exists and has display text; every banner item receives this
                // flag.
                val hasBadge = !(deliveryTagsData.badge?.displayText == null)
                val data = ArrayList<DiffableItem>()
                // Each title entry is cast to ImageDisplayText, and isDividable is false only for
                // the last one, e.g. three tags give true, true, false.
                deliveryTagsData.title?.let { tags ->
                    data.addAll(tags.mapIndexed { index, tag ->
                        ProductBannerItem(
                            imageUrl = (tag as ImageDisplayText).image?.imageUrl,
                            text = tag.text,
                            isDividable = index != tags.size - 1,
                            hasBadge = hasBadge
                        )
                    })
                }
                // The badge is appended after the banners regardless of hasBadge, so a badge with
                // null display text is still added.
                deliveryTagsData.badge?.let {
                    data.add(it)
                }
                adapter.submitItems(data)
                this.adapter = adapter
            }
            if (context.isTouchExplorationOn) {
                with(root) {
                    contentDescription = deliveryTagsData.label
                }
            }
        }

    }
}
