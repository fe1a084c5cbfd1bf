package com.ebay.kr.vip.presentation.review.ui.viewholders

import bindingholder.BindingHolder
import reviewitem.ReviewEmptyItem
import android.view.ViewGroup
import com.airbnb.lottie.LottieDrawable
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.MiniFilterDividerBinding
import com.ebay.kr.mage.arch.list.MageViewHolder

/**
 * 리뷰가 없을 때 안내 문구를 표시하는 ViewHolder입니다.
 *
 * 기본 리소스는 `string_no_review` 이며, 아이템에서 제목/설명이 별도 지정된 경우 해당 값을 우선 표시합니다.
 */
class ReviewEmptyHolder(parent: ViewGroup) :
    MageViewHolder<ReviewEmptyItem>(parent, R.layout.review_empty_item),
    BindingHolder<MiniFilterDividerBinding> {
    override var binding: MiniFilterDividerBinding? = MiniFilterDividerBinding.bind(itemView)

    override fun bindItem(item: ReviewEmptyItem) {
        withBinding {
            val vm = this
            // The animation repeats with no end for as long as this empty state is bound.
            lottieView.repeatCount = LottieDrawable.INFINITE
            lottieView.G()

            // The string_no_review resource is used only when the item gives no title.
            vm.titleView.text = item.content.title ?: context.getString(R.string.string_no_review)
            // A null description leaves the view's current text as it was.
            item.content.description?.let { vm.descriptionView.text = it }
        }
    }
}
