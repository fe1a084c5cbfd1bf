/*
 * Renders a DetailSubSection as a Compose list item that can be expanded or collapsed, and sends
 * fold tracking when the user toggles it. The expanded flag starts true only when the item has
 * detail items and lives in Compose state. Each change to the flag triggers a fresh layout request
 * on the ComposeView. The clicked state is stored first, and its negation is then passed to
 * trackFold, which picks the open or close tracking data.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import logging.AppLogger
import com.ebay.kr.ralmelix.benchmarkable.vip.composable.DetailSubSectionStatisticsCompose
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.DetailSubSection
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder

/**
 * 벤치마크 대상 리스트 아이템 뷰홀더
 * @param parent 부모뷰
 */
internal open class DetailSubSectionStatisticsComposeViewHolder(
    parent: ViewGroup,
    override val receiver: ActionTracker? = null
) : MageRecyclerComposeViewHolder<DetailSubSection>(parent) {

    @Composable
    override fun ItemComposable(item: DetailSubSection) {
        // 초기 확장(펼침) 상태 계산
        val isInitiallyExpanded = remember {
            // True for a non-empty list and false for a null or empty one. Because remember has no
            // key, this runs once and is kept across recompositions.
            item.detailItems().isNullOrEmpty().not()
        }

        // Composition-local UI state. The compose function reports the new value through onClick
        // and does not own it.
        var isExpanded by remember {
            mutableStateOf(isInitiallyExpanded)
        }

        // isExpanded 가 바뀔 때마다 itemView(ComposeView) 의 layout 을 다시 요청
        LaunchedEffect(isExpanded) {
            (itemView as? ComposeView)?.requestLayout()
        }

        // Each click passes the new state. trackFold then receives its negation, so expanded =
        // false leads to trackFold(true) and the open tracking data.
        DetailSubSectionStatisticsCompose(model = item, expanded = isExpanded, onClick = { expanded ->
            isExpanded = expanded
            trackFold(!isExpanded)
        })
    }

    // tracking fold touch
    private fun trackFold(expand: Boolean) {
        // Sends nothing when foldTracking, the chosen entry or its utsTrackingData is null.
        val tracking = if (expand) item.foldTracking?.open else item.foldTracking?.close
        tracking?.utsTrackingData()?.let {
            AppLogger.logger.d("[EbayTracker] track UtsInfo(${it.areaCode}, ${it.origin})")
            com.ebay.kr.montelena.MontelenaTracker(this.itemView).apply {
                // The area code is attached only when it is non-null and non-empty. Otherwise the
                // tracker is built with the origin alone.
                it.areaCode?.let { areaCode ->
                    if (areaCode.isNotEmpty()) {
                        this.areaCode(
                            object : com.ebay.kr.montelena.AreaCodeProvider {
                                override fun build(): String {
                                    return areaCode
                                }
                            }
                        )
                    }
                }
                // The origin is attached in every case, even when it is null.
                this.origin(
                    object : com.ebay.kr.montelena.TrackingDataProvider {
                        override fun build(): Any? {
                            return it.origin
                        }
                    }
                )
            }.track()
        }
    }

}
