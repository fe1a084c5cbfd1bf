/*
 * Routes every click in these screens through one View.OnClickListener that switches on the
 * integer actionType and runs one of many fixed behaviours, covering home sections, the footer,
 * search, mini filter, option, quantity, claim and header clicks. Each instance holds two untyped
 * references, target and payload, and the expected type of each depends on actionType; every
 * branch casts them directly, so a mismatched pairing throws ClassCastException at click time.
 * Most branches follow the same path: send click or area tracking, then either resolve a landing
 * URL into an executor and run it with a view's context, or change state held by a holder,
 * fragment or view model. The listener keeps no state of its own, and any value not matched by 0
 * to 28 falls through to the header-link branch.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.compose.support.AppUtils
import tracking.AreaBuilder
import areacode.HeaderAreaCode
import view.holder.TripleMapBuilder
import atrack.ApproachBuilder
import app.tracking.click.ImpressionTracker
import atrackconfig.ATrackConfig
import binding.AD7LayoutLunaCrmEventItemBinding
import app.ui.binding.SearchTabBinding
import claim.view.ClaimViewHolder
import app.shared.ClickTracker
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.BaseApplication
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.auth.data.LogoutReason
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.main.domain.search.common.SearchType
import com.ebay.kr.main.domain.search.filter.ui.MiniFilterFragment
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import com.ebay.kr.main.domain.search.result.ui.SearchResultFragment
import com.ebay.kr.main.domain.search.result.ui.SwitchingCallback
import com.ebay.kr.main.domain.search.search.ui.SearchFragment
import com.ebay.kr.main.domain.search.search.ui.TrackingDataProvider
import com.ebay.kr.mage.common.EnabledStateDelegate
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.welmetec.simpleoption.data.CartInfo
import com.ebay.kr.welmetec.simpleoption.frament.RenewalSimpleOptionDialogFragment
import com.ebay.kr.welmetec.simpleoption.manager.OptionClickEvent
import com.ebay.kr.vip.presentation.claim.data.BulletListData
import com.ebay.kr.vip.presentation.claim.ui.ClaimFragment
import com.ebay.kr.vip.presentation.option.viewmodels.OptionMessage
import com.google.gson.Gson
import app.lorriza.content.CategoryItemContent
import app.lorriza.content.EventBannerItem
import app.lorriza.content.WeeklyItemContent
import app.binding.ProductViewHolder
import display.SectionMapperFactory
import filter.LoadingItem
import filter.MiniFilterDepthItem
import filter.MoreCloseItem
import filter.SearchItem
import filter.SimpleFilterItem
import com.ebay.kr.gmarketui.common.header.HeaderItem
import app.header.HeaderViewHolder
import app.home.model2.BrandPromotionTemplateModel
import app.home.model2.DealLiveItemViewData
import app.home.model2.ItemMixListItem
import app.home.model2.ItemTemplateModel
import app.listing.BigsFilterViewModelData
import app.listing.TrackedLinkData
import app.navigation.UrlExecutorFactory
import app.diff3.OptionItemDiff as OptionItem
import app.list.holder.OptionViewHolder
import searcharea.SearchAreaCode
import app.search.holder2.BannerViewHolder
import app.search.holder2.TextViewHolder
import searchevent.SearchEventParams
import searchhistory.SearchHistoryItem
import app.search.holder.ButtonViewHolder
import app.search.holder.SearchResultViewHolder
import app.search.view.ContentViewHolder
import app.search.view.MiniFilterColorItemViewHolderData
import searchview.MiniFilterDepthViewHolder
import util.ViewUtils
import kotlin.math.min
import com.ebay.kr.main.domain.home.content.section.viewholder.ShortsViewHolder as CategorySCategoryItemBinding
import com.ebay.kr.main.domain.home.content.section.viewholder.MemberBenefitViewHolder as InnerLayoutBinding
import com.ebay.kr.main.domain.home.content.section.viewholder.TabsVisibilityToggle as SellerChangeCallback
import com.ebay.kr.main.domain.home.content.section.viewholder.ViewEnabledSetter as ViewEnableCallback

/**
 * All three constructor values are fixed for the life of the listener, and the pairing of
 * actionType with the runtime types of target and payload is the contract callers must keep; for
 * example, actionType 3 needs a RelativeLayout target and a String or null payload, while the else
 * branch expects a String or null target and a HeaderViewHolder payload.
 */
class SectionClickListener(
    val target: Any?,
    val actionType: Int,
    val payload: Any?
) :
    View.OnClickListener {

    /**
     * The view argument is the clicked view and is mostly used for tracking, while navigation
     * usually takes its context from target or payload instead, so those must be attached views or
     * fragments when the click happens.
     */
    override fun onClick(view: View) {
        when (actionType) {
            // Nothing at all happens, tracking included, when clipLandingUrl is null; otherwise
            // navigation runs first and the click is tracked afterwards, using the payload
            // holder's itemView context.
            0 -> {
                (target as DealLiveItemViewData).clipLandingUrl?.let { landingUrl ->
                    (payload as CategorySCategoryItemBinding).itemView.run {
                        // Every resolution through UrlExecutorFactory.DEFAULT in this listener
                        // passes the same trailing pair of flags, false then true, so the branches
                        // differ only in which URL and which context they supply.
                        UrlExecutorFactory.DEFAULT
                            .resolveExecutorFromString(context, landingUrl, false, true)
                            .execute(context)
                        ClickTracker.sendClick(view, (target as DealLiveItemViewData).clipClickUts)
                    }
                }
            }

            1 -> {
                // Session state is read once at click time, and that single value decides between
                // the logout path and the login path.
                val isLoggedIn = LoginPreferences.isMemberSession()
                val button = payload as AppCompatButton
                // The activity lookup uses a safe cast, so when the holder's activity is not a
                // GMKTBaseActivity the logout call is skipped, yet the toast and the tracking
                // below still run.
                if (isLoggedIn) {
                    ((target as InnerLayoutBinding).findActivity() as? GMKTBaseActivity)
                        ?.processLogoutByUser(LogoutReason.APP_FOOTER_LOGOUT_BTN)
                    Toast.makeText(
                        button.context,
                        button.context.getString(R.string.logout_snackbar_message),
                        Toast.LENGTH_LONG
                    ).show()

                    // The SectionMapperFactory argument is 5 here and 4 in the login branch, so
                    // the logout and login clicks are reported under different area codes.
                    val areaBuilder = AreaBuilder(view)
                    areaBuilder.areaCode = SectionMapperFactory(5)
                    areaBuilder.send()
                } else {
                    LoginWebViewActivity.buildSpmIntent(button.context)
                    val areaBuilder = AreaBuilder(view)
                    areaBuilder.areaCode = SectionMapperFactory(4)
                    areaBuilder.send()
                }
            }

            // This branch toggles the footer company-info panel, keeping the expanded flag both on
            // the binding, which drives the layout, and on the holder, which survives rebinding.
            2 -> {
                val holder = target as InnerLayoutBinding
                val footInfo = holder.footerModel.companyInfo
                val binding = payload as AD7LayoutLunaCrmEventItemBinding
                // Without companyInfo no tracking is sent, but the panel still toggles. The
                // tracking choice reads binding.expanded before it changes: true sends
                // closeTracking, while false or null sends openTracking.
                if (footInfo != null) {
                    val companyName = footInfo.companyName
                    ClickTracker.sendClick(
                        binding.companyInfoLayout,
                        if (binding.expanded == true) companyName.closeTracking else companyName.openTracking
                    )
                }
                // The new value comes from the holder flag, not the binding, and both are written
                // together so the two stay equal; for example, a holder flag of false gives toggle
                // = true, which expands the layout and stores true.
                val toggle = !holder.isCompanyInfoExpanded
                binding.setExpanded(toggle)
                holder.isCompanyInfoExpanded = toggle
            }

            // Opens the String payload as a landing URL. The context comes from the RelativeLayout
            // target, not from the clicked view.
            3 -> {
                UrlExecutorFactory.DEFAULT
                    .resolveExecutorFromString(
                        (target as RelativeLayout).context,
                        payload as String?,
                        false,
                        true
                    )
                    .execute(target.context)
            }

            // Opens the title-area shortcut; a null titleArea yields a null URL that is still
            // handed to the resolver.
            4 -> {
                UrlExecutorFactory.DEFAULT
                    .resolveExecutorFromString(
                        (target as RelativeLayout).context,
                        (payload as ItemTemplateModel).titleArea?.shortcutLandingUrl,
                        false,
                        true
                    )
                    .execute(target.context)
            }

            // Matches actionType 4 except that the container in target is a LinearLayout rather
            // than a RelativeLayout.
            5 -> {
                UrlExecutorFactory.DEFAULT
                    .resolveExecutorFromString(
                        (target as LinearLayout).context,
                        (payload as ItemTemplateModel).titleArea?.shortcutLandingUrl,
                        false,
                        true
                    )
                    .execute(target.context)
            }

            // Opens the representative seller's landing page; a missing seller passes a null URL
            // through to the resolver.
            6 -> {
                UrlExecutorFactory.DEFAULT
                    .resolveExecutorFromString(
                        (target as RelativeLayout).context,
                        (payload as ItemMixListItem).data.representativeSeller?.sellerLandingUrl,
                        false,
                        true
                    )
                    .execute(target.context)
            }

            // Toggles the seller selection for an item-mix entry; item.selected picks select or
            // unselect, and each call gets a change callback on the holder plus two enable
            // callbacks on the clicked view.
            7 -> {
                val item = target as ItemMixListItem
                val holder = payload as ItemMixViewHolder
                if (!item.selected) {
                    // Guests are sent to login and the clicked view is re-enabled here directly,
                    // while on the member paths enabling is left to the callbacks given to the
                    // view model.
                    if (!LoginPreferences.isMemberSession()) {
                        LoginWebViewActivity.buildSpmIntent(holder.itemView.context)
                        view.isEnabled = true
                    } else {
                        // Select uses SellerChangeCallback index 0 and ViewEnableCallback indices
                        // 2 and 3. With no sellerNo nothing is called and the view's enabled state
                        // is left as it was.
                        item.data.representativeSeller?.sellerNo?.let { sellerNo ->
                            holder.viewModel.select(
                                sellerNo,
                                SellerChangeCallback(holder, 0),
                                ViewEnableCallback(view, 2),
                                ViewEnableCallback(view, 3)
                            )
                        }
                    }
                } else {
                    // Unselect uses SellerChangeCallback index 1 and ViewEnableCallback indices 0
                    // and 1, mirroring the select path.
                    item.data.representativeSeller?.sellerNo?.let { sellerNo ->
                        holder.viewModel.unselect(
                            sellerNo,
                            SellerChangeCallback(holder, 1),
                            ViewEnableCallback(view, 0),
                            ViewEnableCallback(view, 1)
                        )
                    }
                }
            }

            8 -> {
                val landingUrl = (target as BrandPromotionTemplateModel).promotionLandingUrl
                // Both a null and an empty promotion URL are skipped, so no executor is resolved
                // for a blank link.
                if (landingUrl != null && landingUrl.length != 0) {
                    val imageView = payload as AppCompatImageView
                    UrlExecutorFactory.DEFAULT
                        .resolveExecutorFromString(imageView.context, landingUrl, false, true)
                        .execute(imageView.context)
                }
            }

            // Closes the mini filter sheet: announces the close label on the target image, then
            // tracks and posts the filterClose element while the fragment's view models are still
            // reachable, and only then dismisses.
            9 -> {
                val fragment = payload as MiniFilterFragment
                val closeButtonDesc = fragment.getString(R.string.filter_close)
                (target as AppCompatImageView).announceForAccessibility(closeButtonDesc)

                // 필터창 접근성 UTS 적용
                fragment.searchViewModel.sendClickTracking(view, fragment.filterViewModel.filterData?.filterClose)
                fragment.searchViewModel.postUxElement(fragment.filterViewModel.filterData?.filterClose)

                // dismissAllowingStateLoss lets the close go through even after the fragment's
                // state has been saved, where a plain dismiss would throw.
                fragment.dismissAllowingStateLoss()
            }

            // Expands or collapses the mini filter sheet, first sending tracking whose origin
            // reflects the action about to happen, then resizing the sheet container.
            10 -> {
                val fragment = target as MiniFilterFragment
                fragment.filterViewModel.filterData?.expand?.let { buttonInfo ->
                    var mutationOrigin: String? = null
                    // If any link in the tracking chain is null, mutationOrigin stays null and the
                    // click is tracked with its default origin.
                    buttonInfo.dataTracking
                        ?.getUtsData()
                        ?.click
                        ?.origin
                        ?.let { origin ->
                            val originHashMap =
                                Gson().fromJson(origin, HashMap<Any, Any>().javaClass) as HashMap<String, Any>
                            // Only an existing open_close key is rewritten. Because expandedState
                            // is read before the toggle below, a collapsed sheet (false) reports
                            // open and any other value, null included, reports close; for example,
                            // an origin with open_close x becomes open on a collapsed sheet.
                            if (originHashMap.containsKey("open_close")) {
                                originHashMap["open_close"] =
                                    if (fragment.filterViewModel.expandedState.value == false) "open" else "close"
                            }
                            mutationOrigin = Gson().toJson(originHashMap)
                        }
                    val searchViewModel = fragment.searchViewModel
                    searchViewModel.sendClickTracking(view, buttonInfo, mutationOrigin = mutationOrigin)
                    searchViewModel.postEvent(
                        SearchEventParams(
                            event = PelvaTorEvent.CLICK_UX_ELEMENT,
                            section = buttonInfo,
                            isToggled = false
                        )
                    )
                }

                // The sheet container's layout params are changed and then set back on the view,
                // since only setLayoutParams makes the view request a new layout.
                val sheetView = fragment.binding.sheetContainer
                val sheetParams = fragment.binding.sheetContainer.layoutParams
                // Only an explicit false counts as collapsed; a null expandedState takes the
                // collapse branch and sets the sheet to the default height.
                if (fragment.filterViewModel.expandedState.value == false) {
                    // On expand, both the bottom-sheet peek height and the container height become
                    // availableHeightPx.
                    fragment.bottomSheetBehavior?.setPeekHeight(fragment.availableHeightPx)
                    com.taobao.analysis.v3.b_2.h(fragment.filterViewModel.expandedState, true)
                    sheetParams.height = fragment.availableHeightPx
                } else {
                    com.taobao.analysis.v3.b_2.h(fragment.filterViewModel.expandedState, false)
                    sheetParams.height = MiniFilterFragment.defaultHeightPx
                }
                sheetView.layoutParams = sheetParams

                // The payload ConstraintLayout is animated after the new height has been assigned.
                ViewUtils.animateView(payload as ConstraintLayout)
            }

            // Handles the search-result empty or error screen button; errorCode -2 tracks one area
            // code and sets loading, while any other code tracks a second area code and starts a
            // new activity.
            11 -> {
                val areaName = hashMapOf("area_name" to "a")
                val fragment = target as SearchResultFragment
                val errorCode = fragment.viewModel.errorCode
                // The payload view may be null and is passed to tracking as it is.
                val clickedView = payload as View?
                if (errorCode == -2) {
                    fragment.viewModel.sendClickTracking(
                        clickedView,
                        TrackedLinkData(areaCode = "200004304"),
                        mutationOrigin = areaName
                    )
                    fragment.viewModel.setLoading(true)
                } else {
                    fragment.viewModel.sendClickTracking(
                        clickedView,
                        TrackedLinkData(areaCode = "200004303"),
                        mutationOrigin = areaName
                    )
                    sydaRenRalmelixActivity.start(fragment.requireContext())
                }
            }

            // Plays the empty-result animation forward at speed 1.0 when the filter is off and
            // backward at -1.0 when it is on; isFilterOn is only read here, not changed.
            12 -> {
                val filterData = target as BigsFilterViewModelData
                val isFilterOn = filterData.isFilterOn
                val fragment = payload as SearchResultFragment
                fragment.emptyAnimation?.setSpeed(if (!isFilterOn) 1.0f else -1.0f)
                fragment.emptyAnimation?.playAnimation()
                // An impression is recorded from the float button's click tracking data before the
                // click tracking and UX element calls, and a null button carries nulls through all
                // three.
                ImpressionTracker(fragment.intentProcessor).trackImpression(
                    fragment.requireContext(),
                    filterData.bigSmileFloatButton?.dataTracking?.getATrackingData()?.click
                )
                fragment.viewModel.sendClickTracking(view, filterData.bigSmileFloatButton)
                fragment.viewModel.onUxElement(filterData.bigSmileFloatButton)
            }

            // Records a search-history click; keyword and asn are put into the shared
            // trackingParams before send so the TrackingDataProvider origin can read them.
            13 -> {
                val fragment = target as SearchFragment
                val historyItem = payload as SearchHistoryItem
                fragment.trackingParams.put("keyword", historyItem.text.toString())
                // asn is 1-based, so the history item at position 0 is reported as 1.
                fragment.trackingParams.put("asn", (historyItem.position + 1).toString())
                // The area builder is tied to the history item's own view, not to the clicked
                // view.
                val areaBuilder = AreaBuilder(historyItem.view)
                areaBuilder.areaCode = SearchAreaCode(18)
                areaBuilder.origin = TrackingDataProvider(fragment, 2)
                areaBuilder.send()
            }

            // Clears the search field and resets trackingParams so that type is the only entry
            // when the area event is sent.
            14 -> {
                (target as SearchTabBinding).searchEditText.setText("")
                val fragment = payload as SearchFragment
                fragment.trackingParams.clear()
                fragment.trackingParams.put("type", SearchType.Core.ordinal)
                val areaBuilder = AreaBuilder(view)
                areaBuilder.areaCode = com.taobao.analysis.flow.i_2(18)
                areaBuilder.origin = TrackingDataProvider(fragment, 1)
                areaBuilder.send()
            }

            // Increases the quantity in the delivery option dialog; the stored state changes only
            // after checkQuantity accepts the new value, and the null or rejected cases go to the
            // error handling instead.
            15 -> {
                val fragment = target as RenewalSimpleOptionDialogFragment
                val viewModel = fragment.viewModel
                val deliveryInfo = viewModel.deliveryInfo
                if (deliveryInfo != null) {
                    // The step is capped at 999, so 998 becomes 999 and 999 stays 999, after which
                    // checkQuantity decides whether to accept it.
                    val newQuantity = min(deliveryInfo.state + 1, 999)
                    if (deliveryInfo.checkQuantity(newQuantity)) {
                        com.taobao.analysis.v3.b_2.h(
                            deliveryInfo.messageLiveData as androidx.lifecycle.MutableLiveData<Int>,
                            newQuantity
                        )
                        // The state is written before the selected-option call reads
                        // deliveryInfo.state, so that call sees the new quantity.
                        deliveryInfo.state = newQuantity
                        com.taobao.analysis.v3.b_2.h(
                            viewModel.selectedOptionLiveData,
                            viewModel.deliveryInfo?.state
                        )
                    } else {
                        com.taobao.analysis.v3.b_2.h(
                            viewModel.errorLiveData2,
                            viewModel.deliveryInfo?.dialogState as OptionMessage?
                        )
                    }
                } else {
                    // With no deliveryInfo, the dialogState argument evaluates to null.
                    com.taobao.analysis.v3.b_2.h(
                        viewModel.errorLiveData2,
                        viewModel.deliveryInfo?.dialogState as OptionMessage?
                    )
                }

                // 스마트배송 레이어 내 수량 증가 유에스 적용
                (fragment.layoutLazy.value as UTSTrackingDataV2?)?.let { utsData ->
                    ClickTracker.sendClick(view, utsData)
                }

                // 스마트배송 레이어 내 수량 증가 접근성 적용
                view.announceForAccessibility(
                    fragment.resources.getString(
                        R.string.smile_delivery_quantity_increase,
                        fragment.viewModel.deliveryInfo?.state
                    )
                )
                (payload as com.ebay.kr.welmetec.simpleoption.frament.QuantityStepperViews).let { areaBuilder ->
                    (areaBuilder.increaseButton as AppCompatButton).setAccessibilityDelegate(EnabledStateDelegate(true, 0))
                    (areaBuilder.quantityView as AppCompatTextView).contentDescription = fragment.getString(
                        R.string.smile_delivery_quantity_increase,
                        fragment.viewModel.deliveryInfo?.state
                    )
                }
            }

            // Sends the approach event with a SwitchingCallback built from the clicked view, index
            // 9 and the String payload, then pops the back stack of the claim fragment's manager,
            // which is skipped when there is no manager.
            16 -> {
                val trackingConfig = ATrackConfig.lazyInstance
                val tracker = AppUtils.sharedInstance.tracker
                ApproachBuilder().send(callback = SwitchingCallback(view, 9, payload as String?))
                (target as ClaimFragment).fragmentManager?.popBackStack()
            }

            // Toggles a filter group's expanded state by the presence of its key in expandedKeys
            // and rebuilds the list with -1.
            17 -> {
                val holder = target as ButtonViewHolder
                val moreCloseItem = payload as MoreCloseItem
                holder.viewModel.sendClickTracking(holder.itemView, moreCloseItem.data)
                moreCloseItem.filterType?.let { filterType ->
                    val listener = holder.listener
                    val expandedKeys = listener.expandedKeys
                    // The key's presence alone marks the group as expanded: an absent key is added
                    // with true and a present one is removed, so false is never stored. A null
                    // filterType sends tracking only.
                    if (expandedKeys.containsKey(filterType)) {
                        expandedKeys.remove(filterType)
                    } else {
                        expandedKeys.put(filterType, true)
                    }
                    listener.rebuildItems(-1)
                }
            }

            // Tracks the close-sort control from the payload's data and then posts CLOSE_SORT, in
            // that order.
            18 -> {
                (target as SearchResultViewHolder).let {
                    it.viewModel.sendClickTracking(view, (payload as LoadingItem).data?.closeSortLayer)
                    it.viewModel.postEvent(SearchEventParams(event = PelvaTorEvent.CLOSE_SORT))
                }
            }

            // Selection happens before tracking, and both use the color name.
            19 -> {
                val viewModel = (target as ContentViewHolder).viewModel
                val viewData = (payload as MiniFilterColorItemViewHolderData).data
                viewModel.selectedColor(viewData.name)
                viewModel.sendClickTracking(view, viewData.name)
            }

            // Unlike actionTypes 10, 22 and 23, this UX element event is posted with isToggled
            // true.
            20 -> {
                (target as MiniFilterDepthViewHolder).let {
                    val depthItem = payload as MiniFilterDepthItem
                    it.viewModel.sendClickTracking(view, depthItem.data)
                    it.viewModel.postEvent(
                        SearchEventParams(
                            event = PelvaTorEvent.CLICK_UX_ELEMENT,
                            section = depthItem.data,
                            isToggled = true
                        )
                    )
                }
            }

            // Builds option click tracking parameters and then forwards the option to the optional
            // click listener, so tracking always comes first.
            21 -> {
                val viewModel = (target as OptionViewHolder).viewModel
                val params = HashMap<String, String?>()
                // itemNo stays an empty string when the cart info or its itemNo is null, so
                // goodscode is always present.
                var itemNo = ""
                (viewModel.cartInfoLiveData.value as CartInfo?)?.itemNo?.let { itemNo = it }
                params["goodscode"] = itemNo
                val option = payload as OptionItem
                // Both positions are reported 1-based; for example, option position 0 and list
                // position 2 send optionASN 1 and ASN 3.
                params["optionASN"] = (option.optionPosition + 1).toString()
                params["ASN"] = (option.position + 1).toString()
                params["optionName"] = option.optionName
                params["optionValue"] = option.optionValue
                viewModel.optionClickTracker.send(OptionClickEvent.ITEM_BUTTON, params)
                viewModel.optionClickListener?.onOptionClick(option)
            }

            // Tracks the banner's section and posts a UX element event with the same section and
            // isToggled false.
            22 -> {
                (target as BannerViewHolder).let {
                    val searchItem = payload as SearchItem
                    it.viewModel.sendClickTracking(view, searchItem.data.section)
                    it.viewModel.postEvent(
                        SearchEventParams(
                            event = PelvaTorEvent.CLICK_UX_ELEMENT,
                            section = searchItem.data.section,
                            isToggled = false
                        )
                    )
                }
            }

            // Uses the filter's name as both the tracking data and the event section; a null data
            // gives null for both.
            23 -> {
                (target as TextViewHolder).let {
                    val simpleFilterItem = payload as SimpleFilterItem
                    it.viewModel.sendClickTracking(view, simpleFilterItem.data?.name)
                    it.viewModel.postEvent(
                        SearchEventParams(
                            event = PelvaTorEvent.CLICK_UX_ELEMENT,
                            section = simpleFilterItem.data?.name,
                            isToggled = false
                        )
                    )
                }
            }

            // Tracks the claim bullet's click object on the clicked view, then opens its landing
            // URL with the payload holder's itemView context.
            24 -> {
                val trackingConfig = ATrackConfig.lazyInstance
                val tracker = AppUtils.sharedInstance.tracker
                val approachBuilder = ApproachBuilder()
                val bulletListInfoData = target as BulletListData.BulletListInfoData
                approachBuilder.send(view, bulletListInfoData.landingInfo.trackingObject?.click)

                val claimViewHolder = payload as ClaimViewHolder
                val urlExecutorFactory = BaseApplication.config
                // Navigation happens only when BaseApplication.config is non-null, and that
                // resolver is called with two arguments instead of the trailing flags used by
                // DEFAULT.
                if (urlExecutorFactory != null) {
                    claimViewHolder.itemView.let {
                        urlExecutorFactory.resolveExecutorFromString(
                            it.context,
                            bulletListInfoData.landingInfo.landingUrl
                        ).execute(it.context)
                    }
                }
            }

            // Category tile click: sends the category tracking, then opens the item's landing URL
            // with the payload holder's itemView context.
            25 -> {
                (target as CategoryItemContent).let { categoryItemContent ->
                    categoryItemContent.data.tracking?.category.let {
                        ClickTracker.sendClick(view, it)
                    }
                    (payload as ProductViewHolder).itemView.let {
                        UrlExecutorFactory.DEFAULT.resolveExecutorFromString(
                            it.context,
                            categoryItemContent.data.landingUrl,
                            false,
                            true
                        ).execute(it.context)
                    }
                }
            }

            // Event banner click: sends the banner tracking, then opens the landing URL with the
            // payload ImageView's context.
            26 -> {
                (target as EventBannerItem).let { eventBannerItem ->
                    eventBannerItem.data.tracking?.banner.let { ClickTracker.sendClick(view, it) }
                    (payload as ImageView).let {
                        UrlExecutorFactory.DEFAULT.resolveExecutorFromString(
                            it.context,
                            eventBannerItem.data.landingUrl,
                            false,
                            true
                        ).execute(it.context)
                    }
                }
            }

            // Same flow as actionType 26 for a weekly item.
            27 -> {
                (target as WeeklyItemContent).let { weeklyItemContent ->
                    weeklyItemContent.data.tracking?.banner.let { ClickTracker.sendClick(view, it) }
                    (payload as ImageView).let {
                        UrlExecutorFactory.DEFAULT.resolveExecutorFromString(
                            it.context,
                            weeklyItemContent.data.landingUrl,
                            false,
                            true
                        ).execute(it.context)
                    }
                }
            }

            // Header click with a fixed URL in the tracking origin, while the link actually opened
            // comes from the HeaderItem payload.
            28 -> {
                val areaBuilder = AreaBuilder(view)
                areaBuilder.areaCode = HeaderAreaCode(18)
                areaBuilder.origin =
                    TripleMapBuilder(1, hashMapOf("url" to "http://mobile.shop.example/SyroTro/Home"))
                areaBuilder.send()

                (target as HeaderViewHolder).headerBar.onLinkClick((payload as HeaderItem).linkUrl)
            }

            else -> {
                // The roles are swapped here compared with actionType 28: target holds the URL and
                // payload holds the HeaderViewHolder, and the url origin is set only when the URL
                // is non-null.
                val areaBuilder = AreaBuilder(view)
                areaBuilder.areaCode = HeaderAreaCode(18)
                val url = target as String?
                if (url != null) {
                    areaBuilder.origin = TripleMapBuilder(1, hashMapOf("url" to url))
                }
                areaBuilder.send()

                (payload as HeaderViewHolder).headerBar.onLinkClick(url)
            }
        }
    }
}
