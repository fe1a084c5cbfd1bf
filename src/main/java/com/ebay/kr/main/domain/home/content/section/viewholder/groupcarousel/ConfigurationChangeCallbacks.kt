package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel

import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.view.ViewGroup
import androidx.media3.exoplayer.audio.v_2
import bindings.LayoutBinding
import databinding.GroupItemCarouselBinding
import app.ui.binding.ItemCardBinding
import app.tracking.view.TrackingViewHolder

/**
 * A 0 index expects a GroupItemCarouselBinding with a GroupItemCarouselBaseViewHolder. Any other
 * value expects an ItemCardBinding with a GroupItemCarouselItemCardViewHolder. A mismatched pair
 * throws ClassCastException.
 */
class ConfigurationChangeCallbacks(
    private val binding: LayoutBinding,
    private val viewHolder: TrackingViewHolder<*>,
    private val index: Int
) : ComponentCallbacks {

    private fun onCarouselLowMemory() {}

    private fun onItemCardLowMemory() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        when (index) {
            0 -> {
                val carouselBinding = binding as GroupItemCarouselBinding
                // This is posted to the root view's queue instead of running inside the
                // configuration callback.
                carouselBinding.root.post(
                    v_2(carouselBinding, 20, viewHolder as GroupItemCarouselBaseViewHolder)
                )
            }

            else -> {
                val root = (binding as ItemCardBinding).rootView
                val layoutParams = root.layoutParams as ViewGroup.LayoutParams
                val cardViewHolder = viewHolder as GroupItemCarouselItemCardViewHolder
                val cardWidthBySize = cardViewHolder.cardWidthBySize
                    ?: GroupItemCarouselItemCardViewHolder.ItemCardWidthBySize.FIXED_WIDTH
                layoutParams.width = cardViewHolder.calculateItemCardWidth(cardWidthBySize)
                // Assigning the params again makes the view request a layout, so the new width
                // takes effect.
                root.layoutParams = layoutParams
            }
        }
    }

    override fun onLowMemory() {
        when (index) {
            0 -> {}
            else -> {}
        }
    }
}
