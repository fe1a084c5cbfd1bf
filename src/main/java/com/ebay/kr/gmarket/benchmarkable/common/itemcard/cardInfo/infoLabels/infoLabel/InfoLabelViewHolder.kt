/*
 * Binds an InfoLabelItem into an inflated view layout, following the same color rule as the
 * Compose label. It parses the background and border colors, decides whether the frame shows, and
 * sets the root width from the tag. It then draws the frame as a rounded GradientDrawable, toggles
 * the spacer, and fills the text through the emphasized or plain setter. All dp sizes are turned
 * into px with the system display density.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels.infoLabel

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

import com.ebay.kr.gmarket.benchmarkable.databinding.InfoLabelBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.setVisibleAndApply

import color.ColorParser

class InfoLabelViewHolder(
    parent: ViewGroup,
    private val binding: InfoLabelBinding = InfoLabelBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : MageViewHolder<InfoLabelItem>(binding.root) {
    override fun bindItem(item: InfoLabelItem) {
        // A missing string or a null parse result leaves the color null, which can turn the frame
        // off under the rule below.
        val backgroundColor = item.deliveryTag().backgroundColor()?.let { ColorParser.parseColorOrNull(it) }
        val borderColor = item.deliveryTag().borderColor()?.let { ColorParser.parseColorOrNull(it) }
        val showBorderAndBg = if (item.hasBorder()) backgroundColor != null && borderColor != null else backgroundColor != null

        // Width is set on every bind so a value left by an earlier item does not linger. Only an
        // explicit true gives MATCH_PARENT.
        binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
            width = if (item.deliveryTag().isFullWidth() == true) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }

        binding.labelBackground.setVisibleAndApply(showBorderAndBg) {
            val boxBackground = GradientDrawable()
            // The 4dp radius is converted to px; at density 3.0 this is 12px.
            val cornerRadius = (4 * Resources.getSystem().displayMetrics.density)
            boxBackground.cornerRadius = cornerRadius

            // 배경색 설정
            backgroundColor?.let { boxBackground.setColor(ColorStateList.valueOf(it)) }

            // 테두리 설정
            borderColor?.let {
                // The 1dp stroke is truncated to an int; density 2.625 gives 2px.
                val strokeWidth = (1 * Resources.getSystem().displayMetrics.density).toInt()
                boxBackground.setStroke(strokeWidth, it)
            }

            background = boxBackground
        }

        // GONE rather than INVISIBLE, so the spacer takes no room when no frame is drawn.
        binding.labelSpacer.visibility = if (showBorderAndBg.not()) View.GONE else View.VISIBLE

        binding.labelText.apply {
            val density = Resources.getSystem().displayMetrics.density
            // Both sizes are in px; density 2.0 gives 4 for spacing and 28 for the icon.
            val spacing = (2 * density).toInt()
            val iconSize = (14 * density).toInt()
            // The item's emphasis flag alone picks the setter; both setters get the same tag,
            // spacing and icon size.
            if (item.isEmphasized()) {
                setEmphasizedContent(
                    item.deliveryTag(),
                    true,
                    spacing,
                    iconSize
                )
            } else {
                setContent(
                    item.deliveryTag(),
                    true,
                    spacing,
                    iconSize
                )
            }
        }
    }
}
