/*
 * Shows one banner as a tappable image row: the row layout is inflated once, then each bind writes
 * an accessibility description, a click listener, an aspect ratio and the image for a
 * BannerComponentModel. The description's "n of total" part uses the position and spanSize that
 * SectionPagerAdapter stamps on the item before binding.
 */
package app.dispatch

import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.diff2.DiffableItem
import app.home.model2.BannerComponentModel
import app.image.loadRatioImage
import app.tracking.view.TrackingViewHolder
import app.ui.binding.ImageRowBinding3
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import java.util.Locale
import plugin.Initializer

class ProductViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: ContentViewModel,
) : TrackingViewHolder<ViewDataBinding>(viewGroup(parent), lifecycleOwner, null) {
    override fun bindData(item: DiffableItem) {
        item as BannerComponentModel
        with(binding as ImageRowBinding3) {
            val context = root.context
            val builder = StringBuilder()

            if (item.isAdBanner) {
                builder.append("AD")
            }

            builder.append(item.alternativeText)

            // spanSize stays 0 unless the adapter has stamped it, so the position suffix is left
            // off for items not reached through its findItem.
            if (item.spanSize > 0) {
                builder.append(String.format(context.getString(R.string.cts_banner), item.spanSize, item.position))
            }

            root.contentDescription = builder

            root.setOnClickListener(ActionClickListener(root, 0, item, this@ProductViewHolder))

            // Locale.US keeps a dot as decimal separator, so ratio 1.25 gives "h,1:1.2500" on any
            // device; a null ratio falls back to "h,760:400".
            val ratioCalculate = { item.imageRatio?.let { String.format(Locale.US, "h,1:%.4f", it) } ?: "h,760:400" }

            (imageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = ratioCalculate()
                // Setting the params back makes the view lay itself out again with the new ratio.
                imageView.layoutParams = this
            }

            imageView.loadRatioImage(item.imageUrl)
        }
    }

    override fun getIntentProcessor(): Initializer {
        return viewModel
    }
}

private fun viewGroup(parent: ViewGroup): ImageRowBinding3 {
    val inflater: LayoutInflater = LayoutInflater.from(parent.context)
    // attachToRoot is false because the list attaches the row itself.
    return DataBindingUtil.inflate(inflater, R.layout.item_image_row, parent, false)
}
