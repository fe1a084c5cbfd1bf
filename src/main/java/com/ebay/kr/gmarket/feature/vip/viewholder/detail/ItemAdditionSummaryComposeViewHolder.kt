/*
 * Hosts the AdditionSummary composable in a list row, keeping the expanded state locally and
 * turning its callbacks into click tracking and link handling. Fold changes and summary clicks
 * pass into trackClickNowInViewHolder, which sends a Montelena click for the given UTS info.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.ebay.kr.gmarket.feature.vip.composable.AdditionSummary
import com.ebay.kr.gmarket.feature.vip.data.detail.AdditionSummaryData
import com.ebay.kr.mage.common.extension.hasValue
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.sender.UTSInfo
import intent.ActionTracker
import link.CompareHost
import action.ActionRegistry
import logging.AppLogger
import viewholder.ComposeViewHolder

/**
 * [AdditionSummary] 의 [ComposeViewHolder]
 */
class ItemAdditionSummaryComposeViewHolder(
    parent: ViewGroup,
    override val receiver: ActionTracker?,
) : ComposeViewHolder<AdditionSummaryData>(parent) {

    @Composable
    override fun ItemComposable(item: AdditionSummaryData) {
        // Remembered per composition and starting folded; the fold callback sets it and tracks the
        // open or close info that matches the new state.
        var isExpanded by remember { mutableStateOf(false) }
        AdditionSummary(
            data = item,
            isExpanded = isExpanded,
            onFoldStateChanged = {
                isExpanded = it
                val foldTracking = item.title.foldTracking
                trackClickNowInViewHolder(
                    if (it) foldTracking?.open?.utsInfo else foldTracking?.close?.utsInfo
                )
            },
            onTextChanged = {
                if (it.hasValue()) {
                    // Only text with a value is turned into an action through ActionRegistry and
                    // handled against this row's context.
                    CompareHost.withScope { scope ->
                        ActionRegistry.from(scope, context, it)
                            .handle(context)
                    }
                }
            },
            trackUtsInfo = ::trackClickNowInViewHolder,
        )
    }

    /**
     * A null argument, such as a missing fold tracking entry, sends nothing.
     */
    private fun trackClickNowInViewHolder(uts: UTSInfo?) {
        if (uts == null) return
        AppLogger.debug("[EbayTracker] track UtsInfo(${uts.areaCode}, ${uts.origin})")
        MontelenaTracker(itemView).apply {
            // The name builder is set only for a non-empty areaCode, while the origin is always
            // set, even when it is null.
            uts.areaCode?.takeIf { it.isNotEmpty() }?.let {
                setNameBuilder {
                    it
                }
            }
            setOriginBuilder {
                uts.origin
            }
        }.trackClickNow()
    }
}
