/*
 * Renders one selectable slot card in a list row. The card learns whether it is selected from the
 * SlotAdapter's selected-position stream, not from its own taps. Tapping asks the adapter to
 * select this row's position. Each card observes the stream while it is composed and marks itself
 * selected when the emitted position equals its layoutPosition. It also sends a tracking event
 * each time it becomes selected.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ebay.kr.ralmelix.benchmarkable.vip.composable.SlotSection
import com.ebay.kr.gmarket.benchmarkable.vip.data.SlotData.CardInfoData
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.adapter.SlotAdapter
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingDataProvider
import com.ebay.kr.montelena.AreaCodeProvider
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import logging.AppLogger

class DetailSubSectionSlotComposeViewHolder(parent: ViewGroup, val viewLifecycleOwner: LifecycleOwner, override val receiver: ActionTracker? = null) : MageRecyclerComposeViewHolder<CardInfoData>(parent) {
    @Composable
    override fun ItemComposable(item: CardInfoData) {
        // The state starts from the default flag and resets only when that flag changes. After
        // that, observer emissions overwrite it.
        var isSelected by remember(item.isDefaultSelected) {
            mutableStateOf(item.isDefaultSelected)
        }

        // This is null when the row's adapter is not a SlotAdapter. Then nothing is observed and
        // the card keeps its default selection.
        val slotAdapter = (bindingAdapter as? SlotAdapter)
        // Because of these keys, a new item or owner disposes the old observer before registering
        // a new one. This stops observers from piling up across rebinds.
        DisposableEffect(viewLifecycleOwner, item) {
            val observer = Observer<Int> {
                // A negative position leaves the current state unchanged instead of deselecting
                // the card.
                if (it < 0) {
                    return@Observer
                }
                // For example, if position 2 is emitted, only the card at layoutPosition 2 becomes
                // selected.
                isSelected = it == layoutPosition

                if (isSelected) {
                    // 슬롯 선택 시 트래킹 호출
                    item.tracking?.utsTracking()?.also { uts ->
                        AppLogger.d("[EbayTracker] track UtsInfo(${uts.areaCode}, ${uts.origin})")

                        MontelenaTracker(itemView).apply {
                            uts.areaCode?.takeIf { code ->
                                code.isNotEmpty()
                            }?.also { code ->
                                areaCode(AreaCodeProvider { code })
                            }
                            origin(TrackingDataProvider { uts.origin })
                            send()
                        }
                    }
                }

                // 최초 스크롤 위치를 선택된 위치로 이동하기
                if (item.isDefaultSelected && slotAdapter != null) {
                    slotAdapter.scrollTo(layoutPosition)
                }
            }
            // LiveData delivers its current value when an active observer is attached. So a
            // re-registration after a rebind can send tracking again for a card that is already
            // selected.
            slotAdapter?.selectedPosition()?.observe(viewLifecycleOwner, observer)
            onDispose {
                slotAdapter?.selectedPosition()?.removeObserver(observer)
            }
        }

        // The adapter is looked up again at tap time, not taken from the value captured during
        // composition.
        SlotSection(item, isSelected) {
            (bindingAdapter as? SlotAdapter)?.selectItem(layoutPosition)
        }
    }
}
