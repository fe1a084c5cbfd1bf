/*
 * Shows a single related keyword and handles taps on it. The binding gets this holder in init and
 * item.info on each bind. onClick sends tracking and a UX event only when both info and its
 * adContent are present.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.RelatedKeywordItemBinding
import com.ebay.kr.main.domain.search.result.data.RelatedKeywordItemData
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import intent.IntentSender

/***
 * 상세 설명 : 추천 검색어 개별 아이템을 표시하는 ViewHolder.
 */
class RelatedKeywordItemViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    override val intentSender: IntentSender?,
    viewLifecycleOwner: LifecycleOwner,
    binding: RelatedKeywordItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.related_keyword_item, parent, false),
) : SearchBaseTrackingViewHolder<RelatedKeywordItemData, RelatedKeywordItemBinding>(binding, viewLifecycleOwner, intentSender) {

    init {
        // Gives the layout binding a reference to this holder so the layout can reach onClick.
        binding.viewHolder = this
    }

    override fun bindItem(item: RelatedKeywordItemData) {
        binding.data = item.info
    }

    /***
     * 상세 설명 : 추천 검색어 클릭 시 트래킹 데이터를 전송하고 UX 이벤트를 전달한다.
     */
    fun onClick(view: View) {
        // Nothing is sent when info or adContent is null. Click tracking is sent only when
        // trackingData.click exists, but the UTS click and the posted event do not depend on it.
        item.info?.let { info ->
            info.adContent?.let { adContent ->
                viewModel.sendUTSClickPelvaTor(view, adContent)
                adContent.trackingData?.click?.let { clickTracking ->
                    sendClickTracking(trackingPosition, clickTracking)
                }
                viewModel.postEvent(SrpEvent.clickUxElement(adContent))
            }
        }
    }
}
