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
import androidx.camera.core.impl.utils.n_2
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.PriceFormatter

/**
 * Binds BundleItemModel rows. Any other DiffableItem fails the cast in bind.
 */
class ThumbnailHolder private constructor(private val binding: ImageTextPairBinding) :
    GroupedViewHolder(binding.mRoot) {

    /**
     * The click listener is set once per holder, not on each bind, so a recycled row keeps a
     * single listener.
     */
    init {
        binding.mRoot.setOnClickListener(ActionClickListener(this, 3))
    }

    internal constructor(parent: ViewGroup) : this(
        inflate(parent),
    )

    override fun bind(diffItem: DiffableItem) {
        val model = diffItem as BundleItemModel
        ImageLoader.displayImage(itemView.context, model.itemImageUrl, binding.mImageView1)
        binding.mTextView2.text = model.itemName
        val priceText = PriceFormatter.format(model.discountPrice)
        binding.mTextView1.text = priceText
        // The sold-out overlay shows only when isSoldOut is true. A null value hides it.
        val visibility = if (model.isSoldOut==true) View.VISIBLE else View.GONE
        binding.mImageView2.visibility = visibility
    }

    companion object {
        // Every view of the layout is required, even those not kept in the binding.
        private fun inflate(parent: ViewGroup): ImageTextPairBinding {
            // Inflated unattached. Each lookup below throws at once if its id is absent, instead
            // of failing later at first use.
            val root = LayoutInflater.from(parent.context).inflate(R.layout.image_text_pair_view, parent, false)
            val mImageView1 =
                n_2.p<ImageView>(root, R.id.livestudio_product_imageview)
                    ?: throw missingView(root, R.id.livestudio_product_imageview)
            val mImageView2 =
                n_2.p<ImageView>(root, R.id.livestudio_product_imageview_soldout)
                    ?: throw missingView(root, R.id.livestudio_product_imageview_soldout)
            n_2.p<RelativeLayout>(root, R.id.livestudio_product_relative_layout_discount_rate)
                ?: throw missingView(root, R.id.livestudio_product_relative_layout_discount_rate)
            n_2.p<RelativeLayout>(root, R.id.livestudio_product_relative_layout_discount_rate_top)
                ?: throw missingView(
                    root,
                    R.id.livestudio_product_relative_layout_discount_rate_top,
                )
            val mTextView1 =
                n_2.p<TextView>(root, R.id.livestudio_product_textview_new_price)
                    ?: throw missingView(root, R.id.livestudio_product_textview_new_price)
            val mTextView2 =
                n_2.p<TextView>(root, R.id.livestudio_product_textview_product_name)
                    ?: throw missingView(root, R.id.livestudio_product_textview_product_name)
            n_2.p<TextView>(root, R.id.textview_tv_price_sale)
                ?: throw missingView(root, R.id.textview_tv_price_sale)
            // The root must be a RelativeLayout. Any other root type makes this cast throw
            // ClassCastException.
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
         * Returns the exception instead of throwing it, so each lookup above can write throw
         * inline. The message carries the full resource name, such as "package:id/entry".
         */
        private fun missingView(root: View, id: Int): NullPointerException {
            return NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(id),
            )
        }
    }
}
