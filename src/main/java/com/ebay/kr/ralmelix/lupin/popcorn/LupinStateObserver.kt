/*
 * Draws each LupinUiStateSealed emission into the fragment's views, with a different layout for
 * each state type. A snack-bar fragment that receives a bottom-sheet or dimmed-banner state passes
 * it to a NORMAL fragment instead of drawing it. Otherwise the state is bound, impressions are
 * tracked and the banner, item, coupon, push-agree or snack-bar content is filled in. A dimmed
 * banner is drawn in a popup layout that is inflated once and cached on the fragment, and any
 * other state dismisses and closes. Each path that does not return early ends by asking the host
 * activity to dismiss Lupin.
 */
package com.ebay.kr.ralmelix.lupin.popcorn

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import android.content.res.ColorStateList
import android.view.View
import com.bumptech.glide.Glide
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinBannerComponent
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinCouponComponent
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed.BottomSheetUiState.BannerUiState
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed.BottomSheetUiState.CouponUiState
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed.BottomSheetUiState.ItemUiState
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed.SnackBarUiState
import com.ebay.kr.ralmelix.lupin.popcorn.widget.LupinPopcornActionComponentButton
import app.lupin.list.LupinCouponListItem
import databinding.LupinCommonPopupBinding
import image.loadUrl
import listener.SharedClickListener
import com.ebay.kr.ralmelix.common.preferences.RalmelixPreferenceManager
import tracking.setUtsImpression
import app.color.toColorIntOrNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LupinStateObserver(private val fragment: LupinFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any value that is not a LupinUiStateSealed, null included, makes this cast throw.
        val uiState = value as LupinUiStateSealed
        // The hand-off applies only while this fragment has the SNACK_BAR tag and was opened
        // without a preset lupinSealed.
        if (fragment.tag == LupinFragment.LupinFragmentType.SNACK_BAR.tag) {
            // 스낵바 상태에서 바텀시트/딤 배너 상태가 오면 NORMAL 팝업으로 전환
            if (uiState is LupinUiStateSealed.BottomSheetUiState<*> || uiState is LupinUiStateSealed.BannerDimmedUiState) {
                // When lupinSealed is preset, as it is on the NORMAL fragment created below, the
                // state is drawn here instead of being handed off again.
                if (fragment.openParameter?.lupinSealed == null) {
                    fragment.close(LupinFragment.CloseType.IMMEDIATE)
                    // If a NORMAL fragment already exists, the activity is finished when state is
                    // set, the dismiss listener runs and no new fragment is shown.
                    fragment.parentFragmentManager.findFragmentByTag(LupinFragment.LupinFragmentType.NORMAL.tag)?.run {
                        // 이미 NORMAL 팝업이 있으면 새로 띄우지 않고 종료
                        fragment.state?.let {
                            (it.b as sydaRenRalmelixActivity).legacyAppFinish()
                        }
                        fragment.onDismissListener?.invoke()
                        return
                    }
                    // The new NORMAL fragment receives this state as lupinSealed, and the
                    // snack-bar fragment has already been closed above.
                    LupinFragmentHelper.createFragment(
                        LupinOpenParameter(fragment.openParameter?.lupinDomain, "PV", lupinSealed = uiState)
                    ).show(fragment.parentFragmentManager, LupinFragment.LupinFragmentType.NORMAL.tag)
                    return
                }
            }
        }
        fragment.binding.apply {
            this.uiState = uiState
        }
        // A missing or unparseable close colour falls back to gray_A9A9AD.
        val closeButtonColor =
            uiState.closeButtonModel?.closeButtonColor?.toColorIntOrNull() ?: fragment.requireContext().getColor(R.color.gray_A9A9AD)
        fragment.binding.setBannerIndex(closeButtonColor)
        // Flushes pending bindings now, so the views show the new state before the code for each
        // state type below changes them.
        fragment.binding.executePendingBindings()

        // [ Tracking ]
        fragment.trackImpression(uiState)

        if (uiState is BannerUiState) {
            fragment.binding.iconView.apply {
                // [Image]
                val component = uiState.componentData.firstOrNull() as LupinBannerComponent?
                component?.run {
                    imageUrl?.let { this@apply.loadUrl(it) }
                    imageAltText?.takeIf { it.isNotEmpty() }?.let { this@apply.contentDescription = it }
                    tracking?.utsImp?.let { utsImp ->
                        this@apply.setUtsImpression(utsImp)
                    }
                }

                // [Callback]
                setOnClickListener(BannerClickListener(component, fragment, this))
            }
            fragment.fadeOutBanner(uiState.isShowDim(), true)
        } else if (uiState is ItemUiState)
            uiState.run {
                fragment.bindItemCarousel(this, true)
                fragment.fadeOutBanner(uiState.isShowDim(), true)
            }
        else if (uiState is CouponUiState)
            uiState.run {
                fragment.binding.tabList.apply {
                    // Item animations are turned off, and the layout manager and adapter are set
                    // again on each emission before the items are submitted.
                    this.itemAnimator = null
                    layoutManager = LinearLayoutManager(context)
                    adapter = fragment.itemAdapter
                    // Every component must be a LupinCouponComponent, or the mapping throws.
                    fragment.itemAdapter.submitItems(componentData.map { LupinCouponListItem(it as LupinCouponComponent) })
                }
                fragment.fadeOutBanner(uiState.isShowDim(), true)
            }
        else if (uiState is BannerPushAgreeUiState)
            uiState.run {
                // When there is no current banner component, the image keeps its earlier content
                // and click listener.
                uiState.currentShowingComponent?.bannerComponent?.let { bannerComponent ->
                    fragment.binding.iconView.apply {
                        bannerComponent.imageUrl?.let { loadUrl(it) }
                        bannerComponent.imageAltText?.takeIf { it.isNotEmpty() }?.let { contentDescription = it }
                        bannerComponent.tracking?.utsImp?.let { utsImp ->
                            setUtsImpression(utsImp)
                        }
                        setOnClickListener(BannerClickListener(fragment, bannerComponent, this))
                    }
                }

                fragment.binding.titleView.apply {
                    // needShowPushAgreeText controls both visibility and text. When it is false,
                    // the older text stays in the hidden view.
                    visibility = if (uiState.needShowPushAgreeText()) View.VISIBLE else View.GONE

                    if (uiState.needShowPushAgreeText())
                        text =
                            StringBuilder(fragment.getString(R.string.lupin_push_agree_banner)).apply {
                                append("\n")
                                // The timestamp is the device time when the state arrives,
                                // formatted as year, month, day, hour and minute in the Korean
                                // locale.
                                append(SimpleDateFormat("yyyy. MM. dd HH:mm", Locale.KOREA).format(Date()))
                            }
                }

                fragment.binding.secondButton.visibility = if (uiState.isActionButtonVisible()) View.VISIBLE else View.GONE

                uiState.currentShowingComponent?.apply {
                    actionButtonComponent?.let { fragment.binding.secondButton.setActionButtonComponent(it) }
                }

                // The fade runs only for the first component, so moving on to later components
                // does not run it again.
                if (uiState.showingComponentIndex == 0)
                    fragment.fadeOutBanner(uiState.isShowDim(), true)
            }
        else if (uiState is SnackBarUiState) {
            fragment.showSnackBar(uiState)
        } else {
            // [ UIState -> None ]
            if (uiState !is LupinUiStateSealed.BannerDimmedUiState) {
                fragment.onDismissListener?.invoke()
                fragment.state?.let {
                    (it.b as sydaRenRalmelixActivity).legacyAppFinish()
                }
                fragment.close(LupinFragment.CloseType.IMMEDIATE)
                return
            }
            // When the fragment is not animating, the main root is hidden. For an open with a
            // domain, the stored target actions are cleared when they contain this open's action.
            if (fragment.isAnimating.not()) {
                fragment.binding.rootLayout.visibility = View.GONE
                if (fragment.openParameter?.lupinDomain != null) {
                    val preferences = RalmelixPreferenceManager.instance
                    if (preferences.containsTargetAction(fragment.openParameter?.lupinAction)) {
                        preferences.removeLupinTargetActions()
                    }
                }
            }

            // The popup layout is inflated only once and stored in fragment.popupBinding. Later
            // dimmed-banner states reuse it and only bind new contents.
            var popupBinding = fragment.popupBinding
            if (popupBinding == null) {
                val root =
                    fragment.layoutInflater.inflate(R.layout.lupin_popcorn_common, fragment.binding.contentLayout, false) as ConstraintLayout

                val viewId_popup_container = R.id.popup_container
                val viewId_close_button = R.id.close_button
                val viewId_popup_image_image_view = R.id.popup_image_image_view
                val viewId_action_button = R.id.action_button

                val popupContainer = root.findViewById<CardView>(viewId_popup_container)
                val closeButton = root.findViewById<AppCompatImageView>(viewId_close_button)
                val popupImageImageView = root.findViewById<AppCompatImageView>(viewId_popup_image_image_view)
                val actionButton = root.findViewById<LupinPopcornActionComponentButton>(viewId_action_button)

                // Throws when the layout lacks any required view. The message names the first
                // missing ID, checked in the order container, close button, image, action button.
                if (popupContainer == null || closeButton == null || popupImageImageView == null || actionButton == null) {
                    // 처음으로 찾지 못한 뷰의 ID
                    val missingId = when {
                        popupContainer == null -> viewId_popup_container
                        closeButton == null -> viewId_close_button
                        popupImageImageView == null -> viewId_popup_image_image_view
                        else -> viewId_action_button
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
                }

                popupBinding = LupinCommonPopupBinding(root, root, popupContainer, closeButton, popupImageImageView, actionButton)
                // [Callback] 외부 클릭
                root.setOnClickListener(PopupClickListener(fragment, 2))
                fragment.popupBinding = popupBinding
            }

            popupBinding.apply {
                // [Color] X 버튼
                val closeButtonColor =
                    uiState.closeButtonModel?.closeButtonColor?.toColorIntOrNull() ?: root.context.getColor(R.color.gray_252525)
                closeButton.imageTintList = ColorStateList.valueOf(closeButtonColor)

                // [Callback] X 버튼
                closeButton.setOnClickListener(PopupClickListener(fragment, 3))

                // [Color] Background
                val backgroundColor = uiState.lupinBackground?.toColorIntOrNull() ?: root.context.getColor(R.color.white)
                popupContainer.setCardBackgroundColor(backgroundColor)

                // [Image]
                val component = uiState.componentData.getOrNull(0) as LupinBannerComponent?
                popupContainer.contentDescription = component?.imageAltText
                Glide.with(root.context)
                    .load(component?.imageUrl)
                    .into(popupImageImageView)

                // [Callback] Image 클릭
                popupImageImageView.setOnClickListener(SharedClickListener(component, 24, fragment))

                // [Visibility] 하단 버튼
                val actionButtonComponent = uiState.singleActionButton
                // The view model is attached before the component is set, and the button is hidden
                // when the state has no singleActionButton.
                actionButton.apply {
                    if (actionButtonComponent != null) {
                        visibility = View.VISIBLE
                        lupinViewModel = fragment.viewModel
                        setActionButtonComponent(actionButtonComponent)
                    } else
                        visibility = View.GONE
                }

                // The root is added to contentLayout only on first use. A reused root already has
                // a parent and is only made visible.
                if (root.parent == null) {
                    root.id = View.generateViewId()
                    val lp = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        // 0 is ConstraintLayout's PARENT_ID, so all four edges are pinned to
                        // contentLayout.
                        startToStart = 0
                        endToEnd = 0
                        topToTop = 0
                        bottomToBottom = 0
                    }
                    fragment.binding.contentLayout.addView(root, lp)
                }

                root.visibility = View.VISIBLE
            }
        }

        // Every path that does not return early reaches this call, and it needs the activity to be
        // a sydaRenRalmelixActivity.
        fragment.state?.let {
            (it.b as sydaRenRalmelixActivity).dismissLupin(false)
        }
    }
}
