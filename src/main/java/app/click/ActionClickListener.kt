// Kind 17 copies PlayerControlViewLayoutManager's overflow button handling, which reads that
// package-private class's private animators, hence the suppression.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.click

import alarm.model.BundleItemModel
import com.ebay.kr.mage.common.extension.updateValue
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.media3.common.Player
import android.widget.PopupWindow
import androidx.media3.ui.PlayerControlView as s_2
import androidx.media3.common.C
import androidx.recyclerview.widget.RecyclerView
import app.internals.LibraryMembers
import androidx.media3.ui.PlayerControlViewLayoutManager as x_2
import androidx.viewpager2.widget.ViewPager2
import app.ad.expandable.ExpandableAdBannerState
import app.arch.event.OneShotEvent
import app.area.Area
import tracking.AreaBuilder
import com.ebay.kr.montelena.ObjectBuilder
import com.ebay.kr.montelena.TitleBuilder
import app.broadcast.ViewFactoryTask
import app.category.model.CategoryTabItem
import app.coachmark.TabBarController
import app.deals.contract.ItemSections
import app.gallery2.GalleryAdapter
import app.home.model2.HorizontalListMoreViewData
import app.home.model2.TabViewData
import app.navigation.UrlExecutorFactory
import app.option.accessibility.OptionButtonHolder
import app.qna.data.QnaEmpty
import app.search.SearchEventParams
import app.shared.ClickTracker
import app.syrotro.corner.ThumbnailHolder
import app.ui.binding.ListBinding5
import app.vip.databinding.ExpandableAdVideoBannerBinding
import app.vip.databinding.ExpandableVideoAdBinding
import com.ebay.kr.lorriza.corner.fragment.LorriZaHomeFragment
import com.ebay.kr.ralmelix.common.CommonWebViewActivity
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.gmarket.feature.ad.view.ExpandableAdVideoBannerView
import com.ebay.kr.ralmelix.feature.ad.viewholder.AdClickListener
import com.ebay.kr.ralmelix.feature.ad.viewholder.HomeExpandableAdVideoBannerItem
import com.ebay.kr.ralmelix.feature.ad.viewholder.HomeExpandableAdVideoBannerViewHolder
import com.ebay.kr.ralmelix.feature.ad.viewholder.SrpExpandableAdVideoBannerItem
import com.ebay.kr.ralmelix.feature.ad.viewholder.SrpExpandableAdVideoBannerViewHolder
import com.ebay.kr.ralmelix.main.manager.coachmark.CoachMarkDialogFragment
import com.ebay.kr.ralmelix.settings.ui.SettingsActivity
import com.ebay.kr.syrotro.corner.home.SyroTroCornerFragment
import com.ebay.kr.syrotro.corner.tabs.data.CornerTimetableResult
import com.ebay.kr.syrotro.player.widget.SyroTroVideoViewKt
import com.ebay.kr.main.common.widget.BannerPagerAdapter
import com.ebay.kr.main.domain.home.content.section.manager.banner.EventBannerFragment
import com.ebay.kr.main.domain.home.content.section.ui.SectionItemViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.AreaTrackingViewHolder
import com.ebay.kr.main.domain.home.main.HomeFragment
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import com.google.android.material.bottomsheet.BottomSheetDialog
import qna.binding.ListItemHolder
import view.holder.CategoryViewHolder

/** Dispatches a click to the handler selected by [actionCode] for the given [target]. */
class ActionClickListener(
    @JvmField val target: Any,
    @JvmField val actionCode: Int,
) : View.OnClickListener {

    // Banner adapters always use action 24; the index is not used.
    constructor(adapter: BannerPagerAdapter, index: Int) : this(adapter as Any, 24)

    /**
     * Each action code fixes the type that target is cast to, so pairing a code with the wrong
     * target throws ClassCastException at the cast. Any code outside 0 to 28 reaches the final
     * branch, which treats target as HomeFragment and forwards the click to its main view model.
     * Some branches declare a local named view, which hides the clicked-view parameter for the
     * rest of that branch.
     */
    override fun onClick(view: View) {
        when (actionCode) {
            0 -> {
                val adapter = target as NextDayViewHolder
                // Moves one tab forward: with selectedTab 2, selectDate receives 3 along with the
                // current selectedDate.
                val selectedDate = adapter.viewModel.selectedTab + 1
                val currentTab = adapter.viewModel
                currentTab.selectDate(selectedDate, currentTab.selectedDate)
                // The return leaves onClick with no click tracked when the timetable result, its
                // tracking or its category is null. By then the date change has already been
                // applied.
                val trackingValue =
                    (adapter.viewModel.timetableResult.value as CornerTimetableResult?)?.tracking?.getCategory() ?: return
                ClickTracker.sendClick(view, trackingValue)
            }

            1 -> {
                val adapter = target as PrevDayViewHolder
                // Moves one tab back: with selectedTab 2, selectDate receives 1 along with the
                // current selectedDate.
                val selectedDate = adapter.viewModel.selectedTab - 1
                val currentTab = adapter.viewModel
                currentTab.selectDate(selectedDate, currentTab.selectedDate)
                // This branch has no early return, so whatever getBeforeSchedule yields, including
                // null, is passed to sendClick.
                val trackingValue =
                    (adapter.viewModel.timetableResult.value as CornerTimetableResult?)?.tracking?.getBeforeSchedule()
                ClickTracker.sendClick(view, trackingValue)
            }

            2 -> {
                val adapter = target as ViewAllViewHolder
                // loading is set before the null check on the timetable result, so it is set even
                // when nothing is inserted.
                adapter.viewModel.loading = true
                val corner = adapter.viewModel.timetableResult.value as CornerTimetableResult?
                if (corner != null) {
                    // The list is copied so that the earlier items are inserted into a new list
                    // and the current list is not changed in place.
                    val timetableItems = adapter.viewModel.timetableItems
                    // Posts null when there is no list, and the same list without earlier items.
                    val thumbnailCurrentTimetable =
                        (timetableItems.value as List<Any?>?)?.let { currentList ->
                            val copiedList = ArrayList(currentList)
                            // isScheduleLoaded becomes true whenever a current list exists, even
                            // if no earlier items come back.
                            adapter.viewModel.isScheduleLoaded = true
                            val content = corner.buildBeforeItems(adapter.viewModel.selectedTab)
                            if (content.isNotEmpty()) {
                                // pageIndex points at the last inserted item: three earlier items
                                // give pageIndex 2.
                                adapter.viewModel.pageIndex = content.size - 1
                                // The first entry is replaced by the earlier items. For example,
                                // [A, B, C] with earlier items [x, y] becomes [x, y, B, C].
                                copiedList.removeAt(0)
                                copiedList.addAll(0, content)
                                copiedList
                            } else {
                                // With no earlier items the current list is kept, so the value
                                // written back is the same list.
                                currentList
                            }
                        }
                    // Written back even when unchanged, and set to null when there was no list to
                    // begin with.
                    timetableItems.value = thumbnailCurrentTimetable
                }
                // Tracking runs only when the before-schedule tracking value exists. Otherwise the
                // branch returns after the list update.
                val trackingValue2 =
                    (adapter.viewModel.timetableResult.value as CornerTimetableResult?)?.tracking?.getBeforeSchedule()
                        ?: return
                ClickTracker.sendClick(view, trackingValue2)
            }

            3 -> {
                val adapter = target as ThumbnailHolder
                // The landing URL is resolved into an executor using the item view's context and
                // then executed with that same context. Both boolean flags are passed exactly as
                // shown.
                UrlExecutorFactory.instance.resolveExecutorFromString(
                    adapter.itemView.context,
                    (adapter.item as BundleItemModel).getLandingUrl(),
                    false,
                    true
                ).execute(adapter.itemView.context)
                // The click is tracked after navigation has been started, using the item-level
                // tracking value, which may be null.
                ClickTracker.sendClick(view, (adapter.item as BundleItemModel).getTracking()?.getItem())
            }

            4 -> (target as OptionButtonHolder).viewModel.onOptionButtonClick()
            5 -> {
                val bannerView = target as ExpandableAdVideoBannerView
                val viewData: ExpandableAdBannerState? = (bannerView.data as ExpandableAdBannerState?)
                // Nothing happens, not even tracking, unless the banner state carries a price.
                if (viewData?.data?.price != null) {
                    // The when yields Unit for AdClickListener and null for any other view info.
                    // As a result, the trailing tracking block runs only for AdClickListener.
                    when (val viewInfo = bannerView.viewInfo) {
                        is AdClickListener -> {
                            when (viewInfo.viewType) {
                                // viewType 0 is handled as the home banner. Every other viewType
                                // is handled as the search-result banner, with its own item,
                                // holder and binding types.
                                0 -> {
                                    val item =
                                        viewInfo.item as HomeExpandableAdVideoBannerItem
                                    // The price is read again from the item. If it is null here,
                                    // the callback and the ATS click are skipped, but tracking
                                    // still runs because the branch still yields Unit.
                                    item.data.data?.price?.let {
                                        val viewHolder =
                                            viewInfo.viewHolder as HomeExpandableAdVideoBannerViewHolder
                                        viewHolder.clickCallback(it)
                                        val binding =
                                            viewInfo.holder as ExpandableAdVideoBannerBinding
                                        binding.videoBannerView.sendClickAts()
                                    }
                                }

                                else -> {
                                    val item =
                                        viewInfo.item as SrpExpandableAdVideoBannerItem
                                    item.data.data?.price?.let {
                                        val viewHolder =
                                            viewInfo.viewHolder as SrpExpandableAdVideoBannerViewHolder
                                        viewHolder.resultView(it)
                                        val binding =
                                            viewInfo.holder as ExpandableVideoAdBinding
                                        binding.banner.sendClickAts()
                                    }
                                }
                            }
                            Unit
                        }

                        else -> null
                    }?.let {
                        // The safe cast gives null when data is not an ItemSections, and then no
                        // tracking is sent.
                        val tracking = (viewData.data as? ItemSections)?.third

                        if (tracking != null) {
                            bannerView.onSendTracking.invoke(view, tracking)
                        }
                    }
                }
            }

            6 -> {
                val adapter = target as ListItemHolder
                // The click is tracked before the dial step, whether or not a phone number exists.
                ClickTracker().send(view, (adapter.item as QnaEmpty).tracking?.click)

                (adapter.item as QnaEmpty)
                    .contact
                    ?.telNo
                    ?.replace(Regex("[^0-9]"), "")
                    ?.let {
                        // Only digits are kept, so "02-123-4567" becomes "021234567". ACTION_DIAL
                        // opens the dialer with the number filled in. When there is no contact or
                        // telNo, no activity is started.
                        adapter.itemView.context.startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:$it")
                            )
                        )
                    }
            }

            7 -> {
                val view = target as SyroTroVideoViewKt
                // Orientation decides which controller layout is checked. A missing binding or
                // layout counts as hidden, so the controls get shown.
                val isControllerVisible =
                    if (view.portrait) view.controller.binding?.portraitControllerLayout?.visibility == View.VISIBLE
                    else view.controller.binding?.landscapeControllerLayout?.visibility == View.VISIBLE

                if (isControllerVisible) {
                    // Visible controls are hidden, which makes this click a toggle.
                    view.setControlsVisible(false)
                } else {
                    // Cancels any pending post of the video view itself, used as a Runnable,
                    // before the controls are shown.
                    view.removeCallbacks(view)
                    view.setControlsVisible(true)
                    // While playing, hiding of the system UI is scheduled. When paused in
                    // portrait, the saved system UI visibility is restored. When paused in
                    // landscape, the system UI is left as it is.
                    if (view.videoPlayer.isPlaying()) view.scheduleSystemUiHide() else if (view.portrait) view.setSystemUiVisibility(
                        view.savedSystemUiVisibility
                    )
                }
            }

            8 -> {
                val controller = target as TabBarController
                // Moves one page to the left. At index 0 the click does nothing.
                if (controller.selectedIndex > 0) {
                    (controller.viewPager.value as ViewPager2).setCurrentItem(controller.selectedIndex - 1)
                }
            }

            9 -> (target as ViewFactoryTask).invoke()
            10 -> (target as GalleryAdapter).onClickCamera.invoke()

            11 -> {
                val holder = target as CategoryViewHolder
                val keyword = (holder.item as CategoryTabItem).data.keyword
                val viewModel = holder.viewModel

                val binding = holder.binding

                // A keyword takes precedence. When it is present, the area is logged and a search
                // request is posted, and the return means linkUrl is never looked at.
                if (keyword != null) {
                    val areaBuilder = AreaBuilder(binding.root)
                    val params = HashMap<String, String>()
                    // A missing raw keyword is logged as an empty string.
                    params["keyword"] = (holder.item as CategoryTabItem).data.rawKeyword ?: ""
                    // Both paths log the same area code with the raw keyword as the only
                    // parameter.
                    areaBuilder.areaCode = TitleBuilder { Area.NONE_OF_THE_ABOVE_BEST }
                    areaBuilder.origin = ObjectBuilder { params }
                    areaBuilder.send()

                    viewModel.searchEvent.updateValue(SearchEventParams(
                            transactionId = PelvaTorEvent.SEARCH_REQUEST_BODY,
                            keyword = keyword,
                            isBigBanner = true,
                            rawKeyword = (holder.item as CategoryTabItem).data.rawKeyword
                        )
                    )
                    return
                }

                (holder.item as CategoryTabItem).data.linkUrl?.takeIf { it.isNotEmpty() }
                    ?.let { link ->
                        val areaBuilder = AreaBuilder(binding.root)
                        // Runs only when linkUrl is non-null and non-empty. It logs the same area
                        // as the keyword path and then posts an open-link event instead of a
                        // search.
                        val params = HashMap<String, String>()
                        params["keyword"] = (holder.item as CategoryTabItem).data.rawKeyword ?: ""
                        areaBuilder.areaCode = TitleBuilder { Area.NONE_OF_THE_ABOVE_BEST }
                        areaBuilder.origin = ObjectBuilder { params }
                        areaBuilder.send()

                        viewModel.searchEvent.updateValue(SearchEventParams(
                                transactionId = PelvaTorEvent.OPEN_LINK_WEB,
                                link = link
                            )
                        )
                    }
            }

            12 -> {
                val view = target as ListBinding5
                // Toggles visibility: true becomes false and false becomes true, while a null
                // value becomes false.
                view.setVisible(view.visible?.not() ?: false)
            }

            13 -> {
                val view = target as s_2
                // The private isFullscreen field is read through LibraryMembers, and its negation
                // is passed on, so each click flips fullscreen.
                view.updateIsFullscreen(!LibraryMembers.get<Boolean>(view, "isFullscreen"))
            }

            14 -> {
                // target is a listener object inside the player control view, and this$0 holds its
                // enclosing PlayerControlView.
                val view = LibraryMembers.get<s_2>(target, "this$0")
                val player = LibraryMembers.get<Player?>(view, "player")
                // Without a player, or when the command is unavailable, the click does nothing and
                // the settings window stays open.
                if (player != null && player.isCommandAvailable(29)) {
                    val trackSelectionParameters = player.trackSelectionParameters
                    // Removes any audio track overrides and re-enables the audio track type, so
                    // the player falls back to its own audio selection.
                    player.trackSelectionParameters =
                        trackSelectionParameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_AUDIO).setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false).build()
                    // Updates the subtext of settings row 1 to a string resource, then closes the
                    // settings window.
                    LibraryMembers.call<Any?>(LibraryMembers.get(view, "settingsAdapter"), "setSubTextAtPosition", 1, view.resources.getString(2131886555))
                    LibraryMembers.get<PopupWindow>(view, "settingsWindow").dismiss()
                }
            }

            15 -> {
                val view = target as RecyclerView.ViewHolder
                // The adapter position picks the action. Position 0 opens the playback speed list,
                // and position 1 opens the audio track list, both anchored on the settings button.
                // Any other position, including a holder with no position, dismisses the window.
                val position = view.bindingAdapterPosition
                val playerView = LibraryMembers.get<s_2>(view, "this$0")
                if (position == 0) {
                    LibraryMembers.call<Any?>(playerView, "displaySettingsWindow", LibraryMembers.get(playerView, "playbackSpeedAdapter"), LibraryMembers.get(playerView, "settingsButton"))
                } else if (position == 1) {
                    LibraryMembers.call<Any?>(playerView, "displaySettingsWindow", LibraryMembers.get(playerView, "audioTrackSelectionAdapter"), LibraryMembers.get(playerView, "settingsButton"))
                } else {
                    LibraryMembers.get<PopupWindow>(playerView, "settingsWindow").dismiss()
                }
            }

            16 -> {
                val view = LibraryMembers.get<s_2>(target, "this$0")
                val player = LibraryMembers.get<Player?>(view, "player")
                // The same guard as action 14: nothing changes and the window stays open unless a
                // player is present and the command is available.
                if (player != null && player.isCommandAvailable(29)) {
                    val trackSelectionParameters = player.trackSelectionParameters
                    // Removes text overrides and sets every selection flag except forced as
                    // ignored. It also clears the preferred language and role, so only forced text
                    // tracks stay selectable.
                    player.trackSelectionParameters =
                        trackSelectionParameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_TEXT).setIgnoredTextSelectionFlags(C.SELECTION_FLAG_FORCED.inv()).setPreferredTextLanguage(null).setPreferredTextRoleFlags(0).build()
                    LibraryMembers.get<PopupWindow>(view, "settingsWindow").dismiss()
                }
            }

            17 -> {
                val layoutManager = target as x_2
                // The hide callbacks are reset before either animator starts.
                layoutManager.resetHideCallbacks()
                // The clicked view's id chooses between the show and hide overflow animators. Any
                // other id only resets the hide callbacks.
                if (view.id == 2131362565) layoutManager.overflowShowAnimator.start() else if (view.id == 2131362564) layoutManager.overflowHideAnimator.start()
            }

            // Does nothing when the fragment has no recycler view.
            18 -> (target as LorriZaHomeFragment).recyclerView?.scrollToPosition(0)
            19 -> CommonWebViewActivity.scrollWebViewToTop(target as CommonWebViewActivity, view)
            20 -> sydaRenRalmelixActivity.onAdIntroClicked(target as sydaRenRalmelixActivity, view)
            21 -> (target as CoachMarkDialogFragment).dismissAllowingStateLoss()
            22 -> SettingsActivity.onPopoverButtonClick(target as SettingsActivity, view)
            23 -> (target as SyroTroCornerFragment).recyclerView?.scrollToPosition(0)
            // Banner clicks are consumed without further action.
            24 -> {}
            25 -> {
                val eventBannerFragment = target as EventBannerFragment
                (eventBannerFragment.dialog as BottomSheetDialog).dismissWithAnimation = true
                // Dismissal happens only while the fragment is added. dismissAllowingStateLoss
                // also works after the host's state has been saved.
                if (eventBannerFragment.isAdded) {
                    eventBannerFragment.dismissAllowingStateLoss()
                }
            }

            26 -> (target as SectionItemViewHolder).callback.invoke()
            27 -> {
                val item = target as TabViewData
                // The listener receives this tab's index. A null listener makes the click do
                // nothing.
                item.listener?.invoke(item.index)
            }

            28 -> {
                val holder = target as AreaTrackingViewHolder
                val landingUrl = (holder.item as HorizontalListMoreViewData).landingUrl
                val viewModel = holder.viewModel

                // The dialog event is posted only when a landing URL exists. It wraps that URL
                // with a null second argument in a one-shot event.
                if (landingUrl != null) {
                    viewModel.mutableShowHorizontalMoreDialog.updateValue(OneShotEvent(landingUrl, null))
                }
            }

            else -> (target as HomeFragment).mainViewModel.onTopButtonClick()
        }
    }
}
