// Kinds 23 and 26 copy AlertController's button handler and TrackSelectionView's click handling;
// the package-private and private members those read are reached by their real names through
// app.internals.LibraryMembers (AlertController itself is package-private, so it is held as Any).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.binding

import actions.PendingAction
import app.internals.LibraryMembers
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.PopupWindow
import androidx.appcompat.app.AlertController
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.ui.TrackSelectionView.TrackInfo as M
import androidx.media3.ui.TrackSelectionView
import com.ebay.kr.mage.common.setExpandButtonRole
import app.animation2.AnimatorUpdateHandler as UpdateListenerRouter
import app.animation.AnimatorAdapter as AnimatorListenerRouter
import app.ats.AtsProvider
import app.search.holder.ProductBannerHolder
import app.tracking.click.ImpressionTracker
import com.ebay.kr.ralmelix.apps.BaseApplication
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipDetailItemViewHolder
import com.ebay.kr.ralmelix.lupin.popcorn.viewHolder.LupinItemViewHolder
import com.ebay.kr.mage.common.SafeAlertDialog
import com.ebay.kr.main.domain.home.content.section.data.SuperDealSection
import com.ebay.kr.main.domain.home.content.section.viewholder.SimpleSectionViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.SuperDealItemViewHolder
import com.ebay.kr.main.domain.search.result.data.ThemeDealTag
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import com.ebay.kr.main.domain.search.result.viewholders.deal.DealViewHolder
import com.ebay.kr.main.domain.search.result.viewholders.deal.RecommendSuperDealViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.vip.presentation.detail.data.ShippingAddressResponse
import com.ebay.kr.vip.presentation.group.ui.GroupBindingViewHolder
import com.ralmelix.elbenix.impl.im.accs.loadDrawable
import com.ebay.kr.mage.core.tracker.atrack.ATrackSender
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.collect.ImmutableList
import com.ebay.kr.mage.common.extension.updateValue
import app.delivery.viewholder.AddressExposeViewHolder
import app.delivery.viewholder.DeliveryBannerViewHolder
import detailholder.DetailDataHolder
import app.syrotro.corner.DialogClickHandler as DialogClickRouter
import app.dispatch.DetailBindingFunction
import app.search.view.ExposureViewHolder
import vip.detail.group.GroupItemListItem
import homedata.LinkSectionItem
import app.home.model2.ContentGroupItemData
import rentevan.PelvaTorSimpleViewHolder
import app.navigation.UrlExecutorFactory
import app.shared.ClickTracker
import app.search.holder2.ItemHolder
import app.listing.ClassifiedKeywordItem
import app.listing.ItemCardCatalogHeaderTabData as CommonItemInfo
import app.listing.isSelected
import app.listing.linkData
import app.listing.ExposureItem
import app.listing.GuidanceKeywordData
import app.listing.GuidanceKeywordItem
import app.listing.PelvaTorEpinGroupItem
import app.listing.MobileAirTicketFinderItem
import app.listing.toggleLink
import app.listing.typeLink
import app.listing.seatLink
import app.listing.searchLink
import app.listing.departureLink
import app.listing.arrivalLink
import app.listing.passengerLink
import app.listing.departureDateOption
import app.listing.arrivalDateOption
import app.listing.directFlightOption
import app.listing.feedback
import app.listing.toggleLink
import app.listing.PlaceholderItem
import app.listing.RecommendSuperDealGalleryItem
import app.listing.RecommendSuperDealListItem
import app.listing.SectionItem
import app.listing.TourFinderItem
import app.listing.TrackedLinkData
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import app.search.viewholder.BadgeViewHolder
import app.search.viewholder.ColorBadgeViewHolder
import app.search.viewholder.DeliveryTagsViewHolder
import app.search.viewholder.FilterToggleHolder
import app.search.viewholder.HeaderHolder
import srpholder.KeywordTabViewHolder
import app.search.viewholder.SearchResultGroupViewHolder
import app.search.viewholder.StatusViewHolder
import app.search.viewholder.ToggleHolder
import app.search.viewholder.TourFinderTabViewHolder
import srpitem.BannerSectionItem
import filter.MiniFilterConditionHeaderItem
import srpitem.SubSortHeaderItem
import app.vip.databinding.VipPlayerBindingImpl
import app.vip.ui.TrackingPairSupplier

/**
 * Routes a click to one of 29 handlers chosen by `kind` (0 to 28), plus a fallback for any other
 * value. Each handler casts `target` to the one type it expects, so a kind paired with the wrong
 * target throws ClassCastException only when the click happens, not at construction. Because
 * `kind` is a val, a router's behaviour is fixed once it is built. Only `target` can be changed
 * afterwards.
 */
class ClickRouter(val kind: Int) : View.OnClickListener {
  @JvmField
  var target: Any? = null

  /**
   * Passes `kind` to the primary constructor first, then stores the receiver. The result is the
   * same as building with `ClickRouter(kind)` and assigning `target` afterwards.
   */
  public constructor(target: Any?, kind: Int) : this(kind) {
    this.target = target
  }

  /**
   * Works on the track selection view's pending override map, keyed by TrackGroup, then makes the
   * view redraw. A click on the disable row or the default row empties the map. A click on a track
   * row adds, widens, narrows or removes the override for that row's group, depending on the row's
   * checked state and the view's adaptive and multiple-override flags.
   */
  private fun onTrackSelectionClick(view: View) {
    val trackSelectionView: TrackSelectionView = target as TrackSelectionView
    // The handler edits this map in place and never assigns it back. Its changes therefore reach
    // the view only through the object returned here, before updateViewStates runs at the end.
    val pendingOverrides: MutableMap<TrackGroup, TrackSelectionOverride> =
        LibraryMembers.get<Any>(trackSelectionView, "overrides") as MutableMap<TrackGroup, TrackSelectionOverride>
    // Compares by identity (===) with the view's own disable row. Choosing it marks the view
    // disabled and drops every pending override, including overrides for other groups.
    if ((view === LibraryMembers.get<View>(trackSelectionView, "disableView"))) {
      LibraryMembers.set(trackSelectionView, "isDisabled", true)
      pendingOverrides.clear()
    } else if ((view === LibraryMembers.get<View>(trackSelectionView, "defaultView"))) {
      LibraryMembers.set(trackSelectionView, "isDisabled", false)
      pendingOverrides.clear()
    } else {
      // Any other clicked view is treated as a track row. Its tag has to carry `trackGroup` and
      // `trackIndex` members, because both are read from it by name. Picking a track also clears
      // the disabled flag.
      LibraryMembers.set(trackSelectionView, "isDisabled", false)
      val tag: Any = view.tag
      val trackGroupInfo: Tracks.Group = LibraryMembers.get(tag, "trackGroup")
      val group: TrackGroup = trackGroupInfo.mediaTrackGroup
      // The group's current override decides which path runs. If there is none, a new override is
      // created. If there is one, the existing override is edited.
      val existingOverride: TrackSelectionOverride? = pendingOverrides.get(group)
      val trackIndex: Int = LibraryMembers.get(tag, "trackIndex")
      if (existingOverride == null) {
        // When multiple overrides are not allowed, overrides for every other group are cleared
        // first. Example: the map holds {A: [1]}, multiple overrides are off, and track 0 of group
        // B is clicked. The map becomes {B: [0]}. With multiple overrides on, it becomes {A: [1],
        // B: [0]}.
        if (!LibraryMembers.get<Boolean>(trackSelectionView, "allowMultipleOverrides") && !pendingOverrides.isEmpty()) {
          pendingOverrides.clear()
        }
        pendingOverrides.put(group, TrackSelectionOverride(group, ImmutableList.of(trackIndex)))
      } else {
        // The indices are copied into a new ArrayList so they can be edited. The existing
        // override's own list, an ImmutableList, is left untouched.
        val existingIndices: MutableList<Int> = ArrayList<Int>(existingOverride.trackIndices)
        // This is the row's checked state from before the click. The rows are only brought up to
        // date by updateViewStates at the end. Track rows must be CheckedTextView instances for
        // this cast to succeed.
        val isCurrentlySelected: Boolean = (view as CheckedTextView).isChecked
        val supportsIndependentSelection: Boolean =
            LibraryMembers.get<Boolean>(trackSelectionView, "allowAdaptiveSelections") && trackGroupInfo.isAdaptiveSupported
        // `&&` binds tighter than `||`. This reads as: adaptive selection, or (multiple overrides
        // allowed and the view has more than one track group). Example: adaptive off, multiple
        // overrides on, 2 groups gives true. With 1 group it gives false.
        val allowsMultipleInSameRenderer: Boolean = supportsIndependentSelection ||
            LibraryMembers.get<Boolean>(trackSelectionView, "allowMultipleOverrides") && LibraryMembers.get<List<*>>(trackSelectionView, "trackGroups").size > 1
        // Unchecking is only possible when several tracks can be held at once. If a row is checked
        // and this flag is false, neither branch matches and the click changes nothing.
        if (isCurrentlySelected && allowsMultipleInSameRenderer) {
          // Because the list holds Int, `remove(trackIndex)` removes the element equal to the
          // track index, not the element at that position. Example: [0, 2] with index 2 clicked
          // leaves [0]. A further click on 0 leaves an empty list, so the group's override is
          // dropped entirely.
          existingIndices.remove(trackIndex)
          if (existingIndices.isEmpty()) {
            pendingOverrides.remove(group)
          } else {
            pendingOverrides.put(group, TrackSelectionOverride(group, existingIndices))
          }
        } else if (!isCurrentlySelected) {
          // Clicking an unchecked row either adds it to the group's set (adaptive case, e.g. [0]
          // becomes [0, 3]) or replaces the set with just that track (e.g. [0] becomes [3]).
          if (supportsIndependentSelection) {
            existingIndices.add(trackIndex)
            pendingOverrides.put(group, TrackSelectionOverride(group, existingIndices))
          } else {
            pendingOverrides.put(group, TrackSelectionOverride(group, ImmutableList.of(trackIndex)))
          }
        }
      }
    }
    // This runs on every path, including clicks that changed nothing. It is the step that makes
    // the rows show the map's new state.
    LibraryMembers.call<Any?>(trackSelectionView, "updateViewStates")
  }

  /**
   * A signed-out user is sent to a fixed login deep link, and nothing else happens. A signed-in
   * user is taken to the shipping address landing URL, and then the address's click tracking is
   * sent through the holder.
   */
  private fun onVipDetailClick(view: View) {
    val viewHolder: VipDetailItemViewHolder = target as VipDetailItemViewHolder
    val isLoggedIn: Boolean = viewHolder.appInfo.isLoggedIn()
    val itemView: View = viewHolder.itemView
    if (!isLoggedIn) {
      // If the application config is null, no login screen opens. The method still returns, so the
      // address is never opened for a signed-out user.
      val executorFactory: UrlExecutorFactory? = BaseApplication.config
      if (executorFactory != null) {
        val context: Context = itemView.context
        executorFactory.resolveExecutorFromString(context, "ralmelix://LoginByIDResult?key=PW", false, true)
            .execute(itemView.context)
      }
      return
    }
    val executorFactory: UrlExecutorFactory? = BaseApplication.config
    if (executorFactory != null) {
      // The holder's item must be a ShippingAddressResponse. The cast is made again for tracking
      // below, so a different item type fails here before any tracking is sent.
      executorFactory.resolveExecutorFromString(itemView.context, (viewHolder.item as ShippingAddressResponse).address.landingUrl, false, true)
          .execute(itemView.context)
    }
    val shippingTracking = (viewHolder.item as ShippingAddressResponse).address.tracking
    // Tracking is sent only when both the address's tracking object and its click data are
    // present. It is sent after navigation has been started.
    if (shippingTracking != null) {
      val clickTracking: UTSTrackingDataV2? = shippingTracking.getClick()
      if (clickTracking != null) {
        viewHolder.trackUts(TrackingPairSupplier(2, view, clickTracking))
      }
    }
  }

  /**
   * Every kind from 28 down to 0 has its own branch. Any other value, negative ones included,
   * falls through to the else branch, which expects a VipPlayerBindingImpl target. The clicked
   * view is passed to each handler, and several branches switch on its id or compare it with
   * binding views.
   */
  public override fun onClick(view: View) {
    when (kind) {
      28 -> {
        onVipDetailClick(view)
      }
      27 -> {
        // The bottom sheet's touch-outside click: the library's own listener on its touch_outside
        // view cancels the dialog when it is cancelable, showing and closes on touch outside.
        (target as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.touch_outside)?.performClick()
      }
      26 -> {
        onTrackSelectionClick(view)
      }
      25 -> {
        // Collapses the expanded action view, if any; otherwise the click does nothing.
        (target as Toolbar).collapseActionView()
      }
      // The clicked view is ignored. The click only triggers the stored action.
      24 -> {
        (target as PendingAction).perform()
      }
      23 -> {
        // The controller is kept as Any, and all of its button, message, handler and dialog fields
        // are read by name. The casts inside this branch depend on those fields having the stated
        // types.
        val alertController: Any = target as Any
        var originalMessage: Message? = null
        // The clicked view is compared by identity with the positive, negative and neutral buttons
        // in that order. At most one button message is chosen. A button whose stored message is
        // null sends nothing of its own.
        if (view === LibraryMembers.get<View?>(alertController, "mButtonPositive") && LibraryMembers.get<Message?>(alertController, "mButtonPositiveMessage") != null) {
          // Message.obtain(Message) makes a fresh copy, including the copy's target handler. The
          // stored message is never sent itself, so it stays reusable for the next click.
          originalMessage = Message.obtain(LibraryMembers.get<Message>(alertController, "mButtonPositiveMessage"))
        } else if (view === LibraryMembers.get<View?>(alertController, "mButtonNegative") && LibraryMembers.get<Message?>(alertController, "mButtonNegativeMessage") != null) {
          originalMessage = Message.obtain(LibraryMembers.get<Message>(alertController, "mButtonNegativeMessage"))
        } else if (view === LibraryMembers.get<View?>(alertController, "mButtonNeutral") && LibraryMembers.get<Message?>(alertController, "mButtonNeutralMessage") != null) {
          originalMessage = Message.obtain(LibraryMembers.get<Message>(alertController, "mButtonNeutralMessage"))
        }
        if (originalMessage != null) {
          originalMessage.sendToTarget()
        }
        // This runs whether or not a button matched. It posts message code 1, carrying the dialog
        // object, to the controller's handler.
        LibraryMembers.get<Handler>(alertController, "mHandler").obtainMessage(1, LibraryMembers.get<Any>(alertController, "mDialog")).sendToTarget()
      }
      // The whole click, with its view, is handed to the holder. This router adds no tracking of
      // its own.
      22 -> {
        (target as DetailDataHolder).handleClick(view)
      }
      21 -> {
        (target as DeliveryBannerViewHolder).onDetach(view)
      }
      // The clicked view is passed to the holder's address click handler, unchanged.
      20 -> {
        (target as AddressExposeViewHolder).onAddressClick(view)
      }
      // Nothing happens if the section has no super deal. Otherwise the deal's landing URL is
      // opened first and its click tracking is sent afterwards. Both use the holder's item view
      // context.
      19 -> {
        val superDealVHolder: SuperDealItemViewHolder = target as SuperDealItemViewHolder
        val superDeal = (superDealVHolder.item as SuperDealSection).content().superDeal()
        if (superDeal != null) {
          val executor = UrlExecutorFactory.instance.resolveExecutorFromString(superDealVHolder.itemView.context,
              superDeal.landingUrl(), false, true)
          val context: Context = superDealVHolder.itemView.context
          executor.execute(context)
          ClickTracker.track(view, superDeal.clickTracking(), null, null, null, null, 60)
        }
      }
      // Two feedback buttons are told apart by view id, and any other id does nothing. Each button
      // tracks its own link with a "feedback" parameter, then marks the toggle as selected.
      18 -> {
        val toggleHolder: ToggleHolder = target as ToggleHolder
        when (view.id) {
          2131362194 -> {
            // The parameter value is "satisfy" here and "unsatisfy" for the other button. It is
            // the only thing besides the link that differs between the two trackView calls.
            val map = hashMapOf("feedback" to "satisfy")
            var satisfyLink: TrackedLinkData? = null
            // This is a null-safe walk: toggle binding, then state, then feedback, then link. If
            // any step is null, the link stays null, and trackView is still called with that null
            // link.
            val toggleBaseBinding: FenroRiaItemBinding? = toggleHolder.toggle
            if (toggleBaseBinding != null) {
              val rating = toggleBaseBinding.state
              if (rating != null) {
                val feedback = rating.data.feedback()
                if (feedback != null) {
                  satisfyLink = feedback.satisfyLink()
                }
              }
            }
            toggleHolder.viewModel.trackView(view, satisfyLink,
                null, map, null)
            // Both buttons set selected to true; neither clears it. If the toggle binding is null,
            // the call is skipped.
            toggleHolder.toggle?.setSelected(true)
          }
          2131362113 -> {
            val map1 = hashMapOf("feedback" to "unsatisfy")
            var unsatisfyLink: TrackedLinkData? = null
            val toggleBaseBinding2: FenroRiaItemBinding? = toggleHolder.toggle
            if (toggleBaseBinding2 != null) {
              val rating = toggleBaseBinding2.state
              if (rating != null) {
                val feedback = rating.data.feedback()
                if (feedback != null) {
                  unsatisfyLink = feedback.unsatisfyLink()
                }
              }
            }
            toggleHolder.viewModel.trackView(view, unsatisfyLink,
                null, map1, null)
            toggleHolder.toggle?.setSelected(true)
          }
        }
      }
      // Two header buttons, told apart by view id, follow the same three-step order. First a click
      // is sent through ImpressionTracker, then trackView is called with the button's name link,
      // then a CLICK_UX_ELEMENT event goes to the search view model. The item is cast to
      // MiniFilterConditionHeaderItem again at each step.
      17 -> {
        val exposureViewHolder: ExposureViewHolder = target as ExposureViewHolder
        val itemView: View = exposureViewHolder.itemView
        val viewModel: SrpViewModel = exposureViewHolder.viewModel
        when (view.id) {
          2131362281 -> {
            val clickSender = ImpressionTracker(exposureViewHolder.intentProcessor)
            val context: Context = itemView.context
            val selectAll = (exposureViewHolder.item as MiniFilterConditionHeaderItem).selectAll
            var click: AUTData? = null
            // The click data starts as null and is set only when selectAll, its name, and that
            // name's aTracking are all non-null. trackImpression is called even when it stays
            // null.
            if (selectAll != null) {
              val linkData = selectAll.name
              if (linkData != null) {
                val trackingInfo = linkData
                if (trackingInfo != null) {
                  val aTrackingData: ATrackingData? = trackingInfo.aTracking
                  if (aTrackingData != null) {
                    click = aTrackingData.click
                  }
                }
              }
            }
            clickSender.trackImpression(context, click)
            val selectAll1 = (exposureViewHolder.item as MiniFilterConditionHeaderItem).selectAll
            val trackedLink: TrackedLinkData? = if (selectAll1 != null) selectAll1.name else null
            exposureViewHolder.viewModel.trackView(view, trackedLink, null, null, null)
            val selectAll2 = (exposureViewHolder.item as MiniFilterConditionHeaderItem).selectAll
            val eventLink: TrackedLinkData? = if (selectAll2 != null) selectAll2.name else null
            // Only the link and the `false` flag differ from all-null. The trailing constant
            // matches the other CLICK_UX_ELEMENT events built in this file.
            val eventParams: SrpEvent = SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, eventLink,
                null, null, null, null, null, false, null, null, null, null, 522222)
            viewModel.sendEvent(eventParams)
          }
          // This mirrors the selectAll button above, but reads selectOption instead.
          2131362282 -> {
            val clickSender = ImpressionTracker(exposureViewHolder.intentProcessor)
            val context: Context = itemView.context
            val selectOption = (exposureViewHolder.item as MiniFilterConditionHeaderItem).selectOption
            var click: AUTData? = null
            if (selectOption != null) {
              val linkData = selectOption.name
              if (linkData != null) {
                val trackingInfo = linkData
                if (trackingInfo != null) {
                  val aTrackingData: ATrackingData? = trackingInfo.aTracking
                  if (aTrackingData != null) {
                    click = aTrackingData.click
                  }
                }
              }
            }
            clickSender.trackImpression(context, click)
            val selectOption1 = (exposureViewHolder.item as MiniFilterConditionHeaderItem).selectOption
            val trackedLink: TrackedLinkData? = if (selectOption1 != null) selectOption1.name else null
            exposureViewHolder.viewModel.trackView(view, trackedLink, null, null, null)
            val selectOption2 = (exposureViewHolder.item as MiniFilterConditionHeaderItem).selectOption
            val eventLink: TrackedLinkData? = if (selectOption2 != null) selectOption2.name else null
            val eventParams1: SrpEvent = SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, eventLink,
                null, null, null, null, null, false, null, null, null, null, 522222)
            viewModel.sendEvent(eventParams1)
          }
        }
      }
      // The clicked view is passed to the Lupin holder's onDetach.
      16 -> {
        (target as LupinItemViewHolder).onDetach(view)
      }
      // The sub-sort close link is tracked, and a CLOSE_SUB_SORT event is always sent afterwards,
      // even when the header data is null and the link tracked is null.
      15 -> {
        val itemHolder: ItemHolder = target as ItemHolder
        val headerData = (itemHolder.item as SubSortHeaderItem).data
        val closeLink: TrackedLinkData? = if (headerData != null) headerData.closeLink() else null
        itemHolder.viewModel.trackView(view, closeLink, null, null, null)
        // Unlike the CLICK_UX_ELEMENT events, this one passes null where those pass false, and it
        // uses a different trailing constant.
        val eventParams3: SrpEvent = SrpEvent(PelvaTorEvent.CLOSE_SUB_SORT, null, null, null,
            null, null, null, null, null, null, null, null, null, null, 524286)
        itemHolder.viewModel.sendEvent(eventParams3)
      }
      // The banner's link is used twice, once for trackView and once for the CLICK_UX_ELEMENT
      // event. It is read from the item again for the event, and either read may be null.
      14 -> {
        val filterSectionHolder: ProductBannerHolder = target as ProductBannerHolder
        val bannerData = (filterSectionHolder.item as BannerSectionItem).data
        val l: TrackedLinkData? = if (bannerData == null) {
          null
        } else {
          bannerData.linkData()
        }
        filterSectionHolder.viewModel.trackView(view, l, null, null, null)
        val bannerData1 = (filterSectionHolder.item as BannerSectionItem).data
        val eventLink: TrackedLinkData? = if (bannerData1 == null) {
          null
        } else {
          bannerData1.linkData()
        }
        val eventParams4: SrpEvent = SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, eventLink,
            null, null, null, null, null, false, null, null, null, null, 522222)
        filterSectionHolder.viewModel.sendEvent(eventParams4)
      }
      // Nothing runs unless both the guidance data and its keyword link exist. When they do, the
      // order is: trackView, then the a-track click if the link carries one, then the
      // CLICK_UX_ELEMENT event.
      13 -> {
        val headerViewHolder: HeaderHolder = target as HeaderHolder
        val guidanceKeywordData: GuidanceKeywordData? = (headerViewHolder.item as GuidanceKeywordItem).data
        if (guidanceKeywordData != null) {
          val l1: TrackedLinkData? = guidanceKeywordData.keyword
          if (l1 != null) {
            headerViewHolder.viewModel.trackView(view, l1, null, null, null)
            val aTrackingData1: ATrackingData? = l1.aTracking
            if (aTrackingData1 != null) {
              val aTrackInfo: AUTData? = aTrackingData1.click
              if (aTrackInfo != null) {
                val context1: Context = headerViewHolder.itemView.context
                headerViewHolder.sendATrackClick(context1, aTrackInfo)
              }
            }
            val eventParams5: SrpEvent = SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, l1,
                null, null, null, null, null, false, null, null, null, null, 522222)
            headerViewHolder.viewModel.sendEvent(eventParams5)
          }
        }
      }
      // A restricted deal only shows an alert, whose button is wired to DialogClickRouter kind 21.
      // In that case no tracking or navigation happens. An unrestricted deal is tracked, may
      // update the theme parameter, sends its a-track click, and publishes a deal click event.
      12 -> {
        val dealViewHolder: DealViewHolder = target as DealViewHolder
        val themeDealTag: ThemeDealTag? = (dealViewHolder.item as RecommendSuperDealListItem).data.themeDealTag()
        val itemView: View = dealViewHolder.itemView
        // All three checks must hold for the alert to appear. A tag with a restriction that is not
        // active takes the normal click path.
        if (themeDealTag != null && themeDealTag.hasRestriction() && themeDealTag.isRestrictionActive()) {
          val context2: Context = itemView.context
          val safeAlertDialog: SafeAlertDialog = SafeAlertDialog(context2)
          val string: String = itemView.context.getString(2131887503)
          safeAlertDialog.setMessage(string)
          val string1: String = itemView.context.getString(2131887361)
          // This list-item branch passes 21. The gallery branch below passes 20 to the same dialog
          // router.
          safeAlertDialog.setPositiveButton(string1, DialogClickRouter(21))
          safeAlertDialog.show()
        } else {
          val dealItem = (dealViewHolder.item as RecommendSuperDealListItem).data.dealItem()
          val l2: TrackedLinkData? = if (dealItem != null) dealItem.linkData() else null
          dealViewHolder.viewModel.trackView(view, l2, null, null, null)
          val tagInfo = (dealViewHolder.item as RecommendSuperDealListItem).data.tagInfo()
          val viewModel: SrpViewModel = dealViewHolder.viewModel
          if (tagInfo != null) {
            val extraParam: String? = tagInfo.param()
            // A null or empty parameter is skipped. The update goes through SrpViewModel's static
            // updateThemeParam, not through the holder's view model instance.
            if (extraParam != null && extraParam.length != 0) {
              SrpViewModel.updateThemeParam(extraParam)
            }
          }
          val dealItem1 = (dealViewHolder.item as RecommendSuperDealListItem).data.dealItem()
          if (dealItem1 != null) {
            val linkData: TrackedLinkData? = dealItem1.linkData()
            if (linkData != null) {
              val aTrackingData2: ATrackingData? = linkData.aTracking
              if (aTrackingData2 != null) {
                val aTrackInfo1: AUTData? = aTrackingData2.click
                if (aTrackInfo1 != null) {
                  dealViewHolder.sendATrackClick(itemView.context, aTrackInfo1)
                }
              }
            }
          }
          // The deal item is read again for the event. The value given to buildClickEvent can be
          // null when the item has no deal.
          viewModel.dealClickEvent.updateValue(
              dealViewHolder.buildClickEvent((dealViewHolder.item as RecommendSuperDealListItem).data.dealItem(), null))
        }
      }
      // Same flow as kind 12, but for the gallery item type. The alert button uses
      // DialogClickRouter kind 20.
      11 -> {
        val dealsViewHolder: RecommendSuperDealViewHolder = target as RecommendSuperDealViewHolder
        val themeDealTag2: ThemeDealTag? = (dealsViewHolder.item as RecommendSuperDealGalleryItem).data.themeDealTag()
        val itemView: View = dealsViewHolder.itemView
        if (themeDealTag2 != null && themeDealTag2.hasRestriction() && themeDealTag2.isRestrictionActive()) {
          val context4: Context = itemView.context
          val safeAlertDialog1: SafeAlertDialog = SafeAlertDialog(context4)
          val string2: String = itemView.context.getString(2131887503)
          safeAlertDialog1.setMessage(string2)
          val string3: String = itemView.context.getString(2131887361)
          safeAlertDialog1.setPositiveButton(string3, DialogClickRouter(20))
          safeAlertDialog1.show()
        } else {
          val dealItem = (dealsViewHolder.item as RecommendSuperDealGalleryItem).data.dealItem()
          val l3: TrackedLinkData? = if (dealItem != null) dealItem.linkData() else null
          dealsViewHolder.viewModel.trackView(view, l3, null, null, null)
          val tagInfo = (dealsViewHolder.item as RecommendSuperDealGalleryItem).data.tagInfo()
          val viewModel: SrpViewModel = dealsViewHolder.viewModel
          if (tagInfo != null) {
            val extraParam1: String? = tagInfo.param()
            if (extraParam1 != null && extraParam1.length != 0) {
              SrpViewModel.updateThemeParam(extraParam1)
            }
          }
          val dealItem1 = (dealsViewHolder.item as RecommendSuperDealGalleryItem).data.dealItem()
          if (dealItem1 != null) {
            val linkData: TrackedLinkData? = dealItem1.linkData()
            if (linkData != null) {
              val aTrackingData3: ATrackingData? = linkData.aTracking
              if (aTrackingData3 != null) {
                val aTrackInfo2: AUTData? = aTrackingData3.click
                if (aTrackInfo2 != null) {
                  dealsViewHolder.sendATrackClick(itemView.context, aTrackInfo2)
                }
              }
            }
          }
          viewModel.dealClickEvent.updateValue(
              dealsViewHolder.buildClickEvent((dealsViewHolder.item as RecommendSuperDealGalleryItem).data.dealItem(), null))
        }
      }
      // The owner title link is read three times. It feeds an impression-style click through
      // ImpressionTracker, a trackView on resultViewModel, and finally selectLink on the holder's
      // own viewModel, so two different view models are involved.
      10 -> {
        val simpleMiniFilterViewHolder: PelvaTorSimpleViewHolder = target as PelvaTorSimpleViewHolder
        val clickSender = ImpressionTracker(simpleMiniFilterViewHolder.intentProcessor)
        val context: Context = simpleMiniFilterViewHolder.itemView.context
        val l4: TrackedLinkData? = (simpleMiniFilterViewHolder.item as ExposureItem).owner.title
        var aTrackInfo3: AUTData? = null
        // The click data stays null unless both the title and its aTracking exist. trackImpression
        // is still called when it is null.
        if (l4 != null) {
          val trackingInfo = l4
          if (trackingInfo != null) {
            val aTrackingData4: ATrackingData? = trackingInfo.aTracking
            if (aTrackingData4 != null) {
              aTrackInfo3 = aTrackingData4.click
            }
          }
        }
        clickSender.trackImpression(context, aTrackInfo3)
        val ownerLink: TrackedLinkData? = (simpleMiniFilterViewHolder.item as ExposureItem).owner.title
        simpleMiniFilterViewHolder.resultViewModel.trackView(view, ownerLink, null, null,
            null)
        val l6: TrackedLinkData? = (simpleMiniFilterViewHolder.item as ExposureItem).owner.title
        simpleMiniFilterViewHolder.viewModel.selectLink(l6)
      }
      // The air ticket finder handles eleven child view ids. Most of them track their link with a
      // "direct" flag and then open that link. The binding is taken from bindingLazy and cast, so
      // the first click may create it.
      9 -> {
        val toggleMiniFilterViewHolder: FilterToggleHolder = target as FilterToggleHolder
        val binding: ItemMobileAirTicketFinderToggleBinding =
            toggleMiniFilterViewHolder.bindingLazy.value as ItemMobileAirTicketFinderToggleBinding
        when (view.id) {
          2131362007 -> {
            // `toggled` is flipped first. The target height, the drawable and the content
            // description below all follow the new state.
            toggleMiniFilterViewHolder.toggled = toggleMiniFilterViewHolder.toggled.not()
            val layoutParams: ViewGroup.LayoutParams = binding.actionContainer.layoutParams
            val height: Int = if (toggleMiniFilterViewHolder.toggled) {
              toggleMiniFilterViewHolder.expandedHeight
            } else {
              toggleMiniFilterViewHolder.collapsedHeight
            }
            // The animation starts from the container's current layout height and runs toward the
            // expanded or collapsed height over 300 ms. Example: 0 to expandedHeight when opening.
            val valueAnimator: ValueAnimator = ValueAnimator.ofInt(layoutParams.height, height)
            valueAnimator.setTarget(binding.actionContainer)
            valueAnimator.addUpdateListener(ContainerHeightAnimator(layoutParams, 2, binding))
            valueAnimator.setDuration(300L)
            valueAnimator.start()
            val l11: TrackedLinkData? = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.toggleLink()
            val map11: HashMap<String, String> = HashMap()
            // "direct" is "y" when isDirectOnly is true, otherwise "n". "open" comes from the
            // thumbnail's selected flag, which this handler reads but never changes.
            map11.put("direct", if (binding.isDirectOnly) "y" else "n")
            val thumbnail: AppCompatImageView = binding.thumbnail
            map11.put("open", if (!thumbnail.isSelected) "n" else "y")
            toggleMiniFilterViewHolder.viewModel.trackView(view, l11, null, map11, null)
            // The icon and its description are picked from the new toggled state. They are set
            // after tracking has been sent.
            val drawableResId: Int = if (toggleMiniFilterViewHolder.toggled) 2131231089 else 2131231090
            val itemView: View = toggleMiniFilterViewHolder.itemView
            thumbnail.setImageDrawable(loadDrawable(itemView.context, drawableResId))
            thumbnail.setContentDescription(itemView.context.resources
                .getString(if (toggleMiniFilterViewHolder.toggled) 2131886178 else 2131886177))
          }
          2131362013 -> {
            val l10: TrackedLinkData? = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.typeLink()
            val map10: HashMap<String, String> = HashMap()
            map10.put("direct", if (!binding.isDirectOnly) "n" else "y")
            toggleMiniFilterViewHolder.viewModel.trackView(view, l10, null, map10, null)
            val link: TrackedLinkData? = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.typeLink()
            // `(link?.link).toString()` on a null value gives the text "null". A missing link
            // therefore reaches openLink as that text rather than as null.
            toggleMiniFilterViewHolder.openLink((link?.link).toString())
          }
          2131362015 -> {
            val l9: TrackedLinkData? = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.seatLink()
            val map9: HashMap<String, String> = HashMap()
            map9.put("direct", if (!binding.isDirectOnly) "n" else "y")
            toggleMiniFilterViewHolder.viewModel.trackView(view, l9, null, map9, null)
            val link: TrackedLinkData? = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.seatLink()
            toggleMiniFilterViewHolder.openLink((link?.link).toString())
          }
          2131362020 -> {
            // The search button's tracking adds "ddate" and "adate" from the departure and arrival
            // links' dateText. A missing link is recorded as the text "null".
            val l8: TrackedLinkData? = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.searchLink()
            val map8: HashMap<String, String> = HashMap()
            map8.put("direct", if (!binding.isDirectOnly) "n" else "y")
            val departure: TrackedLinkData? = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.departureLink()
            map8.put("ddate", (departure?.dateText()).toString())
            val arrival: TrackedLinkData? = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.arrivalLink()
            map8.put("adate", (arrival?.dateText()).toString())
            toggleMiniFilterViewHolder.viewModel.trackView(view, l8, null, map8, null)
            val link: TrackedLinkData? = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.searchLink()
            toggleMiniFilterViewHolder.openLink((link?.link).toString())
          }
          2131362111 -> {
            val option = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.departureDateOption()
            val l7: TrackedLinkData? = if (option != null) option.linkData() else null
            val map7: HashMap<String, String> = HashMap()
            map7.put("direct", if (!binding.isDirectOnly) "n" else "y")
            toggleMiniFilterViewHolder.viewModel.trackView(view, l7, null, map7, null)
            val option1 = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.departureDateOption()
            // The link string stays null unless both the option and its link data exist. It is
            // then passed to openLink through toString().
            var link: String? = null
            if (option1 != null) {
              val linkData: TrackedLinkData? = option1.linkData()
              if (linkData != null) {
                link = linkData.link
              }
            }
            toggleMiniFilterViewHolder.openLink(link.toString())
          }
          2131362112 -> {
            val confirmItem1: TrackedLinkData? = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.arrivalLink()
            val map6: HashMap<String, String> = HashMap()
            map6.put("direct", if (!binding.isDirectOnly) "n" else "y")
            toggleMiniFilterViewHolder.viewModel.trackView(view, confirmItem1, null, map6, null)
            val link: TrackedLinkData? = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.arrivalLink()
            toggleMiniFilterViewHolder.openLink((link?.link).toString())
          }
          2131362174 -> {
            val option = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.arrivalDateOption()
            val item2: TrackedLinkData? = if (option != null) option.linkData() else null
            val map5: HashMap<String, String> = HashMap()
            map5.put("direct", if (!binding.isDirectOnly) "n" else "y")
            toggleMiniFilterViewHolder.viewModel.trackView(view, item2, null, map5, null)
            val option1 = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.arrivalDateOption()
            var link: String? = null
            if (option1 != null) {
              val linkData: TrackedLinkData? = option1.linkData()
              if (linkData != null) {
                link = linkData.link
              }
            }
            toggleMiniFilterViewHolder.openLink(link.toString())
          }
          2131362175 -> {
            val confirmItem: TrackedLinkData? = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.departureLink()
            val map4: HashMap<String, String> = HashMap()
            map4.put("direct", if (!binding.isDirectOnly) "n" else "y")
            toggleMiniFilterViewHolder.viewModel.trackView(view, confirmItem, null, map4, null)
            val link: TrackedLinkData? = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.departureLink()
            toggleMiniFilterViewHolder.openLink((link?.link).toString())
          }
          2131362400 -> {
            // The checkbox is flipped by passing the inverse of its current state to
            // setDirectChecked. The "direct" tracking value is read afterwards.
            binding.setDirectChecked(!binding.selectBox.isChecked())
            val option = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.directFlightOption()
            val l6: TrackedLinkData? = if (option != null) option.linkData() else null
            val map3: HashMap<String, String> = HashMap()
            map3.put("direct", if (!binding.isDirectOnly) "n" else "y")
            toggleMiniFilterViewHolder.viewModel.trackView(view, l6, null, map3, null)
          }
          2131362670 -> {
            val subSortList: TrackedLinkData? = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.passengerLink()
            val map2: HashMap<String, String> = HashMap()
            map2.put("direct", if (!binding.isDirectOnly) "n" else "y")
            toggleMiniFilterViewHolder.viewModel.trackView(view, subSortList, null, map2, null)
            val link: TrackedLinkData? = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.passengerLink()
            toggleMiniFilterViewHolder.openLink((link?.link).toString())
          }
          2131362879 -> {
            // This id opens the departure link without sending any tracking.
            val link: TrackedLinkData? = (toggleMiniFilterViewHolder.item as MobileAirTicketFinderItem).data.departureLink()
            toggleMiniFilterViewHolder.openLink((link?.link).toString())
          }
        }
      }
      // Tour finder clicks are matched with `when (view)`, which compares the clicked view by
      // equality against the binding's child views. A view not listed does nothing. Each link
      // branch opens the link first and tracks it afterwards.
      8 -> {
        val tourFinderTabViewHolder: TourFinderTabViewHolder = target as TourFinderTabViewHolder
        val binding: PanelBinding = tourFinderTabViewHolder.binding
        when (view) {
          binding.iconView -> {
            // A null `highlighted` counts as not highlighted, since only `true` passes `== true`.
            // The expand role is set to true when the panel is not highlighted.
            val isChecked: Boolean = binding.highlighted != true
            binding.iconView.setExpandButtonRole(isChecked)
            val view1: View = binding.root
            val float: Float = view1.context.resources.getDimension(2131165422)
            val float1: Float = view1.context.resources.getDimension(2131165423)
            // The animation direction follows `highlighted`. If true, it animates from the second
            // dimension to the first. Otherwise it animates from the first to the second.
            val valueAnimator1: ValueAnimator = ValueAnimator.ofFloat(
                if (binding.highlighted == true) float1 else float,
                if (binding.highlighted != true) float1 else float)
            valueAnimator1.setTarget(view1)
            valueAnimator1.addUpdateListener(UpdateListenerRouter(binding, 9))
            valueAnimator1.addListener(AnimatorListenerRouter(binding, 11))
            valueAnimator1.setDuration(300L)
            valueAnimator1.start()
            val l12: TrackedLinkData? = (tourFinderTabViewHolder.item as TourFinderItem).data.toggleLink()
            // "open" is "y" only when `highlighted` is true at the moment this line runs.
            val openValue: String = if (binding.highlighted != true) "n" else "y"
            val map13: Map<String, String> = mapOf("open" to openValue)
            tourFinderTabViewHolder.viewModel.trackView(view, l12, null, map13, null)
          }
          binding.primaryLayout -> {
            val itemData = binding.itemData
            // Unlike the air finder, these branches pass the link as nullable, with no toString,
            // so openLink can receive null.
            val searchLink: TrackedLinkData? = if (itemData != null) itemData.data.searchLink() else null
            val link: String? = if (searchLink != null) searchLink.link else null
            tourFinderTabViewHolder.openLink(link)
            val itemData1 = binding.itemData
            val l14: TrackedLinkData? = if (itemData1 != null) itemData1.data.searchLink() else null
            val itemData2 = binding.itemData
            val accommTypes = if (itemData2 != null) itemData2.data.accommTypes() else null
            // accommTypes may be null. joinAccommTypes turns it into the "accomm_type" value.
            val accommType: String = TourFinderTabViewHolder.joinAccommTypes(accommTypes)
            val map14: Map<String, String> = mapOf("accomm_type" to accommType)
            tourFinderTabViewHolder.viewModel.trackView(view, l14, null, map14, null)
          }
          binding.checkInLayout -> {
            val itemData4 = binding.itemData
            val checkInLink: TrackedLinkData? = if (itemData4 != null) itemData4.data.checkInLink() else null
            val link2: String? = if (checkInLink != null) checkInLink.link else null
            tourFinderTabViewHolder.openLink(link2)
            val itemData5 = binding.itemData
            val l16: TrackedLinkData? = if (itemData5 != null) itemData5.data.checkInLink() else null
            // Check-in and check-out differ only in their link and in the "date_type" value.
            val map15: Map<String, String> = mapOf("date_type" to "check_in")
            tourFinderTabViewHolder.viewModel.trackView(view, l16, null, map15, null)
          }
          binding.checkOutLayout -> {
            val itemData8 = binding.itemData
            val checkOutLink: TrackedLinkData? = if (itemData8 != null) itemData8.data.checkOutLink() else null
            val link4: String? = if (checkOutLink != null) checkOutLink.link else null
            tourFinderTabViewHolder.openLink(link4)
            val itemData9 = binding.itemData
            val l17: TrackedLinkData? = if (itemData9 != null) itemData9.data.checkOutLink() else null
            val map16: Map<String, String> = mapOf("date_type" to "check_out")
            tourFinderTabViewHolder.viewModel.trackView(view, l17, null, map16, null)
          }
          binding.bottomLayout -> {
            val itemData11 = binding.itemData
            // The bottom row uses the item's own moreLink, not a link from its data. It still
            // takes accomm_type from the data.
            val moreLink: TrackedLinkData? = if (itemData11 != null) itemData11.moreLink else null
            val link6: String? = if (moreLink != null) moreLink.link else null
            tourFinderTabViewHolder.openLink(link6)
            val itemData13 = binding.itemData
            val k0: TrackedLinkData? = if (itemData13 != null) itemData13.moreLink else null
            val accommTypes = if (itemData13 != null) itemData13.data.accommTypes() else null
            val accommType: String = TourFinderTabViewHolder.joinAccommTypes(accommTypes)
            val map17: Map<String, String> = mapOf("accomm_type" to accommType)
            tourFinderTabViewHolder.viewModel.trackView(view, k0, null, map17, null)
          }
          binding.footerLayout -> {
            val itemData15 = binding.itemData
            // The footer link is read three times through separate null checks on the same
            // binding.itemData.
            val footerLink: TrackedLinkData? = if (itemData15 != null) itemData15.data.footerLink() else null
            val link8: String? = if (footerLink != null) footerLink.link else null
            tourFinderTabViewHolder.openLink(link8)
            val itemData16 = binding.itemData
            val l1: TrackedLinkData? = if (itemData16 != null) itemData16.data.footerLink() else null
            val itemData17 = binding.itemData
            val accommTypes = if (itemData17 != null) itemData17.data.accommTypes() else null
            val accommType: String = TourFinderTabViewHolder.joinAccommTypes(accommTypes)
            val map18: Map<String, String> = mapOf("accomm_type" to accommType)
            tourFinderTabViewHolder.viewModel.trackView(view, l1, null, map18, null)
          }
        }
      }
      // Nothing happens when the section link is null. Otherwise the link is loaded if present,
      // tracked, and the holder's layout is updated with true.
      7 -> {
        val bannerViewHolder: BadgeViewHolder = target as BadgeViewHolder
        val l18: TrackedLinkData? = (bannerViewHolder.item as SectionItem).section
        if (l18 != null) {
          val link9: String? = l18.link
          if (link9 != null) {
            bannerViewHolder.viewModel.loadLink(link9)
          }
          bannerViewHolder.viewModel.trackView(view, l18, null, null, null)
          bannerViewHolder.updateLayout(true)
        }
      }
      6 -> {
        val sPVH: SearchResultGroupViewHolder = target as SearchResultGroupViewHolder
        (sPVH.moreBindingLazy.value as PopupWindow).showAsDropDown((sPVH.binding as ImageCardBinding).container)
      }
      // Everything in this branch comes from one name link: an a-track click if it has one, then
      // trackView, then opening its URL. The URL may be null when the link is missing.
      5 -> {
        val cardVH: DeliveryTagsViewHolder = target as DeliveryTagsViewHolder
        val link10: TrackedLinkData? = (cardVH.item as PelvaTorEpinGroupItem).data.name
        val itemView: View = cardVH.itemView
        if (link10 != null) {
          val aTrackingData4: ATrackingData? = link10.aTracking
          if (aTrackingData4 != null) {
            val aTrackInfo4: AUTData? = aTrackingData4.click
            if (aTrackInfo4 != null) {
              cardVH.sendATrackClick(itemView.context, aTrackInfo4)
            }
          }
        }
        val trackedLink: TrackedLinkData? = (cardVH.item as PelvaTorEpinGroupItem).data.name
        cardVH.viewModel.trackView(view, trackedLink, null, null, null)
        val context7: Context = itemView.context
        val landingLink: TrackedLinkData? = (cardVH.item as PelvaTorEpinGroupItem).data.name
        val landingUrl: String? = if (landingLink != null) landingLink.link else null
        UrlExecutorFactory.instance.resolveExecutorFromString(context7, landingUrl, false, true)
            .execute(itemView.context)
      }
      4 -> {
        val pricedCardVH: KeywordTabViewHolder = target as KeywordTabViewHolder
        // Only one view id is handled. The binding may be null, and in that case the tracked title
        // is null too.
        val keywordTabBinding: KeywordTabBinding? = pricedCardVH.bindingLazy.value as KeywordTabBinding?
        if (view.id == 2131362332) {
          var l20: TrackedLinkData? = null
          if (keywordTabBinding != null) {
            val keywordItem: ClassifiedKeywordItem? = keywordTabBinding.keywordItem
            if (keywordItem != null) {
              val keywordData = keywordItem.data
              if (keywordData != null) {
                l20 = keywordData.title
              }
            }
          }
          pricedCardVH.viewModel.trackView(view, l20, null, null, null)
          // The keyword index comes from the holder's item, not from the binding's keywordItem
          // used above.
          pricedCardVH.viewModel.keywordIndexEvent.updateValue(
              (pricedCardVH.item as ClassifiedKeywordItem).index)
        }
      }
      3 -> {
        val statusCardVH: StatusViewHolder = target as StatusViewHolder
        // A tab that is already selected ignores clicks. Otherwise its link is tracked, and moveTo
        // runs only when the link string is non-null.
        if (!(statusCardVH.item as CommonItemInfo).data.isSelected()) {
          val link1: TrackedLinkData? = (statusCardVH.item as CommonItemInfo).data.linkData()
          statusCardVH.viewModel.trackView(view, link1, null, null, null)
          val linkData: TrackedLinkData? = (statusCardVH.item as CommonItemInfo).data.linkData()
          if (linkData != null) {
            val h: String? = linkData.link
            if (h != null) {
              statusCardVH.viewModel.moveTo(h)
            }
          }
        }
      }
      2 -> {
        val colorBadgeVH: ColorBadgeViewHolder = target as ColorBadgeViewHolder
        val key: String = (colorBadgeVH.item as PlaceholderItem).data.key
        // This moves straight to the item's key, with no tracking.
        colorBadgeVH.viewModel.moveTo(key)
      }
      1 -> {
        val viewHolder3: GroupBindingViewHolder = target as GroupBindingViewHolder
        val context8: Context = viewHolder3.itemView.context
        var click: AUTData? = null
        val miniPdp = (viewHolder3.item as GroupItemListItem).data.miniPdp()
        if (miniPdp != null) {
          val inDetail = miniPdp.inDetail()
          if (inDetail != null) {
            val aTrackingData5: ATrackingData? = inDetail.tracking()
            if (aTrackingData5 != null) {
              click = aTrackingData5.click
            }
          }
        }
        // sendATrackClick is called even when the mini PDP click data is missing and `click` is
        // null.
        viewHolder3.sendATrackClick(context8, click)
        // onItemClick is optional. When it is set, it receives the item and the item's index.
        val itemClick = viewHolder3.onItemClick
        if (itemClick != null) {
          itemClick.invoke(viewHolder3.item,
              (viewHolder3.item as GroupItemListItem).index)
        }
      }
      // The content's landing URL is opened first. Its click tracking is sent afterwards, and only
      // when it exists.
      0 -> {
        val sectionViewHolder: SimpleSectionViewHolder = target as SimpleSectionViewHolder
        val sectionItem: ContentGroupItemData = sectionViewHolder.item as ContentGroupItemData
        val itemView: View = sectionViewHolder.itemView
        val context: Context = itemView.context
        val content = sectionItem.content
        UrlExecutorFactory.instance.resolveExecutorFromString(context, content.landingUrl(), false, true)
            .execute(itemView.context)
        val clickTracking: UTSTrackingDataV2? = content.clickTracking()
        if (clickTracking != null) {
          ClickTracker.track(view, clickTracking, null, null, null, null, 60)
        }
      }
      else -> {
        // This reached by any kind outside 0 to 28. The target must be a VipPlayerBindingImpl. If
        // it has a click handler, that handler and the view are wrapped with the constant 17 and
        // handed to UrlExecutorFactory.post.
        val aTracking = (target as VipPlayerBindingImpl).clickHandler
        if (aTracking != null) {
          UrlExecutorFactory.post(DetailBindingFunction(aTracking, 17, view))
        }
      }
    }
  }
}
