/*
 * Hands the whole coupon data object and this holder to the round_coupon_child layout, leaving the
 * layout to read its fields. On click it starts the action built from the coupon's link URL and
 * records the click with its tracking code; a null linkUrl makes the click do nothing.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.common

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.RoundCouponChildBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.main.domain.home.content.section.data.RoundCouponItem
import action.ActionRegistry

class RoundCouponChildViewHolder(parent: ViewGroup) :
  BindingViewHolder<RoundCouponItem, RoundCouponChildBinding>(parent, R.layout.round_coupon_child) {
  override val binding: RoundCouponChildBinding? by lazy { DataBindingUtil.bind(itemView) }

  override fun bindItem(item: RoundCouponItem) {
    binding?.apply {
      data = item.data
      viewHolder = this@RoundCouponChildViewHolder
    }
  }

  override fun onClick(v: View) {
    item.data.linkUrl?.let {
      ActionRegistry.DEFAULT_SETTINGS.create(context, it).start(context)
      trackClick(v, item.data.trackingCode)
    }
  }
}
