/*
 * Renders a nudge section in a list row and hands it a callback. The callback opens the item's
 * landing URL in a web bottom sheet and sends a tracking event built from the landing's tracking
 * data. Each step is skipped when its data is missing.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list

import android.content.res.Resources
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.ebay.kr.ralmelix.benchmarkable.vip.composable.NudgeSection
import app.listing.NudgeData
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingDataProvider
import com.ebay.kr.montelena.AreaCodeProvider
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import logging.AppLogger
import bottomsheet.WebBottomSheet

open class DetailSubSectionNudgeComposeViewHolder(parent: ViewGroup, private val webBottomSheet: WebBottomSheet? = null, override val receiver: ActionTracker? = null) : MageRecyclerComposeViewHolder<NudgeData>(parent) {
    @Composable
    override fun ItemComposable(item: NudgeData) {
        NudgeSection(item) {
            // A null webBottomSheet skips the sheet silently.
            item.landing?.url?.also {
                // 16dp corner radius in pixels
                webBottomSheet?.open(it, true, 16 * Resources.getSystem().displayMetrics.density)
            }
            // This step does not depend on the URL step, so tracking is still sent when there is
            // no URL.
            item.landing?.tracking?.utsTracking()?.also {
                AppLogger.d("[EbayTracker] track UtsInfo(${it.areaCode}, ${it.origin})")

                MontelenaTracker(itemView).apply {
                    // An area code is set only when it is non-empty. A null or empty code leaves
                    // the tracker without one.
                    it.areaCode?.takeIf { code ->
                        code.isNotEmpty()
                    }?.also { code ->
                        areaCode(AreaCodeProvider { code })
                    }
                    // The origin is always set, even when it is null.
                    origin(TrackingDataProvider { it.origin })
                    send()
                }
            }
        }
    }
}
