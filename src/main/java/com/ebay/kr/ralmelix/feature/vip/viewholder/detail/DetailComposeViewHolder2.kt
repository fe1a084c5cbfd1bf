package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import plugin.Initializer

/**
 * The item page's compose carousel row (VipItemCarousel2Response); its A-tracking clicks go to
 * [intentProcessor].
 */
open class DetailComposeViewHolder2(itemView: View, @JvmField val intentProcessor: Initializer?) :
    RecyclerView.ViewHolder(itemView)
