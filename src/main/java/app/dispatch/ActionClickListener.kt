/*
 * Runs one of twenty-nine numbered click actions, or a fallback for any other number, on up to
 * three objects captured when the listener is built. onClick switches on the number and casts the
 * captured objects to the types that branch expects. Most branches then send click tracking,
 * change view or view-model state, and open a landing URL, a dialog or a search event. Listeners
 * share no state beyond the objects they hold. A number paired with objects of other types fails
 * with a ClassCastException at click time, not at construction.
 */
package app.dispatch

import view.holder.SingleMapBuilder
import com.ebay.kr.main.domain.home.content.section.viewholder.StringProvider
import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.pager.J_2
import androidx.compose.ui.input.pointer.t_2
import androidx.compose.ui.text.input.g_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import tracking.AreaBuilder
import balloon.FloatingBalloonComponent
import balloon.FloatingBalloonViewData
import app.dispatch.ProductViewHolder
import app.analytics.events.ClickEvent
import app.analytics.events.TrackingState
import app.tracking.click.ImpressionTracker
import app.analytics.events.TrackingHost
import app.ats.SendClickTracking
import app.tracking.click.ViewTracker
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.SplashView
import com.ebay.kr.ralmelix.apps.BaseApplication
import com.ebay.kr.ralmelix.apps.LoginPreferences
import prefs.AppPreferences
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.ralmelix.common.CommonWebViewActivity
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.ralmelix.feature.vip.composable.OptionFullScreenPagerItem
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailCompositeViewHolder
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.ItemDescriptionViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ReviewSectionViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.SellerInfoViewHolder
import com.ebay.kr.ralmelix.lupin.popcorn.LupinActionCallback
import com.ebay.kr.ralmelix.lupin.popcorn.LupinFragment
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinTitleComponent
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar
import com.ebay.kr.syrotro.common.ConstantAreaCodeSupplier
import com.ebay.kr.mage.common.AlertBuilder
import com.ebay.kr.mage.common.EnabledStateDelegate
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel
import com.ebay.kr.main.domain.home.content.section.viewholder.TabComponentViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.GroupItemCarouselItemCardViewHolder
import com.ebay.kr.main.domain.search.filter.ui.FilterFragment
import com.ebay.kr.main.domain.search.filter.ui.MiniFilterFragment
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import com.ebay.kr.main.domain.search.result.ui.OptionListener
import com.ebay.kr.main.domain.search.search.ui.SearchFragment
import com.ebay.kr.welmetec.simpleoption.frament.RenewalSimpleOptionDialogFragment
import com.ebay.kr.vip.presentation.detail.data.DetailSectionData
import com.ebay.kr.vip.presentation.detail.data.ItemDescriptionInfoData
import com.ebay.kr.vip.presentation.detail.data.PopupData
import com.ebay.kr.vip.presentation.detail.data.ReviewSectionResponse
import com.ebay.kr.vip.presentation.detail.data.ReviewSectionResult
import com.ebay.kr.vip.presentation.option.viewholders.option.OptionCounterHolder
import com.ebay.kr.vip.presentation.option.viewholders.option.ActionViewHolder
import com.ebay.kr.vip.presentation.option.viewmodels.ExtraOptionText
import com.ebay.kr.vip.presentation.option.viewmodels.OptionItemData
import com.ebay.kr.vip.presentation.option.viewmodels.OptionItemSimple
import com.ebay.kr.vip.presentation.option.viewmodels.OptionMessage
import com.ebay.kr.vip.presentation.qna.ui.custom_view.QnaBottomSheetDialogFragment
import com.ebay.kr.vip.presentation.qna.ui.custom_view.QnaOptionClickListener
import com.ralmelix.gds.component.Button
import com.ralmelix.gds.component.model.PopoverViewData
import com.ralmelix.elbenix.impl.im.accs.ImUtils
import com.ralmelix.elbenix.impl.push.notification.OverlayNotificationHelper
import com.taobao.analysis.v3.b_2
import app.ui.binding.ItemDetailBinding
import app.ui.binding.DescriptionBinding
import app.ui.binding.SearchTabBinding
import app.ui.binding.SkeletonLayoutBinding2
import app.ui.binding.SnackBarBinding
import app.lorriza.content.SloganItem
import app.binding.BannerImageViewHolder
import app.listing.FilterTag
import app.listing.MiniFilterData
import app.listing.TrackedLinkData
import filter.MiniFilterConditionItem
import filter.MoreItem
import app.search.holder.TextViewHolder
import app.home.model2.BannerComponentModel
import app.home.model2.GroupItemCarouselItemCardViewData
import app.home.model2.ListItemChildViewData
import host.HostActivity
import app.option.OpenSingleImage
import app.option.SingleImage
import itemcard.ItemCardContentHolder
import app.itemcard.TrackingOriginSupplier
import app.compose.support.AppUtils
import app.category.model.CategoryElementItem
import kotlin.jvm.internal.Ref
import app.menu.IconMenuItemB
import app.menu.IconMenuItemC
import app.menu.LinkMenuItemB
import lupinbutton.MenuItemState
import app.search.view.MiniFilterViewHolder
import app.gnb.FloatingBannerData
import navbar.NavigationBarClicked
import app.navigation.UrlExecutorFactory
import optioninput.OptionAccessibility
import popover.PopoverData
import view.dispatch.AnchoredPopup
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import view.holder.CouponItemHolder
import splash.UtsParams
import tracker.TrackerProvider
import app.shared.ClickTracker
import app.device.CommonUtils
import app.vip.databinding.ScalableItemBindingBase
import app.vip.databinding.VipDetailSectionBaseBinding

/**
 * Click listener shared by many screens. [type] selects the action, which runs on the captured
 * [first], [second] and [third] objects: data tracking, screen navigation, UI state changes
 * and dialog display for banners, items, filters, options and more.
 */
class ActionClickListener : View.OnClickListener {

    /**
     * Picks the branch in onClick. Values 0 to 28 each have their own branch; every other value,
     * negative ones included, reaches the slogan branch at the end.
     */
    @JvmField
    val type: Int

    /**
     * The three captured objects are untyped, and each branch gives them its own meaning. For
     * example, kind 0 reads first as a banner model, second as the item view and third as the
     * tracking host. Kind 26 reads first as a holder, second as a view and third as a MoreItem.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(holder: TextViewHolder, view: View, item: MoreItem) {
        // This constructor always builds kind 26. The holder, view and item land in the slots that
        // the kind 26 branch reads back.
        type = 26
        first = holder
        second = view
        third = item
    }

    /**
     * The parameters come in the order second, type, first, third, not in slot order. A caller who
     * passes them in slot order gets the wrong objects in the wrong slots and a cast failure on
     * the first click.
     */
    constructor(second: Any?, type: Int, first: Any?, third: Any?) {
        this.type = type
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Every branch takes its context and most of its views from the captured objects. The clicked
     * view v is used only for tracking, announcements, popup anchoring and hiding the keyboard.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val bannerModel = first as BannerComponentModel
                val itemView = second as View
                ClickTracker.sendClick(itemView, bannerModel.uts)
                // The ATS click goes through the holder's processor, and only when the banner has ATS data.
                val host = third as TrackingHost
                // The ATS click is dispatched only when adImpression is non-null and the host
                // returns a processor. If either is null, this step is skipped silently and
                // navigation still happens.
                bannerModel.adImpression?.let { host.getIntentProcessor()?.initialize(SendClickTracking(it), itemView.context) }
                // The landing URL is resolved to an executor with the flags false and true and run
                // on the item view's context. Every navigating branch below uses the same flag
                // pair.
                UrlExecutorFactory.instance.resolveExecutorFromString(itemView.context, bannerModel.landingUrl, false, true).execute(itemView.context)

                // The A-tracking click is sent only after navigation has been started.
                ImpressionTracker(host.getIntentProcessor()).trackImpression(itemView.context, bannerModel.aTracking?.click)
            }

            // This follows the same four steps as kind 0 in the same order. The only difference is
            // that second must be an AppCompatImageView, so a plain View here fails the cast.
            1 -> {
                val bannerModel = first as BannerComponentModel
                val itemView = second as AppCompatImageView
                ClickTracker.sendClick(itemView, bannerModel.uts)
                // The ATS click goes through the holder's processor, and only when the banner has ATS data.
                val host = third as TrackingHost
                bannerModel.adImpression?.let { host.getIntentProcessor()?.initialize(SendClickTracking(it), itemView.context) }
                UrlExecutorFactory.instance.resolveExecutorFromString(itemView.context, bannerModel.landingUrl, false, true).execute(itemView.context)

                ImpressionTracker(host.getIntentProcessor()).trackImpression(itemView.context, bannerModel.aTracking?.click)
            }

            // This repeats kind 0 step for step, with second read as a plain View.
            2 -> {
                val bannerModel = first as BannerComponentModel
                val itemView = second as View
                ClickTracker.sendClick(itemView, bannerModel.uts)
                // The ATS click goes through the holder's processor, and only when the banner has ATS data.
                val host = third as TrackingHost
                bannerModel.adImpression?.let { host.getIntentProcessor()?.initialize(SendClickTracking(it), itemView.context) }
                UrlExecutorFactory.instance.resolveExecutorFromString(itemView.context, bannerModel.landingUrl, false, true).execute(itemView.context)

                ImpressionTracker(host.getIntentProcessor()).trackImpression(itemView.context, bannerModel.aTracking?.click)
            }

            3 -> {
                val row = second as ExtraOptionText

                // A disabled option row ignores the click entirely, with no focus change, no
                // keyboard and no tracking.
                if (!row.isDisabled) {
                    val holder = first as OptionAccessibility
                    holder.inputView.run {
                        requestFocus()
                        (this@ActionClickListener.third as InputMethodManager).showSoftInput(this, 0)
                    }

                    // The tracking parameters are the view model's origin map with an "asn" entry
                    // set to the row's option number. For example, option 42 sends asn=42 with the
                    // fixed area code below.
                    val asn = holder.viewModel.trackingOrigin()
                    asn["asn"] = row.optionNo.toString()

                    ClickTracker.sendClick(v, areaCode = "200012393", params = asn)
                }
            }

            4 -> {
                val displayData = second as ListItemChildViewData

                // Area code and origin for the impression tracking of the card
                displayData.itemCard.utsTracking?.let { uts ->
                    val areaCode = uts.areaCode
                    // The card's area code is set only when it is non-empty. The origin is set
                    // only when both the area code and the origin are non-empty, so a card with an
                    // origin but no area code sets neither.
                    if (!areaCode.isNullOrEmpty()) {
                        val builder = first as AreaBuilder
                        builder.areaCode = StringProvider(areaCode, 8)

                        val origin = uts.origin
                        if (!origin.isNullOrEmpty()) {
                            builder.origin = TrackingOriginSupplier(uts, 2)
                        }
                    }
                }

                val card = displayData.itemCard
                // The tracking log and the navigation are independent. A card with no link still
                // logs, and a card with no log still navigates.
                card.trackingLog?.let {
                    TrackerProvider.instance().logEvent(it)
                }

                // Navigate to Landing Page
                card.linkUrl?.let { targetUrl ->
                    val itemView = (third as ItemCardContentHolder).itemView
                    UrlExecutorFactory.instance.resolveExecutorFromString(itemView.context, targetUrl, false, true).execute(itemView.context)
                }
            }

            5 -> {
                // The click tracking is sent before the login check, so guests who are sent to log
                // in are tracked as well.
                val click = (first as FloatingBalloonViewData).component.tracking?.anna?.click
                ViewTracker().sendClick(v, click)

                val itemView = (second as ProductViewHolder).itemView
                // The user may go on only when logged in and either not of user type "guestmember"
                // (case ignored) or authenticated. A logged-in guest who is not authenticated is
                // sent to the login screen. If the config is null, a permitted user gets no
                // navigation at all.
                if (LoginPreferences.isLoggedIn() && (!"guestmember".equals(LoginPreferences.getUserType(), true) || LoginPreferences.isAuthenticated())) {
                    BaseApplication.config?.let { factory ->
                        factory.resolveExecutorFromString(itemView.context, (third as FloatingBalloonComponent).landingUrl, false, true).execute(itemView.context)
                    }
                } else {
                    LoginWebViewActivity.Companion.startLogin(itemView.context)
                }
            }

            6 -> {
                // The search-result tracking always carries the element's keyword, or an empty
                // string when it is null, and type "0". It is sent before any search event is
                // raised.
                val builder = AreaBuilder((second as DescriptionBinding).descriptionView)
                val trackingOrigin = HashMap<String, String>()

                val item = first as CategoryElementItem
                trackingOrigin["keyword"] = item.element.keyword.orEmpty()
                trackingOrigin["type"] = "0"

                builder.areaCode = ConstantAreaCodeSupplier(5)
                builder.origin = SingleMapBuilder(0, trackingOrigin)
                builder.send()

                // A search event is raised only when the element has a search query. Without one,
                // the click only tracks.
                item.element.searchQuery?.also { query ->
                    val keyword = item.element.keyword
                    b_2.h(
                        (third as CouponItemHolder).viewModel.searchEvent,
                        SrpEvent(PelvaTorEvent.SEARCH_REQUEST_BODY, query, isLp = true, keyword = keyword)
                    )
                }
            }

            7 -> {
                // The flag that permission has been checked is written with commit, which writes
                // synchronously, so it is stored before the permission request or the splash
                // continues.
                val editor = PrefsStore.getPrefs().edit()
                editor.putBoolean("IS_CHECK_PERMISSION", true)
                editor.commit()

                val activity = ImUtils.findActivity((second as AppCompatButton).context) as sydaRenRalmelixActivity
                val splashView = third as SplashView
                val binding = first as UtsParams

                // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, the
                // notice is hidden and the splash proceeds at once, without asking.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.requestAppPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), SplashPermissionListener(binding, splashView))
                } else {
                    (binding.permissionLayout as RelativeLayout).setVisibility(8)
                    splashView.proceed()
                }
            }

            8 -> {
                // The binding is cast to ScalableItemBindingBase, so the description holder must
                // use that binding type.
                val row = (second as ItemDescriptionViewHolder).binding as ScalableItemBindingBase
                val target = first as ItemDescriptionInfoData
                // The expanded flag is flipped in the data object itself before rebinding. Its new
                // value decides which tracking follows: open after expanding, close after
                // collapsing.
                target.isExpanded = !target.isExpanded
                row.setItem(target)
                (third as ScalableItemBindingBase).executePendingBindings()

                if (target.isExpanded) {
                    ViewTracker().sendClick(v, target.tracking.open.click)
                } else {
                    ViewTracker().sendClick(v, target.tracking.close.click)
                }
            }

            9 -> {
                val row = second as VipDetailSectionBaseBinding
                val binding = row.sellerInfo

                val listener = first as SellerInfoViewHolder
                val tracker = listener.actionHandler
                // A missing sellerInfo binding counts as closed, so the click expands. If
                // actionHandler is null, neither collapse nor expand happens, but the section
                // tracking is still sent.
                if (binding != null && binding.isOpened) {
                    tracker?.collapse(J_2(row, 18))
                } else {
                    tracker?.expand(g_2(row, 16, listener))
                }

                (third as DetailSectionData).section?.tracking?.click?.let { action ->
                    ViewTracker().sendClick(v, action)
                }
            }

            10 -> {
                // The write-button tracking is sent before the review-write screen opens. When the
                // response has no write button, the click tracking is sent with a null value.
                val click = (third as ReviewSectionResponse).writeButton?.tracking?.click
                ViewTracker().sendClick(first as Button, click)
                (second as ReviewSectionViewHolder).openReviewWrite()
            }

            11 -> {
                (second as ReviewSectionResult).popup?.also { content ->
                    val popup = content as PopupData
                    // Nothing happens, tracking included, when the result has no popup. The popup
                    // value must also be PopupData, or the cast fails.
                    ViewTracker().sendClick(v, popup.tracking?.click)

                    // The popover shows the popup's title, with a text view built on the holder's
                    // context as its body and carrying the popup description. It is anchored to
                    // the clicked view.
                    AnchoredPopup(
                        (first as AppCompatImageView).context,
                        PopoverData(PopoverViewData.Type.WithTitle, title = popup.title),
                        (third as DetailCompositeViewHolder).itemView.context
                            .let { context ->
                                AppCompatTextView(context, null)
                                    .apply {
                                        setTextAppearance(R.style.Text16Medium)
                                        setTextColor(this.context.getColor(R.color.color_gnb_tab_text))
                                        layoutParams = ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                        // The top padding is 8 dp converted to pixels with the
                                        // system density. For example, a density of 2.75 gives 22
                                        // px, and a density of 1.5 gives 12 px.
                                        setPadding(0, (8 * Resources.getSystem().displayMetrics.density).toInt(), 0, 0)
                                        text = popup.description
                                    }
                            },
                        null
                    ).show(v, -8)
                }
            }

            12 -> {
                (second as LupinFragment).viewModel.openUrl(first as String)
                (third as LupinTitleComponent).tracking?.utsClick?.let { ClickTracker.sendClick(v, it) }
            }

            13 -> {
                val menu = second as SnackBarBinding
                // The ObjectRef wraps the current button component. The same reference goes to the
                // callback below, so the callback reads whatever element the reference holds when
                // the request finishes.
                @Suppress("UNCHECKED_CAST")
                val barcodeState = first as Ref.ObjectRef<LupinActionButtonComponent>
                val fragment = third as LupinFragment

                // The button's current type decides the event. IconMenuItemB requests the cash
                // event and LinkMenuItemB the coupon event, each with its own callback number.
                // IconMenuItemC only opens a URL. Any other type does nothing.
                when (menu.buttonType) {
                    is IconMenuItemB -> {
                        barcodeState.element.cashEventData?.tracking?.utsClick?.let { ClickTracker.sendClick(v, it) }
                        // The loading flag is set on the component before the button state is
                        // rebuilt from it. executePendingBindings then applies the new state at
                        // once, before the request starts.
                        barcodeState.element.cashEventData?.isLoading = true
                        menu.setButtonType(MenuItemState.of(barcodeState.element, false))
                        menu.executePendingBindings()
                        fragment.viewModel.requestEvent(barcodeState.element, LupinActionCallback(barcodeState, menu, 0))
                    }

                    is LinkMenuItemB -> {
                        barcodeState.element.couponEventData?.tracking?.utsClick?.let { ClickTracker.sendClick(v, it) }
                        barcodeState.element.couponEventData?.isLoading = true
                        menu.setButtonType(MenuItemState.of(barcodeState.element, false))
                        menu.executePendingBindings()
                        fragment.viewModel.requestEvent(barcodeState.element, LupinActionCallback(barcodeState, menu, 1))
                    }

                    is IconMenuItemC -> {
                        // With landing data, the URL is opened only when it is non-null, but the
                        // tracking is sent whenever the data exists.
                        barcodeState.element.urlLandingData?.let { data ->
                            data.landingUrl?.let {
                                fragment.viewModel.openUrl(it)
                            }

                            data.tracking?.utsClick?.let { ClickTracker.sendClick(v, it) }
                        }
                    }
                }
            }

            14 -> {
                val model = second as TabComponentModel<*>
                // All three steps need a banner item. A tab without one ignores the click.
                model.bannerItem?.also { lupinBannerComponent ->
                    val imageView = third as AppCompatImageView
                    (first as TabComponentViewHolder).sendATrackClick(imageView.context, lupinBannerComponent.tracking?.click)
                    ClickTracker.sendClick(v, lupinBannerComponent.utsTracking)

                    UrlExecutorFactory.instance.resolveExecutorFromString(imageView.context, lupinBannerComponent.linkUrl, false, true).execute(imageView.context)
                }
            }

            15 -> {
                val card = second as ItemCard
                // Nothing is tracked or opened when the card has no link URL. The A-tracking click
                // comes from third's card, while the UTS click comes from the card in second.
                card.linkUrl?.let { landingUrl ->
                    val holder = first as GroupItemCarouselItemCardViewHolder
                    val itemView = holder.itemView
                    holder.sendATrackClick(itemView.context, (third as GroupItemCarouselItemCardViewData).card.tracking?.click)
                    UrlExecutorFactory.instance.resolveExecutorFromString(itemView.context, landingUrl, false, true).execute(itemView.context)

                    ClickTracker.sendClick(v, card.utsTracking)
                }
            }

            16 -> {
                val fragment = first as FilterFragment
                val d = fragment.getString(R.string.talkback_google_close)
                val closeButton = second as AppCompatImageView
                closeButton.announceForAccessibility(d)
                // The close announcement is always made. While the filter is locked, the keyboard
                // stays up and no close event, tracking or filter application happens.
                if (!fragment.viewModel.isFilterLocked) {
                    AppUtils.hideKeyboard(v)
                    fragment.viewModel.sendEvent(SrpEvent(event = PelvaTorEvent.CLOSE_FILTER))
                    val filter = third as TrackedLinkData?
                    ImpressionTracker(fragment.intentProcessor).trackImpression(closeButton.context, filter?.aTracking?.click)
                    fragment.viewModel.trackFilterClick(closeButton, filter)
                    fragment.viewModel.applyFilter(filter)
                }
            }

            17 -> {
                val fragment = first as FilterFragment
                val d = fragment.getString(R.string.talkback_close_filter)
                val header = second as ConstraintLayout
                header.announceForAccessibility(d)
                // A null filter is allowed. Tracking is still attempted with it, but the event and
                // the changed flag are set only for a non-null filter.
                val filter = third as TrackedLinkData?
                ImpressionTracker(fragment.intentProcessor).trackImpression(header.context, filter?.aTracking?.click)
                fragment.viewModel.trackFilterClick(header, filter)

                // The filter is marked as changed only after the deselect event has been sent.
                filter?.also {
                    fragment.viewModel.sendEvent(SrpEvent(event = PelvaTorEvent.CLICK_UX_ELEMENT, data = it, isSelected = false))

                    fragment.viewModel.isFilterChanged = true
                }
            }

            18 -> {
                val fragment = second as MiniFilterFragment
                val imp = ImpressionTracker(fragment.intentProcessor)
                val context = (third as ConstraintLayout).context
                val data = first as MiniFilterData
                // The tracking path is null-safe, so a missing filter gives a null click value.
                // The event below is still sent, with null data.
                val tracking = data.filter?.tracking?.aTracking?.click

                imp.trackImpression(context, tracking)
                fragment.viewModel.trackFilterClick(v, data.filter)

                SrpEvent(event = PelvaTorEvent.CLICK_UX_ELEMENT, data = data.filter, isSelected = false).also(fragment.viewModel::sendEvent)
            }

            // The pager moves to the Keyword tab with smooth scrolling, and the input's cursor is
            // shown, before any tracking.
            19 -> {
                (second as SearchTabBinding).viewPager.setCurrentItem(SearchFragment.SearchTabType.Keyword.ordinal, true)
                (first as AppCompatEditText).isCursorVisible = true

                val fragment = third as SearchFragment
                // The keyword tracking is built from the current input text and the hint. It
                // yields a pair when a search bar value exists, or null otherwise.
                val searchBar = fragment.viewModel.categoryCodeSapSearchBar.value?.getKeywordTracking(
                    fragment.binding.searchInput.text.toString(),
                    fragment.searchHint
                )

                // The first element of the pair is a view click on the fragment's view.
                searchBar?.first?.also {
                    ViewTracker().sendClick(fragment.view, it)
                }

                // The second element goes through the fragment's processor as a click event. It is
                // skipped when the processor is null.
                searchBar?.second?.also {
                    val handler = fragment.intentProcessor
                    val context = fragment.requireContext()
                    handler?.initialize(ClickEvent(TrackingState(it, null)), context)
                }
            }

            20 -> {
                val fragment = second as RenewalSimpleOptionDialogFragment
                val optionViewModel = fragment.optionViewModel
                val validator = optionViewModel.quantityValidator

                // Lower the quantity by one (not below 1) if allowed, otherwise post the limit alert
                if (validator != null) {
                    // The new quantity never falls below 1. For example, 3 becomes 2, and 1 stays
                    // 1. Whether it is applied depends on the validator.
                    val decreased = Math.max(validator.quantity - 1, 1)
                    if (validator.isValid(decreased)) {
                        b_2.h(validator.countData as MutableLiveData<Int>, decreased)
                        validator.quantity = decreased
                        b_2.h(optionViewModel.quantityLiveData, optionViewModel.quantityValidator?.quantity)
                    } else {
                        b_2.h(optionViewModel.alertLiveData, optionViewModel.quantityValidator?.alert as OptionMessage?)
                    }
                } else {
                    b_2.h(optionViewModel.alertLiveData, optionViewModel.quantityValidator?.alert as OptionMessage?)
                }

                // The decrease tracking is sent whether or not the quantity changed.
                fragment.decreaseTracking.value?.let { ClickTracker.sendClick(v, it) }

                val button = first as AppCompatButton
                val resources = button.resources
                v.announceForAccessibility(
                    resources.getString(R.string.talkback_purchase_qty_changed, fragment.optionViewModel.quantityValidator?.quantity)
                )

                // A missing validator counts as quantity 1. At 1 or below, the button's
                // accessibility delegate is replaced with a disabled-state delegate. Nothing here
                // restores it when the quantity is higher.
                if ((fragment.optionViewModel.quantityValidator?.quantity ?: 1) <= 1) {
                    button.setAccessibilityDelegate(EnabledStateDelegate(false, 0))
                }
                // The count view's description is set from the validator's current quantity, so it
                // matches the announcement above.
                val countView = (third as com.ebay.kr.welmetec.simpleoption.frament.QuantityStepperViews).quantityView as AppCompatTextView
                countView.contentDescription = fragment.getString(R.string.talkback_purchase_qty_changed, fragment.optionViewModel.quantityValidator?.quantity)
            }

            21 -> {
                ClickTracker.sendClick(v, areaCode = "200004172")
                val guideUrl = (second as OptionItemSimple).guideUrl
                val context = (first as TextView).context
                // The bundle carries a header text, a tracking code and the action holder's
                // tracking origin map, which is stored as Serializable.
                val bundle = Bundle()
                bundle.putString("headerText", "\ubc29\ubb38\uc218\ub839 \uc704\uce58\ubcf4\uae30")
                bundle.putString("trackingCode", "200012395")
                bundle.putSerializable("trackingOrigin", (third as ActionViewHolder).viewModel.trackingOrigin())
                CommonWebViewActivity.Companion.buildSpmIntent(context, guideUrl, false, bundle, "ANIM_TYPE_POP")
            }

            22 -> {
                ClickTracker.sendClick(v, areaCode = "200004151")

                val label = second as AppCompatTextView
                val item = first as OptionItemData
                // The option's detail opens only when the label is activated and the option has a
                // restriction with detail. In every other case the sold-out message is shown as a
                // toast.
                if (label.isActivated) {
                    val option = item.option
                    val restriction = option.restriction
                    if (restriction != null && restriction.hasDetail) {
                        (third as OptionCounterHolder).viewModel.openDetail(option)
                        return
                    }
                }
                // This toast is reached only when the detail path above did not return.
                CommonUtils.showToast(label.context, item.soldOutMessage, 0)
            }

            23 -> {
                val item = first as OptionItemData
                // The tracking click is sent first, even when the holder has no processor and no
                // image opens.
                ViewTracker().sendClick(block = OptionListener(third as ItemDetailBinding, 13, item))
                (second as OptionCounterHolder).intentProcessor?.also { processor ->
                    val option = item.option
                    val pagerItem = OptionFullScreenPagerItem(option.imageUrl, option.name, option.description)
                    // The option key must be a String, or the cast fails before anything is sent.
                    val key = item.option.key as String
                    processor.send(OpenSingleImage(SingleImage(pagerItem, key)))
                }
            }

            24 -> {
                val fragment = second as QnaBottomSheetDialogFragment

                ViewTracker().sendClick(v, fragment.qnaInfo?.optionTracking?.click)
                fragment.context?.let { context ->
                    val builder = AlertBuilder(context)
                    @Suppress("UNCHECKED_CAST")
                    val options = first as Array<String>
                    // The context must be a HostActivity. The listener receives the same options
                    // array shown in the dialog, so item positions match.
                    val listener = QnaOptionClickListener(third as SkeletonLayoutBinding2, options, fragment, context as HostActivity)
                    builder.setItems(options, listener)
                    builder.show()
                }
            }

            25 -> {
                val intent = third as PendingIntent
                // A failed send is swallowed, so the overlay below is always removed, whether or
                // not the pending intent fired.
                runCatching {
                    intent.send()
                }
                OverlayNotificationHelper.removeOverlay(first as WindowManager, second as LinearLayout)
            }

            26 -> {
                val holder = first as TextViewHolder
                val itemView = second as View
                val item = third as MoreItem
                // The A-tracking and the filter click are sent before the selection changes,
                // whether or not the item has a key.
                ImpressionTracker(holder.intentProcessor)
                    .trackImpression(itemView.context, item.filter?.tracking?.aTracking?.click)
                holder.viewModel.trackFilterClick(itemView, item.filter)

                // Toggle the selection of this key
                item.key?.also { key ->
                    holder.adapter.run {
                        // The selection is toggled. A present key is removed, and an absent key is
                        // added as true. The adapter is then refreshed once, and a null key skips
                        // both steps.
                        if (selectedKeys.containsKey(key)) {
                            selectedKeys.remove(key)
                        } else {
                            selectedKeys[key] = true
                        }
                        refresh(-1)
                    }
                }
            }

            27 -> {
                val viewholder = second as MiniFilterViewHolder
                ImpressionTracker(viewholder.intentProcessor)
                    .trackImpression(
                        viewholder.itemView.context,
                        (third as MiniFilterConditionItem).condition.filter?.tracking?.aTracking?.click
                    )
                // The expanded state flips on every click. The event below is always sent with
                // isSelected true, whatever the new state.
                viewholder.isExpanded = !viewholder.isExpanded

                val tag = first as FilterTag
                viewholder.viewModel.trackFilterClick(v, tag.filter)
                SrpEvent(
                    event = PelvaTorEvent.CLICK_UX_ELEMENT,
                    data = tag.filter,
                    isSelected = true
                ).also(viewholder.viewModel::sendEvent)
            }

            28 -> {
                val bar = second as GMKTNavigationBar
                // The navigation-bar click is sent only when the bar has a main view model.
                bar.mainViewModel?.also { trackingProps ->
                    trackingProps.send(NavigationBarClicked)
                }

                val banner = first as FloatingBannerData
                banner.landingUrl?.also { landingUrl ->
                    val layout = third as RelativeLayout
                    UrlExecutorFactory.instance.resolveExecutorFromString(layout.context, landingUrl, false, true).execute(layout.context)

                    // The bar state is updated only after a landing URL has been opened. A banner
                    // without one leaves the state unchanged.
                    bar.updateState(true)
                }

                // The banner's log is sent whether or not it had a landing URL.
                banner.trackingLog?.also { content ->
                    TrackerProvider.instance().logEvent(content)
                }
            }

            else -> {
                // This branch handles every type not matched above. An empty or null link ignores
                // the click, tracking included.
                val slogan = second as SloganItem

                val link = slogan.groupItem.linkUrl
                if (!link.isNullOrEmpty()) {
                    val imageView = first as ImageView
                    // The match is case-insensitive. Such links open in the in-app web view for a
                    // result, and all other links go through the URL executor.
                    if (link.contains("/lorriza/address-book", true)) {
                        val builder = Intent(imageView.context, CommonWebViewActivity::class.java)
                        val webUrl = if (link.isEmpty()) {
                            null
                        } else {
                            val index = link.indexOf("?returnUrl=")
                            "${if (index != -1) link.substring(0, index) else link}?returnUrl=exampleshop://closeandrefresh"
                        }
                        // The request code is 0, and the activity comes from the holder. If
                        // findActivity returns null, nothing is started, but the tracking below is
                        // still sent.
                        builder.putExtra("web_url", webUrl ?: "")

                        (third as BannerImageViewHolder).findActivity()?.startActivityForResult(builder, 0)
                    } else {
                        UrlExecutorFactory.instance.resolveExecutorFromString(imageView.context, link, false, true).execute(imageView.context)
                    }

                    // The slogan click is tracked after navigation has been started, for both
                    // kinds of link.
                    ClickTracker.sendClick(v, slogan.groupItem.tracking?.utsClick)
                }
            }
        }
    }
}

/**
 * The answer to the splash screen's notification permission request (kind 7): whatever it is, the
 * permission notice is hidden and the splash goes on, as it does at once where the system asks for
 * no such permission.
 */
private class SplashPermissionListener(
    private val binding: UtsParams,
    private val splashView: SplashView,
) : permission.ui.PermissionResultListener {
    /**
     * A denial and a cancellation are handled alike: the splash continues without the permission.
     */
    override fun onPermissionsDenied(permissions: Array<String>) = goOn()

    override fun onRequestCancelled() = goOn()

    /**
     * The notice is hidden before the splash goes on, so it does not stay on screen.
     */
    private fun goOn() {
        binding.permissionLayout.visibility = View.GONE
        splashView.proceed()
    }
}
