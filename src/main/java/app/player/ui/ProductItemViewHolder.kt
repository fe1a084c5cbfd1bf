/*
 * Binds one bundle product into an inflated row with its thumbnail, name, formatted discount price
 * and sold-out state. The divider is hidden for the selected bundle item. A tap on the root goes
 * to a ViewClickDispatcher built with the bundle model, index 3 and this holder.
 */
package app.player.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.diff2.DiffableItem
import app.image.loadImageWithOptions
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.ItemBinding
import com.ebay.kr.mage.common.extension.PriceFormatter
import ui.playinfo.PlayInfoBundleListItem

class ProductItemViewHolder private constructor(
    val binding: ItemBinding,
) : BaseResultViewHolder(binding.root) {
    constructor(
        parent: ViewGroup,
    ) : this(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.home_shopping_player_bundle_product_list_cell,
            parent,
            false
        )
    )

    override fun bindData(item: DiffableItem) {
        item as PlayInfoBundleListItem
        val bundleItem = item.syroTroBundleItemModel

        binding.thumbnail.loadImageWithOptions(bundleItem.item?.imageUrl)
        binding.subtitleText.text = bundleItem.item?.name
        // Only isSoldOut == true counts as sold out, so a null item or flag shows the container
        // and hides priceText and icon.
        binding.container.visibility = if (bundleItem.item?.isSoldOut == true) View.GONE else View.VISIBLE
        binding.priceText.visibility = if (bundleItem.item?.isSoldOut == true) View.VISIBLE else View.GONE
        binding.icon.visibility = if (bundleItem.item?.isSoldOut == true) View.VISIBLE else View.GONE
        // The discount price is truncated by toInt before formatting, so 1990.7 is formatted as
        // 1990; a null price leaves the text null.
        binding.titleText.text = bundleItem.item?.discountPrice?.toInt()?.let { PriceFormatter.format(it) }
        binding.divider.visibility = if (bundleItem.isSelected) View.GONE else View.VISIBLE

        binding.root.setOnClickListener(
            ViewClickDispatcher(bundleItem, 3, this)
        )
    }
}
