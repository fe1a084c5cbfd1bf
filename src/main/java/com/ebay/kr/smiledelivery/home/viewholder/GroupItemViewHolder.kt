package com.ebay.kr.smiledelivery.home.viewholder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import action.ActionRegistry
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.montelena.trackClickNow
import com.ebay.kr.smiledelivery.home.data.GroupItemListItem
import tracking.TrackingInfo

/**
 * A row of the smile delivery group item layer: the goods' image, name and price. A tap opens the
 * goods' landing page and sends the click under the goods' own tracking, or the layer's
 * ([trackingLayer]) when the goods has none.
 */
class GroupItemViewHolder(parent: ViewGroup, private val trackingLayer: TrackingInfo?) :
    MageViewHolder<GroupItemListItem>(parent, R.layout.smile_delivery_group_item_cell) {

    private val image: ImageView = itemView.findViewById(R.id.iv_thumbnail)
    private val name: TextView = itemView.findViewById(R.id.tv_name)
    private val price: TextView = itemView.findViewById(R.id.tv_price)

    init {
        itemView.setOnClickListener { view ->
            val goods = item.goods
            goods.landingUrl?.let { url -> ActionRegistry.create(view.context, url).open(view.context) }
            val tracking = (goods.trackingData as? TrackingInfo) ?: trackingLayer
            trackClickNow(view) {
                tracking?.uniqueName?.takeIf { it.isNotEmpty() }?.let { uniqueName { it } }
                origin { tracking?.origin }
            }
        }
    }

    override fun bindItem(item: GroupItemListItem) {
        this.item = item
        val goods = item.goods
        image.displayImage(goods.imageUrl)
        name.text = goods.displayName ?: goods.goodsName
        price.text = goods.priceUnit?.let { goods.displayPrice + it } ?: goods.displayPrice
        itemView.contentDescription = listOfNotNull(name.text, price.text).joinToString(",")
    }
}
