/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance
 * carries an integer kind, fixed at construction, plus a target and a payload, and onClick casts
 * both to the types that kind expects before acting. Most kinds send click tracking and then do
 * one of three things: open a landing URL through the shared router, push a new value into a view
 * model's observable state, or call a callback held by a view holder. Nothing is kept between
 * clicks beyond the three constructor fields. If the runtime types of target or payload do not
 * match the kind, the click fails with a ClassCastException when it happens, not when the listener
 * is built.
 */
package app.annotations

import android.content.Context
import com.ebay.kr.mage.common.extension.updateValue
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.common.setExpandButtonRole
import app.compose.support.AppHelper
import appcommon.TextAction
import app.shared.ClickTracker
import clicktracking.IntentTracker
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar
import com.ebay.kr.mage.ui.widget.slidingpanel.SlidingUpPanelLayout
import com.ebay.kr.main.domain.home.content.section.data.SectionItem
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem
import com.ebay.kr.vip.presentation.detail.data.ReviewSectionReview
import com.ebay.kr.vip.presentation.option.managers.OptionClickEvent
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.OptionItem
import com.ebay.kr.vip.presentation.option.viewmodels.OptionListState
import com.ebay.kr.vip.presentation.option.viewmodels.OptionMessage
import com.ebay.kr.vip.presentation.option.viewmodels.OptionSelectEvent
import com.ebay.kr.vip.presentation.option.viewmodels.OptionSelectionItem
import com.ebay.kr.vip.presentation.option.viewmodels.OptionValueGroup
import com.ebay.kr.vip.presentation.option.viewmodels.values
import com.ebay.kr.vip.presentation.option.viewmodels.SelectableHeaderState
import com.ebay.kr.vip.presentation.qna.ui.custom_view.QnaBottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import app.arch.event.OneShotEvent
import app.dispatch.ShopItemViewHolder
import app.dispatch.BannerViewHolder
import homebanner.ViewTask
import app.task.ItemCardViewHolder
import app.task.DealCardViewHolder
import app.home.model2.SpannedGridChildViewData
import app.home.model2.BannerCurationHorizontalChildViewData
import app.home.model2.CarouselChildViewData
import app.home.model2.HorizontalListMoreViewData
import app.detail.diff.ItemListAdapter
import app.detail.diff.BindingViewHolder
import java.lang.reflect.Method
import log.LogDispatcher
import app.option.input2.OptionInputViewHolder
import optionlist.OptionListViewHolder
import optionlist.OptionValueListViewHolder
import optionvalue.OptionFooterValueHolder
import optionvalue.OptionHeaderValueHolder
import app.option.accessibility.OptionItemHolder
import com.ebay.kr.vip.presentation.option.viewmodels.ExtraOptionTitle
import qnadata.QnaItem
import qnadata.QnaRelatedItem
import qnarelated.QnaRelatedViewHolder
import app.qna.ui.QnaListViewHolder
import reviewdata.ReviewListItem as ReviewItem
import reviewdata.ToggleButtonData
import reviewmodel.ReviewViewModel
import reviewviews.ReviewItemViewHolder
import app.navigation.UrlExecutorFactory
import scheduling.MainThread
import com.ebay.kr.main.domain.home.content.section.ui.SectionItemViewHolder
import shortcut.ShortcutItem
import shortcut.ShortcutViewHolder
import app.diff.ItemCardWithSameImageListItem
import app.search.card.ItemCardViewHolder as SameImageCardViewHolder
import app.vip.databinding.ThumbnailItemBinding
import app.vip.databinding.VipDetailBaseBinding
import app.shop.viewdata.PaymentOption
import util.ViewUtils
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.PaymentMethodInstantDiscountInfoItem.PaymentMethodDetailInfoItem.PaymentMethodDetailItemInfoItem.ContentInfoItem
import app.shop.viewdata.LandingData2
import vipdata.HomeShoppingEntry
import app.shop.viewdata.ActionHandler2
import app.ats.SendClickTracking
import app.vip.ui.BannerViewHolder as DetailBannerViewHolder
import vipviews.SyroTroViewHolder
import app.vip.ui.BindThumbnailAction
import app.vip.ui.ThumbnailViewHolder
import presentation.option.adapter.OptionSelectorViewHolder
import com.ebay.kr.vip.presentation.option.viewmodels.OptionItemState
import vipviews.ReviewMoreViewHolder

/**
 * Click listener shared by many views; [kind] selects the handler, [target] and [payload] are its inputs.
 */
class ClickDispatcher(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val payload: Any?) : View.OnClickListener {

    /**
     * Binds a thumbnail click to kind 16, with the holder as target and the action item as
     * payload.
     */
    internal constructor(holder: ThumbnailViewHolder, item: ActionHandler2, origin: ThumbnailItemBinding?) : this(holder, 16, item)

    /**
     * Binds a header-bar click to kind 1 and keeps the already resolved Method as payload, so no
     * lookup by name happens on each click as it does for kind 0.
     */
    constructor(method: Method, headerBar: GMKTAppHeaderBar) : this(headerBar, 1, method)

    /**
     * The router is read once here and shared by every branch that opens a URL. Branches 17, 18,
     * 23 and 25 check it for null before use; the other branches call it directly.
     */
    override fun onClick(view: View) {
        val router = UrlExecutorFactory.instance
        when (kind) {
            0 -> {
                val headerBar = target as GMKTAppHeaderBar
                val methodName = payload as String
                // Looks up a public method on the header bar class by the payload name, taking one
                // View, and invokes it with the clicked view. A missing name or a failure inside
                // the method is caught and logged, and the click then does nothing else.
                try {
                    GMKTAppHeaderBar::class.java.getMethod(methodName, View::class.java).invoke(headerBar, view)
                } catch (e: Exception) {
                    LogDispatcher.instance.logError(e)
                }
            }
            1 -> {
                val method = payload as Method
                val headerBar = target as GMKTAppHeaderBar
                // Any exception from the reflective call, including one thrown by the invoked
                // method, is logged and swallowed as in kind 0.
                try {
                    // the view is passed as the single argument
                    method.invoke(headerBar, view)
                } catch (e: Exception) {
                    LogDispatcher.instance.logError(e)
                }
            }
            // Kinds 2, 3, 5 and 6 differ only in the holder type and in where the landing URL sits
            // in the payload. Each resolves an executor in the holder's item view context and runs
            // it in that same context.
            2 -> {
                val itemView = (target as ShopItemViewHolder).itemView
                router.resolveExecutorFromString(itemView.context, (payload as SpannedGridChildViewData).landingUrl, false, true).execute(itemView.context)
            }
            3 -> {
                val itemView = (target as BannerViewHolder).itemView
                router.resolveExecutorFromString(itemView.context, (payload as BannerCurationHorizontalChildViewData).data.landingUrl, false, true).execute(itemView.context)
            }
            4 -> {
                val holder = target as SameImageCardViewHolder
                val entry = payload as ItemCardWithSameImageListItem
                // The item info can be null, in which case null click info is passed on.
                val bundle = entry.data.itemCard.commonItemInfo
                val clickInfo = bundle?.item
                holder.viewModel.trackView(view, clickInfo, null, null, null)
                val item = entry.data.itemCard
                val click = item.commonItemInfo?.item?.aTracking?.click
                // The A-tracking click is sent only when the whole chain from commonItemInfo
                // through item and aTracking to click is non-null.
                if (click != null) {
                    holder.sendATrackClick(holder.itemView.context, click)
                }
                // The ad click URL is sent only when it is non-empty. The item click event is raised
                // regardless.
                val code = item.atsClickUrl
                val viewModel = holder.viewModel
                if (!code.isNullOrEmpty()) {
                    viewModel.trackClickUrl(code)
                }
                // The item click event is raised last, after all tracking sends. Its arguments are
                // built from the same commonItemInfo, which may be null.
                viewModel.itemClickEvent.updateValue(holder.buildTrackingArgs(item.commonItemInfo, null))
            }
            5 -> {
                val itemView = (target as ItemCardViewHolder).itemView
                router.resolveExecutorFromString(itemView.context, (payload as CarouselChildViewData).data.linkUrl, false, true).execute(itemView.context)
            }
            6 -> {
                val itemView = (target as DealCardViewHolder).itemView
                router.resolveExecutorFromString(itemView.context, (payload as HorizontalListMoreViewData).landingUrl, false, true).execute(itemView.context)
            }
            7 -> {
                val viewModel = (target as OptionItemHolder).viewModel
                // Tracking is sent first, so it fires even when the lookups below find nothing to
                // select.
                ClickTracker.trackClick(view, null, "200012390", null, viewModel.buildTrackingParams(), null, 42)
                val position = (payload as ExtraOptionTitle).optionPosition
                val optionState = viewModel.optionState
                val state = optionState.value
                if (state != null) {
                    val selection = state.selection
                    val optionData = viewModel.optionData.value
                    if (optionData != null) {
                        // The group is looked up by the current selection's key in the option
                        // data. If the state, the data or the group is missing, no selection event
                        // is raised.
                        val group = optionData.groups[selection.key]
                        if (group != null) {
                            val selectionEvent = viewModel.selectionEvent
                            // The state is read again instead of reusing state, so the selected
                            // items come from whatever optionState holds at this point. They may
                            // be null in the event.
                            val currentState = optionState.value
                            val selectedItems = currentState?.selectedItems
                            selectionEvent.updateValue(OptionSelectEvent(group, position, selectedItems))
                        }
                    }
                }
            }
            // Kinds 8 and 9 send the same tracking code and make the same selectHeader call with
            // the payload. They differ only in the holder type the target is cast to.
            8 -> {
                ClickTracker.trackClick(view, null, "200004161", null, null, null, 58)
                (target as OptionHeaderValueHolder).viewModel.selectHeader(payload as SelectableHeaderState)
            }
            9 -> {
                ClickTracker.trackClick(view, null, "200004161", null, null, null, 58)
                (target as OptionFooterValueHolder).viewModel.selectHeader(payload as SelectableHeaderState)
            }
            10 -> {
                ViewUtils.handleClick(view)
                val item = target as ShortcutItem
                val value = item.content.value()
                // Past handleClick the click does nothing when the content value is null, empty or
                // exactly a single dash.
                if (!value.isNullOrEmpty()) {
                    val content = item.content
                    if ("-" != content.value()) {
                        val holder = payload as ShortcutViewHolder
                        val intentProcessor = holder.intentProcessor
                        val intentTracker = IntentTracker(intentProcessor)
                        val itemView = holder.itemView
                        val context = itemView.context
                        // The tracking ids are reached through nullable chains, so a missing
                        // tracking set passes null to the trackers instead of skipping the send
                        // calls.
                        val click = content.trackingSet()?.aTrackingData()?.click
                        intentTracker.send(context, click)
                        val clickTracker = ClickTracker()
                        val utsClick = content.trackingSet()?.utsTracking()?.click()
                        ClickTracker.sendClick(clickTracker, itemView, utsClick, null, 4)
                        val application = AppHelper.application
                        // The raw value, not the display value, is handed to handleText.
                        AppHelper.handleText(content.value(), TextAction.PLAIN)
                        val displayValue = content.displayValue()
                        // The holder callback receives the display value when it is present,
                        // otherwise the raw value. For example, a null display value with value A
                        // passes A.
                        holder.onValueClick.invoke(displayValue ?: content.value())
                    }
                }
            }
            11 -> {
                val holder = target as SectionItemViewHolder
                val itemView = holder.itemView
                val context = itemView.context
                val sectionItem = payload as SectionItem
                val aTracking = sectionItem.content.aTrackingData()
                // A-tracking is sent before navigation, with a null click when the content has no
                // tracking data.
                holder.sendATrackClick(context, aTracking?.click)
                router.resolveExecutorFromString(itemView.context, sectionItem.content.linkUrl(), false, true).execute(itemView.context)
            }
            12 -> {
                val holder = target as OptionInputViewHolder
                // Focus moves to the holder's field first, so the soft keyboard request that
                // follows targets that field.
                holder.editText.requestFocus()
                val inputField: TextInputEditText = holder.editText
                (payload as InputMethodManager).showSoftInput(inputField, 0)
            }
            13 -> {
                // The adapter's handler is optional; with none set the click is ignored.
                val onItemClick = (target as ItemListAdapter).handler
                onItemClick?.invoke(view, (payload as BindingViewHolder).binding.detailItem)
            }
            14 -> {
                val viewModel = (target as OptionListViewHolder).viewModel
                val params = viewModel.trackingParams()
                val option = payload as OptionItem
                // The asn parameter is the one-based position: index 0 is sent as 1.
                params.put("asn", (option.index + 1).toString())
                ClickTracker.trackClick(view, null, "200012392", null, params, null, 42)
                val messageEvent = viewModel.messageEvent
                // A sold-out option only raises the message event, and the selection and list
                // state stay untouched.
                if (option.soldOut) {
                    val message = OptionMessage("\ud488\uc808\ub41c \uc0c1\ud488\uc785\ub2c8\ub2e4.", null, null, 14)
                    messageEvent.updateValue(OneShotEvent(message, null))
                } else {
                    // The pending selection event is cleared before the list state changes.
                    viewModel.selectionEvent.updateValue(null)
                    val optionState = viewModel.optionState
                    val state = optionState.value
                    if (state != null) {
                        val group = state.group
                        val optionId = option.id
                        // The entry for this option is looked up in the current group by id and
                        // index.
                        val entry = group.findEntry(optionId, option.index, null)
                        if (!entry.unlimited) {
                            val limit = entry.limit
                            // A limit applies only when the entry is not unlimited and its limit
                            // is positive. With limit 3 and a selected quantity of 4, the limit
                            // message is sent and the return leaves onClick before the selected
                            // items change.
                            if (limit > 0 && state.selection.quantity > limit) {
                                val message = OptionMessage(null, 2131887639, null, 5)
                                messageEvent.updateValue(OneShotEvent(message, null))
                                return
                            }
                        }
                        val selectedItems = state.selectedItems
                        // Choosing an option that is already selected sends a notice but does not
                        // stop. The entry is then removed and put back, so the map holds the
                        // newest entry for that id.
                        if (selectedItems.containsKey(optionId)) {
                            val message = OptionMessage(null, 2131887610, null, 5)
                            messageEvent.updateValue(OneShotEvent(message, null))
                        }
                        if (selectedItems.containsKey(optionId)) {
                            selectedItems.remove(optionId)
                        }
                        selectedItems.put(optionId, entry)
                        val current = optionState.value
                        if (current != null) {
                            val currentGroup = current.group
                            val currentItems = current.selectedItems
                            val currentSelection = current.selection
                            // A new OptionListState is built from the current values, so the
                            // observable receives a fresh object instead of the same instance
                            // whose selected map was changed in place.
                            optionState.updateValue(OptionListState(currentSelection, currentGroup, currentItems))
                        }
                    }
                }
            }
            15 -> {
                val viewModel = (target as OptionValueListViewHolder).viewModel
                val clickEvent = OptionClickEvent.OPTION_VALUE_BUTTON
                // The value event is cleared before any value is applied.
                viewModel.valueEvent.updateValue(null)
                val valueSelection = viewModel.valueSelection()
                if (valueSelection != null) {
                    // The value at the selection's index is taken from the payload group. Because
                    // getOrNull is used, an index past the end leaves both the selection and its
                    // option unchanged.
                    val value = (payload as OptionValueGroup).values.getOrNull(valueSelection.index)
                    if (value != null) {
                        valueSelection.selectedValue = value
                        valueSelection.option.selectedValue = value
                    }
                }
                // Options are refreshed whether or not a value was applied, and also when there is
                // no current selection.
                viewModel.refreshOptions()
            }
            16 -> {
                val holder = target as ThumbnailViewHolder
                val itemAction = holder.onClick
                val item = payload as ActionHandler2
                // A custom itemAction replaces the default handling entirely, so none of the
                // tracking calls or the landing action run.
                if (itemAction != null) {
                    itemAction.invoke(view, item)
                } else {
                    val clickTracker = ClickTracker()
                    val tracking = item.tracking
                    ClickTracker.sendClick(clickTracker, view, tracking?.click, null, 4)
                    val atsData = item.atsData
                    // The intent processor is optional. When it is absent the ATS click is not
                    // sent, but the other tracking and the landing action still run.
                    holder.getIntentProcessor()?.initialize(SendClickTracking(atsData), holder.itemView.context)
                    val context = holder.itemView.context
                    val aTracking = item.aTracking
                    holder.sendATrackClick(context, aTracking?.click)
                    // The landing action runs last, after all tracking calls.
                    BindThumbnailAction(holder, item).invoke(router)
                }
            }
            17 -> {
                val clickTracker = ClickTracker()
                val element = target as LandingData2
                val tracking = element.tracking
                // Tracking is sent before the router check, so it fires even when no navigation
                // happens.
                ClickTracker.sendClick(clickTracker, view, tracking?.click, null, 4)
                val holder: RecyclerView.ViewHolder = payload as DetailBannerViewHolder
                val appRouter = router
                if (appRouter != null) {
                    val itemView = holder.itemView
                    appRouter.resolveExecutorFromString(itemView.context, element.landingUrl, false, true)
                        .execute(itemView.context)
                }
            }
            18 -> {
                val appRouter = router
                val component = payload as ContentInfoItem
                // Here navigation comes before tracking, the reverse of kind 17. Tracking is still
                // sent when the router is null, and a missing landing passes a null URL and a null
                // click onward.
                if (appRouter != null) {
                    val link = component.landing
                    val url = link?.url
                    val context = target as Context
                    appRouter.resolveExecutorFromString(context, url, false, true).execute(context)
                }
                val clickTracker = ClickTracker()
                val link = component.landing
                val click = link?.tracking?.click
                ClickTracker.sendClick(clickTracker, view, click, null, 4)
            }
            19 -> {
                var checked = false
                val holder = target as VipDetailBaseBinding
                // A null selectedFlag counts as off. The item flips from its current state, and checked
                // ends up true only when it was off, so the holder always shows the new state.
                val isOn = holder.selectedFlag == true
                val toggle = payload as PaymentOption
                if (isOn) {
                    toggle.isExpanded = false
                } else {
                    toggle.isExpanded = true
                    checked = true
                }
                holder.setSelectedFlag(checked)
                // The view task is posted with the toggle already updated, so it sees the new
                // expanded state.
                MainThread.post(ViewTask(view, 14, toggle))
                val unchecked = !toggle.isExpanded
                // The expand button role gets true when the toggle is now collapsed. For example,
                // expanding sets isExpanded to true, so false is passed.
                holder.thumbnail.setExpandButtonRole(unchecked)
            }
            20 -> {
                val clickTracker = ClickTracker()
                val tracking = (payload as ReviewSectionReview).tracking
                // Tracking is sent before the holder's more callback, with a null click when the
                // review has no tracking.
                ClickTracker.sendClick(clickTracker, view, tracking?.click, null, 4)
                (target as ReviewMoreViewHolder).onMoreClick.invoke()
            }
            21 -> {
                val clickTracker = ClickTracker()
                // Target and payload are the reverse of kind 22: here the entry is the target and
                // the holder the payload.
                val entry = target as HomeShoppingEntry
                val trackingSet = entry.banner.trackingSet()
                val click = trackingSet?.clickTracking()?.click
                ClickTracker.sendClick(clickTracker, view, click, null, 4)
                val linkUrl = entry.linkUrl
                (payload as SyroTroViewHolder).openLink(linkUrl)
            }
            22 -> {
                val holder = target as SyroTroViewHolder
                // The entry is read from the holder itself, and the cast fails if that entry is
                // not a HomeShoppingEntry. Tracking is skipped when the tracking set or its click
                // tracking is null, but the link still opens.
                val trackingSet = (holder.entry() as HomeShoppingEntry).banner.trackingSet()
                if (trackingSet != null) {
                    val tracking = trackingSet.clickTracking()
                    if (tracking != null) {
                        ClickTracker.sendClick(ClickTracker(), view, tracking.click, null, 4)
                    }
                }
                // The link to open is the payload string, not a URL from the entry.
                holder.openLink(payload as String)
            }
            23 -> {
                val banner = target as com.ebay.kr.vip.presentation.detail.data.SyroTroBanner
                val clickTracker = ClickTracker()
                val trackingSet = banner.trackingSet()
                // This kind reads the landing tracking, not the click tracking used by kinds 21
                // and 22.
                val click = trackingSet?.landingTracking()?.click
                ClickTracker.sendClick(clickTracker, view, click, null, 4)
                val appRouter = router
                if (appRouter != null) {
                    val layout: View = payload as ConstraintLayout
                    appRouter.resolveExecutorFromString(layout.context, banner.linkUrl(), false, true).execute(layout.context)
                }
            }
            24 -> {
                val defaultOffset = SlidingUpPanelLayout.defaultOffset
                // The click is ignored when the target view is disabled or the panel has sliding
                // turned off.
                if ((target as View).isEnabled) {
                    val layout = payload as SlidingUpPanelLayout
                    if (layout.isSlidingEnabled()) {
                        // Expanded and anchored panels collapse. From any other state the panel
                        // moves to anchored when the anchor point is below 1.0, otherwise to
                        // expanded. For example, collapsed with anchor 0.5 becomes anchored, and
                        // collapsed with anchor 1.0 becomes expanded.
                        var state = SlidingUpPanelLayout.PanelState.EXPANDED
                        if (layout.slideState != state) {
                            val anchored = SlidingUpPanelLayout.PanelState.ANCHORED
                            if (layout.slideState != anchored) {
                                if (layout.anchorPoint < 1.0f) {
                                    state = anchored
                                }
                            } else {
                                state = SlidingUpPanelLayout.PanelState.COLLAPSED
                            }
                        } else {
                            state = SlidingUpPanelLayout.PanelState.COLLAPSED
                        }
                        layout.slideState = state
                    }
                }
            }
            25 -> {
                val clickTracker = ClickTracker()
                val tracking = (payload as QnaItem).tracking()
                val click = tracking?.annaTracking()?.click
                // Tracking is sent before the login check, so it fires for members and non-members
                // alike.
                ClickTracker.sendClick(clickTracker, view, click, null, 4)
                // Members get the question dialog; everyone else is sent to a login page instead.
                val loggedIn = LoginPreferences.isMemberSession()
                val holder = target as QnaListViewHolder
                if (!loggedIn) {
                    val appRouter = router
                    if (appRouter != null) {
                        val itemView = holder.itemView
                        val context = itemView.context
                        val preferences = PrefsStore.getPrefs()
                        var url = ""
                        val stored = preferences.getString("only_member_login_url", "")
                        // The stored login URL is used when it is non-null and non-empty;
                        // otherwise the fixed default below is opened.
                        if (stored != null) {
                            url = stored
                        }
                        appRouter.resolveExecutorFromString(context,
                            if (TextUtils.isEmpty(url)) "https://mobile.shop.example/Login/Login?type=old" else url, false, true)
                            .execute(itemView.context)
                    }
                } else {
                    // The dialog is shown on the holder's fragment manager under a fixed tag.
                    QnaBottomSheetDialogFragment().show(holder.fragmentManager, "dialog_frg")
                }
            }
            26 -> {
                val viewModel = (target as OptionSelectorViewHolder).viewModel
                val item = payload as OptionItemState
                // The toggle requests the opposite of the item's current selected state.
                viewModel.onOptionHeaderToggle(view, item.position, !item.isSelected)
            }
            27 -> {
                val onItemClick = (target as QnaRelatedViewHolder).onItemClick
                // A null callback makes the click a no-op, and in that case the payload is not
                // even cast.
                if (onItemClick != null) {
                    val item = payload as QnaRelatedItem
                    onItemClick.invoke(view, item.item, item.position)
                }
            }
            28 -> {
                ClickTracker.trackClick(view, null, "200004116", null, null, null, 58)
                // The current isOn value decides the direction: on switches off and off switches
                // on. The tracking call above runs first either way.
                val isOn = (target as ToggleButtonData).isOn
                val viewModel = payload as ReviewViewModel
                if (isOn) {
                    viewModel.switchOff()
                } else {
                    viewModel.switchOn()
                }
            }
            else -> {
                // Every kind not listed above, including any unexpected number, is treated as a
                // review item click. A wrong kind therefore fails at this cast.
                val onItemClick = (target as ReviewItemViewHolder).onItemClick
                if (onItemClick != null) {
                    val item = payload as ReviewItem
                    onItemClick.invoke(view, item.item, item.position)
                }
            }
        }
    }
}
