/*
 * Shows one rental promotion card with its image, price and title. The image is sized so that
 * three cards plus a fixed gap span the screen width. The width is recomputed from the display
 * metrics on every bind and passed to the layout in pixels.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal.child

import android.content.res.Resources
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.RentalPromoChildBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.main.domain.home.content.section.data.RentalPromoItem

class RentalPromoChildViewHolder(parent: ViewGroup) : BindingViewHolder<RentalPromoItem, RentalPromoChildBinding>(parent,
    R.layout.rental_promo_child)
{
    private val bindingLazy = lazy {
        DataBindingUtil.bind<RentalPromoChildBinding>(itemView)
    }
    override val binding: RentalPromoChildBinding? by bindingLazy

    override fun bindItem(item: RentalPromoItem) {
        binding?.let { binding->
            binding.imageUrl = item.rentalPromoData.imageUrl
            binding.price = item.rentalPromoData.price
            binding.title = item.rentalPromoData.title

            // The 32dp gap is converted with the system density, subtracted from the context's
            // screen width, and the rest is split three ways. For example, 1080 px at density 3.0
            // gives (1080 - 96) / 3 = 328 px.
            val imageWidthPixels = (
                context.resources.displayMetrics.widthPixels.toFloat() -
                    (HORIZONTAL_GAP * Resources.getSystem().displayMetrics.density)
                ) / ITEMS_PER_ROW

            // Falls back to a fixed 104dp width when the computed width is not positive
            val finalWidthPixels = if (imageWidthPixels > 0f) {
                imageWidthPixels.toInt()
            } else {
                (104 * Resources.getSystem().displayMetrics.density).toInt()
            }

            binding.imageWidthPx = finalWidthPixels
        }
    }

    /**
     * Both values feed only the image width calculation; HORIZONTAL_GAP is in dp, not pixels.
     */
    private companion object {
        private const val ITEMS_PER_ROW = 3
        private const val HORIZONTAL_GAP = 32
    }
}
