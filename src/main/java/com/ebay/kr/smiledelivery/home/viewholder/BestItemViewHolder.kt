package com.ebay.kr.smiledelivery.home.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.cart.CartItemRequest
import com.bumptech.glide.Glide
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.smiledelivery.home.data.BestItemListItem
import com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecBestViewModel

/**
 * A ranked item of the smile delivery best list: its rank, image, name and price. A tap opens the
 * item's page; the cart button adds its quantity to the cart through the list's cart handler, whose
 * result the screen shows.
 */
class BestItemViewHolder private constructor(
    private val views: Views,
    @Suppress("unused") private val homeViewModel: HomeViewModel,
    private val viewModel: WelmeTecBestViewModel,
    @Suppress("unused") private val lifecycleOwner: LifecycleOwner,
) : MageViewHolder<BestItemListItem>(views.root) {
    constructor(
        parent: ViewGroup,
        homeViewModel: HomeViewModel,
        viewModel: WelmeTecBestViewModel,
        lifecycleOwner: LifecycleOwner,
    ) : this(Views(parent), homeViewModel, viewModel, lifecycleOwner)

    /** The row's views, built in code: rank, image, then name, price and the cart button in a column. */
    private class Views(parent: ViewGroup) {
        val root = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val rank = TextView(parent.context).also { root.addView(it) }
        val image = ImageView(parent.context).also { root.addView(it) }
        private val column = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
            .also { root.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
        val name = TextView(parent.context).also { column.addView(it) }
        val price = TextView(parent.context).also { column.addView(it) }
        val cartButton = TextView(parent.context).also { column.addView(it) }
    }

    override fun bindItem(item: BestItemListItem) {
        val best = item.item
        views.rank.text = (bindingAdapterPosition).toString()
        views.name.text = best.itemName
        views.price.text = best.sellPrice
        views.price.visibility = if (best.sellPrice.isNullOrEmpty()) View.GONE else View.VISIBLE
        Glide.with(views.image).load(best.imageUrl).into(views.image)
        views.root.setOnClickListener { v ->
            if (!best.landingUrl.isNullOrEmpty()) action.ActionRegistry.openUrl(v.context, best.landingUrl, null)
        }
        views.cartButton.text = "+"
        views.cartButton.contentDescription = "장바구니 담기"
        views.cartButton.setOnClickListener {
            viewModel.cartHandler.requestCart(listOf(CartItemRequest(best.itemNo, best.quantity)), null)
        }
    }
}
