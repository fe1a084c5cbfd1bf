/*
 * Renders an item addition summary inside a RecyclerView row using Compose, keeping the expand
 * state in the composable and reporting taps as tracking events. The `show` flag comes from a
 * remembered boolean. Its onShow callback updates that flag and sends the matching open or close
 * tracking payload. Link taps go through ActionDispatcher, and help taps go straight to the same
 * tracking helper, which builds a MontelenaTracker on the item view from the two nested provider
 * classes.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import action.ActionDispatcher
import com.ebay.kr.ralmelix.benchmarkable.vip.composable.ItemAdditionSummary
import com.ebay.kr.gmarketui.common.viewholder.BaseViewHolder2
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingDataProvider
import com.ebay.kr.montelena.AreaCodeProvider
import com.ebay.kr.montelena.sender.UTSInfo
import logging.AppLogger
import receiver.ViewHolderReceiver

class ItemAdditionSummaryComposeViewHolder(
    parent: ViewGroup,
    override val receiver: ViewHolderReceiver?,
) : MageRecyclerComposeViewHolder<BaseViewHolder2>(parent) {
    @Composable
    override fun ItemComposable(item: BaseViewHolder2) {
        // The expand flag lives only in the composition, not on the item, so every fresh
        // composition starts collapsed.
        val isAdditionalShown = remember { mutableStateOf(false) }
        ItemAdditionSummary(
            item = item,
            show = isAdditionalShown.value,
            onShow = {
                isAdditionalShown.value = it

                trackClickNowInViewHolder(
                    if (it) {
                        // If foldTracking, open or close is null, null is passed on and the helper
                        // sends nothing.
                        item.title.foldTracking?.open?.toUts()
                    } else {
                        item.title.foldTracking?.close?.toUts()
                    },
                )
            },
            onClickLink = { deeplink ->
                if (deeplink.isNotNullOrEmpty()) {
                    // Null or empty deeplinks are dropped before dispatch; otherwise an action is
                    // created from the view holder's context and executed.
                    ActionDispatcher.dispatch {
                        it.create(context, deeplink).execute(context)
                    }
                }
            },
            onClickHelp = ::trackClickNowInViewHolder
        )
    }

    /**
     * Nothing is sent when uts is null. The area code is set only if it is non-null and non-empty,
     * so "" skips setAreaCode, while the origin provider is set on every call, even when
     * uts.origin is null.
     */
    private fun trackClickNowInViewHolder(uts: UTSInfo?) {
        uts?.let {
            AppLogger.d("[EbayTracker] track UtsInfo(${it.areaCode}, ${it.origin?.toString()})")
            MontelenaTracker(itemView).apply {
                it.areaCode?.let { areaCode ->
                    if (areaCode.isNotEmpty()) {
                        setAreaCode(AreaCodeBuilder(areaCode))
                    }
                }
                setOrigin(OriginBuilder(it))
            }.send()
        }
    }

    /**
     * Hands the UTS origin object to the tracker unchanged, possibly null.
     */
    class OriginBuilder(private val uts: UTSInfo) : TrackingDataProvider {
        override fun build(): Any? = uts.origin
    }

    /**
     * Returns the fixed area code string given at construction.
     */
    class AreaCodeBuilder(private val areaCode: String) : AreaCodeProvider {
        override fun build(): String = areaCode
    }
}
