/*
 * Binds one brand tab chip that shows either a text title or an image, with a selected or default
 * pill background, click tracking and a click that reports the tab's position to the model. A tab
 * counts as selected when its position equals the model's selectedPosition. Image tabs load their
 * bitmap on a background dispatcher and set it on the main dispatcher, cancelling any earlier load
 * job first. The selected background is built once per holder and reused.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.common

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import color.ColorResolver
import com.ebay.kr.gmarket.databinding.TabBinding
import com.ebay.kr.main.domain.home.content.section.data.BrandTabModel
import com.ebay.kr.main.domain.search.filter.viewholders.applyLayoutParamDp
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.isVisibleWithTrueAction
import com.ebay.kr.montelena.AreaCodeProvider
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingDataProvider
import dispatcher.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import theme.ThemeDefaults

class TabViewHolder(
    parent: ViewGroup,
    private val binding: TabBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        2131559004,
        parent,
        false
    )
) : MageViewHolder<BrandTabModel>(binding.root) {

    /**
     * Built on the first selected bind and then kept for the holder's lifetime.
     */
    private var selectedBackground: GradientDrawable? = null
    /**
     * The latest image load, kept so a rebind can cancel it.
     */
    private var imageLoadJob: Job? = null
    /**
     * A 1dp border-colored outline with a 99dp corner radius, which rounds any normal tab height
     * into a pill; both gradient stops are the same color, so the fill is solid.
     */
    private val defaultBackground: GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setStroke((1 * Resources.getSystem().displayMetrics.density).toInt(), ThemeDefaults.borderColor)
        cornerRadius = 99 * Resources.getSystem().displayMetrics.density
        setColors(intArrayOf(ThemeDefaults.selectedColor, ThemeDefaults.selectedColor))
        gradientType = GradientDrawable.LINEAR_GRADIENT
    }

    override fun bindItem(item: BrandTabModel) {
        // Image tabs prefer the tab's own selected color code; text tabs, or image tabs without
        // one, use the default color code.
        val selectedColor =
            (if (item.isImageTab) item.tabData.selectedColorCode else null) ?: item.defaultColorCode
        binding.llTabHolder.run {
            if (item.position == item.selectedPosition) {
                background = getSelectedBackground(selectedColor)
                isSelected = true
            } else {
                background = defaultBackground
                isSelected = false
            }
        }

        // The text and image views receive opposite flags from isImageTab, so a tab binds either
        // its title or its image.
        binding.tvTab.isVisibleWithTrueAction(item.isImageTab.not()) {
            bindTitle(item, binding, it)
        }
        binding.ivTabImage.isVisibleWithTrueAction(item.isImageTab) {
            bindImage(item, binding, it)
        }

        val tracker = MontelenaTracker(binding.llTabHolder)
        item.trackingData?.let { trackingData ->
            val areaCode = trackingData.areaCode
            if (!areaCode.isNullOrEmpty()) {
                tracker.setNameBuilder(object : AreaCodeProvider {
                    override fun build(): String = areaCode
                })
                if (!trackingData.origin.isNullOrEmpty()) {
                    tracker.setOriginBuilder(object : TrackingDataProvider {
                        override fun build(): Any? = trackingData.origin
                    })
                }
            }
        }
        tracker.setClickListener {
            onTabClick(item)
        }
        tracker.attachListeners()
    }

    private fun onTabClick(item: BrandTabModel) {
        // Only reports this tab's position; choosing the new selection is left to the model's
        // callback.
        item.onTabSelected(item.position)
    }

    private fun bindTitle(item: BrandTabModel, binding: TabBinding, view: TextView) {
        view.text = item.tabData.title
        view.setTextColor(
            if (item.position == item.selectedPosition) ThemeDefaults.selectedColor
            else ThemeDefaults.unselectedColor
        )
        applyLayoutParamDp(view, binding.llTabHolder)
    }

    private fun bindImage(item: BrandTabModel, binding: TabBinding, view: AppCompatImageView) {
        view.contentDescription = item.tabData.title
        // The selected state swaps in a separate image URL.
        val imageUrl = if (item.position == item.selectedPosition) {
            item.tabData.selectedImageUrl
        } else {
            item.tabData.imageUrl
        }

        // Cancelling before launching means only the newest job is tracked for this holder.
        imageLoadJob?.cancel()
        CoroutineScope(DispatcherProvider.background).launch {
            // The synchronous load runs on the background dispatcher, and only setting the bitmap
            // switches back to main.
            val resource = ImageLoader.loadImageSync(view.context, imageUrl)

            withContext(DispatcherProvider.main) {
                view.setImageBitmap(resource)
            }
        }.also { imageLoadJob = it }

        applyLayoutParamDp(view, binding.llTabHolder)
    }

    private fun getSelectedBackground(selectedColorCode: String?): GradientDrawable? {
        // The drawable is created only on the first call, so later calls return it unchanged
        // whatever color code they pass.
        if (selectedBackground == null) {
            // A missing or unparseable color code falls back to the theme's default selected
            // color.
            val selectedColor = selectedColorCode?.let { ColorResolver.parseOrNull(it) }
                ?: ThemeDefaults.defaultSelectedColor
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // The selected color is used for both the outline and the solid fill.
                setStroke((1 * Resources.getSystem().displayMetrics.density).toInt(), selectedColor)
                cornerRadius = 99 * Resources.getSystem().displayMetrics.density
                setColors(intArrayOf(selectedColor, selectedColor))
                gradientType = GradientDrawable.LINEAR_GRADIENT
            }
            selectedBackground = drawable
        }
        return selectedBackground
    }
}
