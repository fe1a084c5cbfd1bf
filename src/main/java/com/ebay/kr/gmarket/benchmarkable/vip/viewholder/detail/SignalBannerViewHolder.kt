/*
 * Renders a signal banner row. Each bind records an impression on the container, paints it with a
 * left-to-right gradient parsed from the item's color strings, sets the capitalized title and
 * tints the icon. When the item carries a popup, tapping the icon sends the popup's click tracking
 * and opens a titled, closable, dimmed popover. The popover body is a text view that
 * createTextView builds from the popup content.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.databinding.SignalBannerBinding
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.SignalBannerItem
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.util.sendTracking
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ralmelix.gds.component.PopoverView
import com.ralmelix.gds.component.model.PopoverViewData
import color.ColorHelper

@StabilityInferred(parameters = 1)
class SignalBannerViewHolder(
    parent: ViewGroup
) : ModuleItemViewBindingHolder<SignalBannerItem, SignalBannerBinding>(
    SignalBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    /**
     * Builds a new popover body on every tap. The 8dp top padding is converted to pixels with the
     * system display density, so at density 3.0 it becomes 24px.
     */
    private fun createTextView(
        contents: String
    ): AppCompatTextView {
        return AppCompatTextView(context).also { textView ->
            TextViewCompat.setTextAppearance(
                textView,
                AppResources.Style.popoverContentText
            )

            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    AppResources.Color.popoverContentTextColor
                )
            )

            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // 8dp top padding
            val topPadding = (8 * Resources.getSystem().displayMetrics.density).toInt()
            textView.setPadding(0, topPadding, 0, 0)
            textView.text = contents
        }
    }

    override fun bindItem(item: SignalBannerItem) = withBinding {
        ImpressionTracker.track(
            it.container,
            item.tracking.trackingParams,
            MontelenaConstants.ImpressionType.IMP_VI
        )

        // If any color string fails to parse, the exception is swallowed inside this block. The
        // container then keeps whatever background it already had, and the rest of the bind still
        // runs.
        kotlin.runCatching {
            // Colors keep their item order, so the first string is the gradient's left edge and
            // the last is its right edge.
            val list = item.gradientColors.map {
                ColorHelper.parseColor(it)
            }.toIntArray()

            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                list
            )
            it.container.background = gradientDrawable
        }

        it.titleText.text = item.displayText.toCharSequence(context, isCapitalized = true)

        it.iconView.imageTintList = ColorStateList.valueOf(ColorHelper.parseColor(item.tintColor))

        // The listener is replaced on every bind. With no popup a tap does nothing; otherwise
        // tracking is sent before the popover is shown anchored to the tapped icon.
        it.iconView.setOnClickListener { view ->
            item.popup?.also { popup ->
                view.sendTracking(popup.tracking?.clickTrackingParams)
                PopoverView(
                    context = it.iconView.context,
                    PopoverViewData(
                        type = PopoverViewData.Type.WithTitle,
                        title = popup.title
                    ),
                    contentView = createTextView(popup.content),
                    closable = true,
                    dimBackground = true
                ).show(view, -8)
            }
        }
    }
}
