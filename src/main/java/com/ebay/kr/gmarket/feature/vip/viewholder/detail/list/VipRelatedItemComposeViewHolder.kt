/*
 * Shows one related item in Compose and, on tap, sends a RelatedItemIntent.ItemClick to every
 * receiver passed to the constructor instead of to one receiver. The click carries the item's
 * index, an ATrackEvent and the item's UTS data, display type and type.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail.list

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.feature.tracking.TrackingComposeViewHolder
import com.ebay.kr.ralmelix.feature.vip.composable.VipRelatedItem
import com.ebay.kr.gmarket.feature.vip.data.VipRelatedComposeItem
import com.ebay.kr.mage.core.tracker.atrack.ATrackEvent
import related.RelatedItemIntent
import intent.IntentSender

class VipRelatedItemComposeViewHolder(
	parent: ViewGroup,
	lifecycleOwner: LifecycleOwner,
	trackingIntentSender: IntentSender,
	private vararg val receivers: ActionTracker
) : TrackingComposeViewHolder<VipRelatedComposeItem>(parent, lifecycleOwner, trackingIntentSender) {

	/**
	 * Each receiver gets the same intent in array order. With no receivers the intent goes
	 * nowhere.
	 */
	override fun dispatchIntent(intent: ActionTracker.ViewIntent<*>) {
		receivers.forEach { it.onIntent(intent) }
	}

	/**
	 * Always null, because dispatchIntent is overridden to use receivers instead.
	 */
	override val receiver: ActionTracker?
		get() = null

	@Composable
	override fun ItemComposable(item: VipRelatedComposeItem) {
		val onItemClick = remember(this, item) {
			{
				val idx = item.index
				// Built only when aTrackData() returns non-null; otherwise the click is sent with
				// a null log.
				val impl =
					item.aTrackData()?.let { log -> ATrackEvent(context, data = log) }
				dispatchIntent(
					RelatedItemIntent.ItemClick(
						referenceIdx = idx,
						log = impl,
						utsTrackingData = item.utsTrackingData(),
						displayType = item.displayType(),
						type = item.type()
					)
				)
			}
		}
		VipRelatedItem(item.relatedItem(), onItemClick, item.itemStyle())
		// Re-measure the composed content after binding a new item
		(itemView as ComposeView?)?.getChildAt(0)?.requestLayout()
	}
}
