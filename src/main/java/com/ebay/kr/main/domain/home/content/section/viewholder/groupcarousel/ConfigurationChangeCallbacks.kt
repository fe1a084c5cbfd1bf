/*
 * Relays configuration changes to a carousel view holder and chooses the work by index: 0 treats
 * the binding and the holder as the carousel and reruns the promotion layout, while any other
 * value treats them as an item card and sets a new card width. Each branch casts both objects, so
 * the creator must pair the binding type and holder type with the index. The low-memory callbacks
 * do nothing.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel

import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import databinding.GroupItemCarouselBinding
import app.ui.binding.ItemCardBinding

class ConfigurationChangeCallbacks(
    private val binding: ViewBinding,
    private val viewHolder: Any,
    private val index: Int
) : ComponentCallbacks {

    private fun onCarouselLowMemory() {}

    private fun onItemCardLowMemory() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        // A mismatched binding or holder for the chosen branch throws ClassCastException inside
        // the callback.
        when (index) {
            0 -> {
                val carouselBinding = binding as GroupItemCarouselBinding
                // This is posted to the root view's queue instead of running inside the
                // configuration callback.
                val carouselHolder = viewHolder as GroupItemCarouselBaseViewHolder
                // The new width changes the promotion card's height, so the layout is worked out again.
                carouselBinding.root.post { carouselHolder.applyPromotionLayout() }
            }

            else -> {
                val root = (binding as ItemCardBinding).rootView
                val layoutParams = root.layoutParams as ViewGroup.LayoutParams
                val cardViewHolder = viewHolder as GroupItemCarouselItemCardViewHolder
                // A holder with no width mode falls back to FIXED_WIDTH.
                val cardWidthBySize = cardViewHolder.widthBySize
                    ?: GroupItemCarouselItemCardViewHolder.ItemCardWidthBySize.FIXED_WIDTH
                layoutParams.width = cardViewHolder.calculateItemWidth(cardWidthBySize)
                // Assigning the params back is what requests a new layout; changing the width on
                // the existing object alone would not.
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
