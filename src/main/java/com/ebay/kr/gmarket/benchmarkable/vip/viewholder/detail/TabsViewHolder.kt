/*
 * Binds the item's tab list into three fixed slots (review, Q&A and claim), setting their labels
 * and click handlers. Each click sends the tab's tracking event, then asks
 * `tabsViewHolderInfo.builder()` for an action and passes it to `tabsViewHolderInfo.send`. Each
 * bind also (re)subscribes to `tabsViewHolderInfo.loadingState()` to show or hide the loading
 * indicator.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ebay.kr.gmarket.benchmarkable.databinding.TabsBinding
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.TabType
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.TabsViewData
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.montelena.util.sendTracking

/**
 * VIP > 상품 디테일 - 하위 탭 정보
 */
internal class TabsViewHolder(
    parent: ViewGroup,
    private val tabsViewHolderInfo: TabsViewHolderInfo,
    private val viewLifecycleOwner: LifecycleOwner
) : ModuleItemViewBindingHolder<TabsViewData, TabsBinding>(
    TabsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    /**
     * Observer registered by the last bind, kept so the next bind can detach it before attaching a
     * new one.
     */
    private var loadingObserver: Observer<Boolean>? = null

    override fun bindItem(item: TabsViewData) {
        runOnBinding {
            // When `tabs` is null, nothing here is rebound and earlier texts and listeners stay.
            // Any other tab type is skipped, and a repeated type overwrites the slot filled by the
            // earlier one.
            item.info().tabs?.forEach { tab ->
                when (tab.tabType) {
                    TabType.REVIEW -> {
                        review.text = tab.title
                        reviewCount.text = tab.count
                        // On tap, tracking is sent first; then a new action is built and sent.
                        reviewTab.setOnClickListener {
                            it.sendTracking(tab.tracking?.eventParams())
                            val action = tabsViewHolderInfo.builder().openReview()
                            tabsViewHolderInfo.send(action)
                        }
                    }

                    TabType.QNA -> {
                        qna.text = tab.title
                        qnaCount.text = tab.count
                        qnaTab.setOnClickListener {
                            it.sendTracking(tab.tracking?.eventParams())
                            val action = tabsViewHolderInfo.builder().openQna()
                            tabsViewHolderInfo.send(action)
                        }
                    }

                    TabType.CLAIM -> {
                        claim.text = tab.title
                        // Claim has no count view, and its listener sits on the label itself.
                        claim.setOnClickListener {
                            it.sendTracking(tab.tracking?.eventParams())
                            val action = tabsViewHolderInfo.builder().openClaim()
                            tabsViewHolderInfo.send(action)
                        }
                    }

                    else -> {}
                }
            }

            // Without this removal, every rebind of a recycled holder would add one more observer
            // to the same loading state.
            loadingObserver?.let { tabsViewHolderInfo.loadingState().removeObserver(it) }
            val observer = Observer<Boolean> {
                // `true` shows the indicator; `false` removes it from layout (`GONE`, not
                // `INVISIBLE`).
                loadingIndicator.visibility = if (it) View.VISIBLE else View.GONE
            }
            loadingObserver = observer
            // The subscription ends when `viewLifecycleOwner` is destroyed.
            tabsViewHolderInfo.loadingState().observe(viewLifecycleOwner, observer)
        }
    }
}
