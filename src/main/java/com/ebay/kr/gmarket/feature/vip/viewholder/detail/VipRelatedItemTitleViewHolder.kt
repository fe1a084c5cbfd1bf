/*
 * Renders the title row of the related-items section. On bind, it records an impression on the
 * root view using the title's tracking data and then gives the data to the binding for display.
 * The constructor's lifecycle owner and intent sender are passed straight to the tracking base
 * class.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.feature.databinding.ThemeDealProduct
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.gmarket.feature.vip.data.detail.RelatedItemTitleData
import com.ebay.kr.gmarket.impressionV2.track
import com.ebay.kr.montelena.MontelenaConstants
import intent.IntentSender

/**
 * 연관상품 파트 타이틀 유닛 렌더 뷰홀더 입니다.
 * */
class VipRelatedItemTitleViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null
) : TrackingViewHolder<RelatedItemTitleData, ThemeDealProduct>(
    binding = ThemeDealProduct.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner = lifecycleOwner,
    intentSender = intentSender,
) {

    override fun bindItem(item: RelatedItemTitleData) = withBinding { binding ->
        bindTitle(item, binding)
    }

    private fun bindTitle(item: RelatedItemTitleData, binding: ThemeDealProduct) {
        // When titleTracking or its impression is null, a null value is passed to track as the
        // impression.
        binding.root.track(item.titleTracking()?.impression(), MontelenaConstants.ImpressionType.IMP_VI)

        binding.data = item
    }
}
