/*
 * Binds one coupon list entry to the coupon_list_child layout. The binding is created lazily from
 * the item view, and each bind sets the child data, passes the constructor callback to the coupon
 * action view, then flushes pending bindings so the views update at once.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.coupon

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.CouponListChildBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import app.home.model2.CouponListItem

class CouponListChildViewHolder(
    parent: ViewGroup,
    private val callBack: (ActionButtonComponentModel, (Boolean, ActionButtonComponentModel) -> Unit) -> Unit
) : BindingViewHolder<CouponListItem, CouponListChildBinding>(parent, R.layout.coupon_list_child) {

    private val bindingLazy = lazy {
        DataBindingUtil.bind<CouponListChildBinding>(itemView)
    }
    override val binding: CouponListChildBinding? by bindingLazy

    override fun bindItem(item: CouponListItem) {
        binding?.run {
            data = item.couponListData.childData
            // The callback receives a button model and a completion that takes a Boolean and a
            // model; it is set again on every bind.
            couponAction.setCallBack(callBack)
            executePendingBindings()
        }
    }
}
