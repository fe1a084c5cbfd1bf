package app.home.tab

import androidx.compose.runtime.MutableLongState
import app.tracking.view.TrackingComposeViewHolder
import plugin.Initializer
import app.event2.HomeEvent
import app.event2.OnBroadcastAlarmClicked
import app.event2.OnBroadcastBItemViewTracked
import app.event2.OnBroadcastItemClicked
import app.event2.OnBroadcastItemViewTracked
import app.event2.OnBroadcastLiveClicked
import app.event2.OnBroadcastVideoClicked
import app.event2.OnItemClickedBeforeLandingAction
import app.event2.OnItemVisible
import app.event2.OnModuleButtonClicked
import app.event2.OnTabBottomButtonClicked
import app.event2.OnTabChipClicked
import app.home.BroadcastCardState
import app.home.ContentModuleData
import app.home.ModuleDataTracking
import app.home.OnBroadcastAlarmClick
import app.home.OnBroadcastBItemClick
import app.home.OnBroadcastBItemVisibleForTracking
import app.home.OnBroadcastBVideoClick
import app.home.OnBroadcastItemClick
import app.home.OnBroadcastItemViewTracking
import app.home.OnBroadcastLiveClick
import app.home.OnItemClickBeforeLandingAction
import app.home.OnItemVisibleForTracking
import app.home.OnModuleAction
import app.home.OnRelatedItemClickBeforeLandingAction
import app.home.OnRelatedItemVisibleForTracking
import app.home.OnTabBottomAction
import app.home.OnTabClickAction
import app.home.model2.ExposurePack
import app.home.model2.LandingAction
import app.tracking5.DataTracking
import com.ebay.kr.main.domain.home.content.section.composable.deallive.OnAlarmClick
import com.ebay.kr.main.domain.home.content.section.composable.deallive.OnItemClick
import com.ebay.kr.main.domain.home.content.section.composable.deallive.OnLiveClick
import homeaction.ColumnClickAction
import rentevan.send

/*
 * The compose holder's members under the names the tab module holder (TabComponentHolder) reads
 * them by.
 */

/**
 * The clock broadcast modules count down against: the time the row was last bound
 * ([TrackingComposeViewHolder.lastBindTime], the module's broadcast bind time).
 */
internal val TrackingComposeViewHolder.currentTimeState: MutableLongState
    get() = lastBindTime

/** Where the row's resume impression goes: the row's intent processor (the module's view model). */
internal val TrackingComposeViewHolder.extra: Initializer?
    get() = intentProcessor

/**
 * Hands an event of the module's card (a [app.home.SectionAction]) on to the module's processor
 * ([extra]) as the home event that carries it with this module: tab and bottom button clicks with
 * the module state, module button clicks with the module's button and tracking, broadcast clicks
 * with the broadcast's live, alarm or item tracking, and item visibility and clicks with the
 * tracking of the card at that index (the selected tab's contents, or the related items); a grid
 * card's click is its click event, then its landing. Other events, and events while the row has no
 * processor, are dropped.
 */
internal fun TabComponentHolder.handleEvent(event: Any?, model: ContentModuleData, state: BroadcastCardState) {
    val processor = extra ?: return
    val homeEvent: HomeEvent? = when (event) {
        is OnTabClickAction -> OnTabChipClicked(event.index, state)
        is OnTabBottomAction -> OnTabBottomButtonClicked(event.intent, state)
        is OnModuleAction -> OnModuleButtonClicked(event.intent, model.actionButton, model.tracking)
        is OnBroadcastLiveClick ->
            OnBroadcastLiveClicked(OnLiveClick(event.itemData), event.itemData.liveDataTracking?.let { ModuleDataTracking(it) })
        is OnBroadcastAlarmClick ->
            OnBroadcastAlarmClicked(OnAlarmClick(event.itemData), event.itemData.alarmDataTracking?.let { ModuleDataTracking(it) })
        is OnBroadcastItemClick ->
            OnBroadcastItemClicked(OnItemClick(event.itemData), event.itemData.itemDataTracking?.let { ModuleDataTracking(it) })
        is OnBroadcastItemViewTracking ->
            OnBroadcastItemViewTracked(ModuleDataTracking(event.itemData.itemDataTracking), model)
        is OnBroadcastBVideoClick -> OnBroadcastVideoClicked(event.url, ModuleDataTracking(event.dataTracking))
        is OnBroadcastBItemClick -> clickedBeforeLanding(event.dataTracking)
        is OnBroadcastBItemVisibleForTracking -> OnBroadcastBItemViewTracked(
            event.component.tracking,
            ModuleDataTracking(event.component.onAirLiveItemInfo?.dataTracking),
            model,
            state,
            event.component.item?.dataTracking?.getAtsData(),
        )
        is OnItemVisibleForTracking -> state.getTabContents().getOrNull(event.itemIndex)?.let { card ->
            OnItemVisible(ExposurePack(card.aTrackingData?.exposure, model), card.uts, card.ats, state)
        }
        // A grid card's click (V2ModuleGridContent): its click event, then its landing opens (ItemActionRunnable).
        is ColumnClickAction -> {
            handleEvent(OnItemClickBeforeLandingAction(event.index), model, state)
            (state.getTabContents().getOrNull(event.index)?.landingAction as LandingAction?)?.openLanding(itemView.context)
            null
        }
        is OnItemClickBeforeLandingAction -> state.getTabContents().getOrNull(event.index)?.let { card ->
            OnItemClickedBeforeLandingAction(card.uts?.click, card.aTrackingData?.click, card.ats)
        }
        is OnRelatedItemVisibleForTracking ->
            state.getRelatedComponent()?.items?.getOrNull(event.index)?.dataTracking?.let { tracking ->
                OnItemVisible(
                    ExposurePack(tracking.getTrackingData()?.exposure, model),
                    tracking.getUtsData(),
                    tracking.getAtsData(),
                    state,
                )
            }
        is OnRelatedItemClickBeforeLandingAction ->
            state.getRelatedComponent()?.items?.getOrNull(event.index)?.dataTracking?.let { clickedBeforeLanding(it) }
        else -> null
    }
    homeEvent?.let { processor.send(it) }
}

/** The click of a card with [tracking], reported before its landing opens. */
private fun clickedBeforeLanding(tracking: DataTracking): OnItemClickedBeforeLandingAction =
    OnItemClickedBeforeLandingAction(tracking.getUtsData()?.click, tracking.getTrackingData()?.click, tracking.getAtsData())
