/*
 * Shows an item's summary block through the TopItemInfo composable and wires up its click
 * callbacks. Review and share clicks send a request through the optional ItemActionHandler. The
 * mini-shop click dispatches an action built from the mini-shop url. Each of these three clicks
 * also sends a UTS click event from itemView. The bottom click reads the tooltip handler's current
 * state to decide which bottom value to select.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.viewholder.detail

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import com.ebay.kr.ralmelix.benchmarkable.vip.composable.TopItemInfo
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ItemActionHandler
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.TopItemInfoInterface
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import com.ebay.kr.mage.core.tracker.api.UtsTracker
import action.ActionDispatcher

/**
 * 상품 요약 정보
 * 용도: 상품 요약 정보
 */
class TopItemInfoViewHolderComposable(
    parent: ViewGroup,
    override val receiver: ActionTracker?,
    private val rewardShareToolTipHandler: RewardShareToolTipHandler?,
    private val handler: ItemActionHandler?
) : MageRecyclerComposeViewHolder<TopItemInfoInterface>(parent) {

    /**
     * Supplies the reward-share tooltip state that the bottom click reads; toolTipVisible and
     * bottomValue are only read through their current LiveData value, never observed here.
     */
    interface RewardShareToolTipHandler {
        fun toolTipVisible(): LiveData<Boolean>
        fun canShowToolTip(): Boolean
        fun bottomValue(): LiveData<Int>
        fun onBottomSelected(bottom: Int)
    }

    @Composable
    override fun ItemComposable(item: TopItemInfoInterface) {
        TopItemInfo(
            item = item,
            onReviewClick = {
                handler?.send(handler.builder().openReview())

                UtsTracker.sendUTSClick(itemView, item.review?.tracking?.toUtsTracking(), null, null, "null")
            },
            onMiniShopClick = {
                ActionDispatcher.dispatch {
                    it.create(
                        activity = context,
                        url = item.miniShop?.url
                    ).execute(context)
                }

                UtsTracker.sendUTSClick(itemView, item.miniShop?.tracking?.toUtsTracking(), null, null, "null")
            },
            onShareClick = {
                if (null != handler) {
                    // The share url comes from item.price.shareButton, while the share tracking
                    // below comes from item.share.tracking.open, so the two can be present
                    // independently.
                    handler.send(handler.builder().clickItemShare(item.price?.shareButton?.url))
                }

                item
                    .share
                    ?.tracking
                    ?.open
                    ?.run { toUtsTracking() }
                    .let {
                        // If any link in the share tracking chain is null, `it` is null and
                        // sendUTSClick is still called, with null tracking.
                        UtsTracker.sendUTSClick(itemView, it, null, null, "null")
                    }
            },
            onBottomClick = {
                if (null != rewardShareToolTipHandler) {
                    // Example: if the tooltip is visible and canShowToolTip is true, a click with
                    // bottom 120 calls onBottomSelected(120). Otherwise, if bottomValue holds 120,
                    // or null (null is also not -1), the selection is reset to -1. If it already
                    // holds -1, nothing is called.
                    if (rewardShareToolTipHandler.toolTipVisible().value == true && rewardShareToolTipHandler.canShowToolTip()) {
                        rewardShareToolTipHandler.onBottomSelected(it)
                    } else if (rewardShareToolTipHandler.bottomValue().value != -1) {
                        rewardShareToolTipHandler.onBottomSelected(-1)
                    }
                }
            }
        )
    }
}
