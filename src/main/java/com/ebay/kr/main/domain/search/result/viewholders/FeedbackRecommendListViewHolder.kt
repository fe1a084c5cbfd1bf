/*
 * Shows a titled, horizontal carousel of recommended product cards. The holder owns a MageAdapter
 * whose factory turns each item that passes ItemTypeFilter into a FeedbackRecommendItemViewHolder.
 * That card holder shares this holder's view model, lifecycle owner and tracking sender. bindItem
 * converts the recommendation data into card items for the adapter. A layout listener, set once in
 * init, stops the carousel's minimum height from shrinking and reports each increase to the parent
 * view model.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.gmarket.databinding.ItemFeedbackRecommendListBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.main.domain.search.result.data.FeedbackRecommendListItem
import com.ebay.kr.main.domain.search.result.data.ItemCardOptionListItem
import com.ebay.kr.main.domain.search.result.viewholders.epin.EpinRelatedItemListViewHolder
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import intent.IntentSender

/**
 * 피드백 추천상품 리스트 ViewHolder.
 *
 *  - 제목 텍스트
 *  - 내부 RecyclerView에 [FeedbackRecommendItemViewHolder] 아이템 렌더링
 *  - minHeight 추적
 */
internal class FeedbackRecommendListViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    lifecycleOwner: LifecycleOwner,
    aTrackingIntentSender: IntentSender?,
    binding: ItemFeedbackRecommendListBinding = ItemFeedbackRecommendListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : SearchBaseTrackingViewHolder<FeedbackRecommendListItem, ItemFeedbackRecommendListBinding>(binding, lifecycleOwner, aTrackingIntentSender) {

    private val adapter: MageAdapter = MageAdapter(
        ViewHolderFactory().apply {
            // Only ItemCardOptionListItem entries match ItemTypeFilter, so other list item types
            // have no holder mapping in this adapter.
            map<ListItem<*>, FeedbackRecommendItemViewHolder>(ItemTypeFilter) {
                FeedbackRecommendItemViewHolder(it, this@FeedbackRecommendListViewHolder.viewModel, lifecycleOwner, aTrackingIntentSender)
            }
        },
    )

    init {
        binding.rvItems.apply {
            this.adapter = this@FeedbackRecommendListViewHolder.adapter
            // The three spacing values are dp converted with the system display density; e.g.
            // density 3.0 gives 48, 48 and 24 px.
            addItemDecoration(
                EpinRelatedItemListViewHolder.HorizontalSpaceDecoration(
                    (Resources.getSystem().displayMetrics.density * 16).toInt(),
                    (16 * Resources.getSystem().displayMetrics.density).toInt(),
                    (8 * Resources.getSystem().displayMetrics.density).toInt(),
                )
            )
            layoutManager = LinearLayoutManager(getItemContext(), LinearLayoutManager.HORIZONTAL, false)
            // The minimum height only grows: a height of 300 followed by 250 sets it to 300, and
            // the later 250 returns early. The carousel therefore keeps its tallest measured
            // height, and updateMinHeight is called only on growth.
            addOnLayoutChangeListener(View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                val height = bottom - top
                if (height <= 0 || view.minimumHeight >= height) return@OnLayoutChangeListener
                getParentViewModel().updateMinHeight(height)
                view.minimumHeight = height
            })
        }
    }

    override fun bindItem(item: FeedbackRecommendListItem) {
        val recommendInfo = item.recommendData
        binding.tvTitle.let { textView ->
            val htmlString = recommendInfo.title.toCharSequence(
                textView.context,
                true,
                true,
            )
            textView.text = htmlString
            textView.contentDescription = htmlString
        }

        // Null items bind an empty list, and each card is given the list item's trackingData.
        val list = recommendInfo.items?.map { product ->
            ItemCardOptionListItem(product).apply { setTrackingData(item.trackingData) }
        }.orEmpty()

        adapter.setItems(list)
    }
}
