/*
 * Shows one product of a bundle as an image, a name and a discount price, with a sold-out overlay
 * image. The binding is built by hand from the inflated layout, and each required view is checked
 * by id. The root gets its click listener once, at construction, so rebinding a recycled holder
 * only changes the shown values.
 */
package app.syrotro.corner

import alarm.model.BundleItemModel
import app.click.ActionClickListener
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.ui.binding.ImageTextPairBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.PriceFormatter

class ThumbnailHolder private constructor(private val binding: ImageTextPairBinding) :
    GroupedViewHolder(binding._root) {

    init {
        // Set in init so the listener is attached once per holder rather than on every bind. The
        // listener receives this holder.
        binding._root.setOnClickListener(ActionClickListener(this, 3))
    }

    internal constructor(parent: ViewGroup) : this(
        inflate(parent),
    )

    /**
     * Casts to BundleItemModel, so any other item type throws. A null discount price sets null
     * text, which clears the price. The overlay shows only when getSoldOut() is exactly true, so
     * null counts as not sold out.
     */
    override fun bindData(item: DiffableItem) {
        val model = item as BundleItemModel
        ImageLoader.displayImageUrl(itemView.context, model.getItemImageUrl(), binding.ivImage1)
        binding.tvText2.text = model.getItemName()
        val priceText = model.getDiscountPrice()?.let { PriceFormatter.format(it) }
        binding.tvText1.text = priceText
        val visibility = if (model.getSoldOut()==true) View.VISIBLE else View.GONE
        binding.ivImage2.visibility = visibility
    }

    companion object {
        // Every view of the layout is required, even those not kept in the binding.
        private fun inflate(parent: ViewGroup): ImageTextPairBinding {
            // Inflated without attaching to the parent. Each lookup below fails at once, naming
            // the view's resource, rather than leaving a null in the binding.
            val root = LayoutInflater.from(parent.context).inflate(R.layout.image_text_pair_view, parent, false)
            val mImageView1 =
                ViewBindings.findChildViewById<ImageView>(root, R.id.livestudio_product_imageview)
                    ?: throw missingView(root, R.id.livestudio_product_imageview)
            val mImageView2 =
                ViewBindings.findChildViewById<ImageView>(root, R.id.livestudio_product_imageview_soldout)
                    ?: throw missingView(root, R.id.livestudio_product_imageview_soldout)
            ViewBindings.findChildViewById<RelativeLayout>(root, R.id.livestudio_product_relative_layout_discount_rate)
                ?: throw missingView(root, R.id.livestudio_product_relative_layout_discount_rate)
            ViewBindings.findChildViewById<RelativeLayout>(root, R.id.livestudio_product_relative_layout_discount_rate_top)
                ?: throw missingView(
                    root,
                    R.id.livestudio_product_relative_layout_discount_rate_top,
                )
            val mTextView1 =
                ViewBindings.findChildViewById<TextView>(root, R.id.livestudio_product_textview_new_price)
                    ?: throw missingView(root, R.id.livestudio_product_textview_new_price)
            val mTextView2 =
                ViewBindings.findChildViewById<TextView>(root, R.id.livestudio_product_textview_product_name)
                    ?: throw missingView(root, R.id.livestudio_product_textview_product_name)
            ViewBindings.findChildViewById<TextView>(root, R.id.textview_tv_price_sale)
                ?: throw missingView(root, R.id.textview_tv_price_sale)
            // The root is cast to RelativeLayout, so a layout with any other root type throws
            // ClassCastException here.
            return ImageTextPairBinding(
                root as RelativeLayout,
                mImageView1,
                mImageView2,
                mTextView1,
                mTextView2,
                1,
            )
        }

        /**
         * Returns the exception instead of throwing it, so callers can write throw after the elvis
         * operator. getResourceName gives the full package:type/entry name of the id.
         */
        private fun missingView(root: View, id: Int): NullPointerException {
            return NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(id),
            )
        }
    }
}
