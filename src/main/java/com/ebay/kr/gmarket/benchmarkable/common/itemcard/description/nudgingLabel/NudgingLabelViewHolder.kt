/*
 * Binds one DescriptionItem into a nudging label made of a rounded, colored box and a delivery tag
 * text. The background color comes from the item or, failing that, from its content, and the
 * border color comes from the content only. The box and the label view are shown only when at
 * least one of these colors parses. The tag's margins depend on whether the item type is Brand.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.nudgingLabel

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.DescriptionItem
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.DescriptionNudgingType
import com.ebay.kr.gmarket.benchmarkable.databinding.NudgingLabelBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.setVisibleAndApply
import color.ColorHelper

class NudgingLabelViewHolder(
    val parent: ViewGroup, val binding: NudgingLabelBinding = NudgingLabelBinding.inflate(
        LayoutInflater.from(parent.context)
    )
) : MageViewHolder<DescriptionItem>(binding.root) {

    override fun bindItem(item: DescriptionItem) {
        // Brand items get no left margin and a 16dp right margin; other items get 2dp and 12dp, so
        // at density 3 a non-Brand tag gets 6px and 36px.
        val TAG_ICON_LEFT_MARGIN = if (item.type == DescriptionNudgingType.Brand) 0 else (2 * Resources.getSystem().displayMetrics.density).toInt()
        val TAG_RIGHT_MARGIN = ((if (item.type == DescriptionNudgingType.Brand) 16 else 12) * Resources.getSystem().displayMetrics.density).toInt()

        // Falls back to the content's color when the item has no usable background color
        val backgroundColor = item.backgroundColor
            ?.let { ColorHelper.parseColorOrNull(it) }
            ?: item.content?.backgroundColor?.let { ColorHelper.parseColorOrNull(it) }

        // A null or unparsable border color yields null, which means no stroke is drawn.
        val borderColor = ColorHelper.parseColorOrNull(item.content?.borderColor)

        // If neither color parses, the whole label is hidden.
        val shouldShowLabel = backgroundColor != null || borderColor != null

        binding.apply {
            backgroundView.setVisibleAndApply(shouldShowLabel) { view ->
                view.background = GradientDrawable().apply {
                    // The corner radius is 4dp, and the stroke drawn below is 1dp wide.
                    cornerRadius = 4 * Resources.getSystem().displayMetrics.density

                    backgroundColor?.let { setColor(ColorStateList.valueOf(it)) }
                    borderColor?.let { color -> setStroke((1 * Resources.getSystem().displayMetrics.density).toInt(), color) }
                }
            }

            labelView.apply { visibility = if (shouldShowLabel) View.VISIBLE else View.GONE }
            // When content is null, the tag text is not bound, so the displayText view keeps
            // whatever was bound to it before.
            item.content?.let {
                displayText.bindDeliveryTag(
                    item = it,
                    isBindMargin = true,
                    endMargin = TAG_RIGHT_MARGIN,
                    startMargin = TAG_ICON_LEFT_MARGIN
                )
            }
        }
    }
}
