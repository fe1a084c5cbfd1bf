/*
 * Routes each value emitted to a LiveData-style Observer into a UI update on one captured object,
 * chosen by the integer kind given at construction. One class serves many screens: countdown
 * ticks, selected positions, item lists, paging data, events and views arrive through the single
 * onChanged entry point. Each branch casts both the target and the emitted value to the types that
 * branch expects, so a mismatched pairing throws ClassCastException. Kinds above 17 or below 0
 * fall into the final event branch.
 */
package app.broadcast

import app.dispatch.BannerListComposeViewHolder
import app.ui.binding.ItemCardListBinding2
import app.ui.binding.ItemCardBinding13
import app.syrotro.corner.CornerTabsPresenter
import app.home.section2.TimeDealCardViewHolder
import app.home.section2.ItemCardHolder
import app.ui.UiHelpers
import app.layout.ViewHelpers
import com.ebay.kr.main.domain.search.result.event.SrpEvent as Selected
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent as Type
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipDetailChipViewHolder
import com.ebay.kr.ralmelix.lupin.popcorn.LupinOpenParameter
import com.ebay.kr.gmarketui.activity.onair.PipPlayerActivity
import com.ebay.kr.syrotro.common.widget.SyroTroProgressLayout
import com.ebay.kr.mage.arch.MageFragmentHilt
import com.ebay.kr.mage.arch.MagePagingFragmentHilt
import com.ebay.kr.main.domain.home.content.section.data.LimitedQuantityDealListItem
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.CarouselLimitedQuantityDealViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.CarouselTimeDealViewHolder
import com.ebay.kr.main.domain.home.main.HomeBannerFragment
import com.ebay.kr.main.domain.search.common.BaseItemRequestBottomSheetDialogFragment
import com.ebay.kr.main.domain.search.search.ui.KeywordFragment
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import app.vip.databinding.VipChipBinding
import app.search.viewholder.HorizontalSectionViewHolder
import app.search.viewholder.TagListViewHolder
import app.messaging.MessagingHelper
import app.arch.event.OneShotEvent
import rentevan.PelvaTorCardViewHolder
import com.ebay.kr.mage.common.setRadioButtonRole
import app.diff2.GroupedAdapter
import app.diff2.DiffableItem

/**
 * Holds the object every emission acts on and the fixed branch selector; neither changes after
 * construction, so one instance always drives the same update.
 */
class DispatchingObserver(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                t as Long
                SyroTroProgressLayout.onCountDownTick(target as SyroTroProgressLayout)
            }
            1 -> {
                // Every holder sharing this source receives the same selected position; only the
                // one whose own position matches sees true, and all others are switched off.
                val selectedPosition = t as Int
                target as BannerListComposeViewHolder
                val selected = selectedPosition == target.position
                target.isVisible.value = selected
                target.updateVisibility(selected)
            }
            2 -> {
                t as Long
                target as CornerTabsPresenter
                // Remaining time is the start minus this adjusted clock, while progress is
                // measured from the end field. With now 4000, start 10000, end 1000 and tick 1000:
                // remaining is 6000, the text shows 5000 formatted, and progress becomes 3000 +
                // 1000 = 4000.
                val now = System.currentTimeMillis() + MessagingHelper.sessionStartTime
                val broadcastStartMillis = target.broadcastStartMillis - now
                target.time = (now - target.broadcastEndMillis).toInt()
                val context = target.view
                if (broadcastStartMillis > 0) {
                    val tickMillis = target.tickIntervalMs
                    val format = UiHelpers.formatDuration(broadcastStartMillis - tickMillis)
                    target.getTimeView().text = format
                    target.getTimeView().contentDescription = String.format(
                        context.context.getString(R.string.broadcast_start_after),
                        format
                    )
                    target.time += tickMillis
                    target.getProgressBar().progress = target.time
                } else {
                    val format = context.context.getString(R.string.waiting_broadcast)
                    target.getProgressBar().progress =
                        (target.broadcastStartMillis - target.broadcastEndMillis).toInt()
                    target.getTimeView().text = format
                    target.getTimeView().contentDescription = format
                    TimeTickerLiveData.removeObserver(target.loginListener)
                }
            }
            3 -> {
                target as TimeDealCardViewHolder
                val binding = target.binding as ItemCardBinding13
                ViewHelpers.applyOffset(
                    binding.container,
                    if ((target.item as LimitedQuantityDealListItem).useOffset) target.offset.toInt() else 0
                )
            }
            4 -> (target as ItemCardHolder).updateSpacing()
            // Passes the value straight into the Compose state, so any composition reading it
            // recomposes with the new value.
            5 -> (target as MutableState<Any?>).value = t
            6 -> {
                val list = t as List<*>
                ((target as BaseItemRequestBottomSheetDialogFragment<*>)
                    .adapter).submitItems(list as List<DiffableItem>)
            }
            // Each emitted parameter opens a fragment through the activity's static helper.
            7 -> GMKTBaseActivity.forwardLupinFragment(
                target as GMKTBaseActivity,
                t as LupinOpenParameter
            )
            8 -> {
                val position = t as Int
                target as VipDetailChipViewHolder
                // Both the visual activated flag and the accessibility radio role follow the same
                // comparison, keeping the chip's look and its spoken state in step.
                val isChecked = position == target.position
                (target.binding as VipChipBinding?)?.chip?.apply {
                    isActivated = isChecked
                }
                (target.binding as VipChipBinding?)?.chip?.apply {
                    setRadioButtonRole(isChecked)
                }
            }
            9 -> (target as MageFragmentHilt<*>).adapter.submitItems(t as List<DiffableItem>)
            10 -> {
                target as MagePagingFragmentHilt<*>
                // Paging data is tied to the fragment's own lifecycle, so submission follows that
                // lifecycle rather than the observer's.
                target.pagingViewModel.submitData(target.lifecycle, t as PagingData<Any>)
            }
            11 -> {
                target as CarouselLimitedQuantityDealViewHolder
                target.updatePageTransformer(target.currentPage)
            }
            12 -> (target as CarouselTimeDealViewHolder)
                .updatePageTransformer()
            13 -> (target as HomeBannerFragment)
                .binding.refreshLayout.setScrollableView(t as RecyclerView)
            14 -> {
                target as KeywordFragment
                target.binding.skeletonView.setLoading(false)
            }
            15 -> PipPlayerActivity.handleCreateCallback(
                target as PipPlayerActivity,
                t as OneShotEvent<*>
            )
            16 -> {
                t as Selected
                target as TagListViewHolder
                // Only the event type with ordinal 2 moves accessibility focus to the title; other
                // types skip straight to registering the holder.
                when (t.type.ordinal) {
                    // 8: AccessibilityEvent.TYPE_VIEW_FOCUSED
                    2 -> target.tagBinding.titleView.sendAccessibilityEvent(8)
                }
                // The holder is added as a lifecycle observer on every event, not only on the
                // focusing type.
                target.lifecycleOwner.lifecycle.addObserver(target)
            }
            17 -> {
                val sort = t as Int
                target as HorizontalSectionViewHolder
                // The top list's scroll position is saved before the new index is stored, and the
                // bottom state is cleared, so only the top list can restore its position after the
                // selection changes.
                target.topScrollState =
                    (target.binding.value as ItemCardListBinding2?)?.firstRecycler?.layoutManager?.onSaveInstanceState()
                target.bottomScrollState = null
                target.selectedIndex = sort
                target.lifecycleOwner.lifecycle.addObserver(target)
            }
            else -> {
                t as Selected
                // Only the popup filter event asks the card for a status update; any other event
                // returns without effect.
                when (t.type) {
                    Type.POPUP_FILTER -> (target as PelvaTorCardViewHolder).requestStatusUpdate(true)
                    else -> return
                }
            }
        }
    }
}
