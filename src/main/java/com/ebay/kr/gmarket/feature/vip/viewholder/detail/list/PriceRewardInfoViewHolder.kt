/*
 * Renders a price-reward row in Compose and wires its two tap paths. Tapping the row dispatches a
 * reward click intent and sends a UTS click. Tapping a landing sends that landing's UTS click and
 * then opens its URL, resolved inside a compare scope.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail.list

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.feature.tracking.TrackingComposeViewHolder
import com.ebay.kr.gmarket.feature.vip.composable.RewardItem
import com.ebay.kr.ralmelix.feature.vip.data.detail.PriceViewInfo
import com.ebay.kr.mage.core.tracker.api.Tracker
import component.CompareScope
import link.resolveLink
import link.withCompareScope
import intent.IntentSender

class PriceRewardInfoViewHolder(
	val container: ViewGroup,
	viewLifecycleOwner: LifecycleOwner,
	aTrackingIntentSender: IntentSender,
	override val receiver: ActionTracker?
) : TrackingComposeViewHolder<PriceViewInfo.RewardWrapper>(container, viewLifecycleOwner, aTrackingIntentSender) {
	@Composable
	override fun ItemComposable(item: PriceViewInfo.RewardWrapper) {
		val view = LocalView.current
		val reward = item.reward
		// Keyed on the item, so a holder rebound to a new reward gets a lambda that captures the
		// new reward, not the one from its first composition.
		val onDetailClick: () -> Unit = remember(this, item, view) {
			{
				dispatchIntent(PriceInfoIntent.RewardClickIntent(item.reward))
				val uts = item.reward.detail?.tracking?.open?.utsData
				Tracker.sendUTSClick(view, uts)
			}
		}
		// Not keyed on the item because the landing arrives as the argument. A null landing does
		// nothing, not even tracking.
		val onLandingClick: (PriceViewInfo.PriceAreaInfo.Reward.RewardLanding?) -> Unit =
			remember(view, this) { { landing ->
				landing?.let {
					Tracker.sendUTSClick(view, it.tracking?.utsData)
					withCompareScope { scope -> dispatchRewardIntent(scope, it) }
				} }
			}

		RewardItem(
			item = reward,
			onItemClick = onDetailClick,
			onLandingClick = onLandingClick
		)
	}

	/**
	 * Resolves the landing URL with the holder's context inside the given scope and returns
	 * whatever opening the resolved link reports.
	 */
	private fun dispatchRewardIntent(scope: CompareScope, it: PriceViewInfo.PriceAreaInfo.Reward.RewardLanding): Boolean {
		val s = scope.resolveLink(context, it.url)
		return s.open(context)
	}
}
