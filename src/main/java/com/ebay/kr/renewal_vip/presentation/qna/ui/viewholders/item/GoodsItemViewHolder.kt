package com.ebay.kr.renewal_vip.presentation.qna.ui.viewholders.item

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.messaging.PageInfo
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.ralmelix.R

/**
 * One goods of a grouped item in the renewal Q&A goods list (QnaGoodsListDialog): its image and
 * title, shown selected when it is the goods the questions are listed for. A click hands the goods'
 * position to [onGoodsSelected] (the dialog selects it in the view model and closes).
 */
class GoodsItemViewHolder(
    parent: ViewGroup,
    private val onGoodsSelected: ((Int) -> Unit)?,
) : MageViewHolder<PageInfo.GoodsItem>(parent, R.layout.qna_goods_item) {

    private val image: ImageView = itemView.findViewById(R.id.goods_image)
    private val title: TextView = itemView.findViewById(R.id.goods_title)

    override fun bindItem(item: PageInfo.GoodsItem) {
        ImageLoader.displayImageUrl(itemView.context, item.imageUrl, image)
        title.text = item.title
        itemView.isSelected = item.isSelected()
        itemView.setOnClickListener { onGoodsSelected?.invoke(item.position) }
    }
}
