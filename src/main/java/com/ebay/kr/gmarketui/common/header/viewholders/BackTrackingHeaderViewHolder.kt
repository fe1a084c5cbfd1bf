/*
 * Renders a header bar with a back button, a title shown either as an image or as text with an
 * optional subtitle, and search and cart buttons, all built from a HeaderItem. bindItem sets
 * visibility and click handlers per element and then calls updateCartCount to sync the cart badge.
 * The badge also follows HeaderManager.stateEvent through observeHeaderState, which stores the
 * shared cartCount and re-runs updateCartCount. setDefaultTitle fills in a title only when the
 * item carries none and then rebinds. Title, subtitle and back taps go through the parent's
 * HeaderCallback, so the parent view must implement that interface or the cast in the constructor
 * throws.
 */
package com.ebay.kr.gmarketui.common.header.viewholders

import action.ActionRegistry
import com.ebay.kr.gmarketui.common.header.HeaderItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.AppLinkRoutes
import com.ebay.kr.gmarket.databinding.CommonViewBinding
import com.ebay.kr.gmarketui.common.header.HeaderCallback
import com.ebay.kr.gmarketui.common.header.manager.ButtonType
import com.ebay.kr.gmarketui.common.header.manager.HeaderManager
import com.ebay.kr.gmarketui.common.header.manager.HeaderTracker
import com.ebay.kr.gmarketui.common.header.manager.TrackingDomain
import com.ebay.kr.gmarketui.common.header.manager.TrackingType
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.ObserverWrapper
import java.util.UUID

/**
 * 서브 뷰 홀더
 */
class BackTrackingHeaderViewHolder(parent: ViewGroup) : BaseViewHolder<HeaderItem>(parent, R.layout.header_view2), EventAware {

    /**
     * 상위 전달 콜백
     */
    private val callback = parent as HeaderCallback

    /**
     * View 바인딩
     */
    private val binding by lazy { CommonViewBinding.bind(contentView) }
    /**
     * The badge and its anchor come from the same binding, so they always refer to this layout's
     * cart count text and cart button.
     */
    override fun getCountView(): TextView = binding.tvCartCount
    override fun getAnchorView(): View = binding.btnCart

    /**
     * 장바구니 영역 확인
     */
    private fun isCartVisible() = cartCount != 0 && LoginPreferences.isLoggedIn() && !currentItem.isCartHidden

    /**
     * 장바구니 카운트 반영
     */
    private fun updateCartCount() {
        // The badge is shown only when the count is non-zero, the user is logged in and the item
        // does not hide the cart; otherwise it is GONE.
        binding.run {
            tvCartCount.visibility = if (isCartVisible()) View.VISIBLE else View.GONE
            // The cart button's accessibility label includes the count only when the badge is
            // visible, so hidden counts are never announced.
            btnCart.contentDescription = if (tvCartCount.visibility == View.VISIBLE) {
                tvCartCount.context.getString(R.string.header_cart_btn_cart_label, cartCount)
            } else {
                tvCartCount.context.getString((R.string.btn_cart))
            }

            // Text is set only for a visible badge, and anything from 100 up is capped, so 99
            // shows "99" and 100 or 250 both show "99+".
            when (tvCartCount.visibility) {
                View.VISIBLE -> tvCartCount.text = if (cartCount >= 100) "99+" else cartCount.toString()
            }
        }
    }

    /**
     * HeaderManager 의 상태 변화 이벤트 옵저빙
     */
    override fun observeHeaderState(owner: LifecycleOwner) {
        // The title carried by the event is ignored here; only the cart count is copied and the
        // badge refreshed on every emission.
        HeaderManager.stateEvent.observe(owner, ObserverWrapper(this) { state, title ->
            cartCount = state.cartCount
            updateCartCount()
        })
    }

    override fun bindItem(item: HeaderItem) {
        binding.apply {
            ivTitle.apply {
                // A non-empty title image URL takes priority: the image is shown and both text
                // title and subtitle are hidden below.
                visibility = if (item.titleImageUrl?.isNotEmpty() == true) View.VISIBLE else View.GONE
                when (visibility) {
                    View.VISIBLE -> {
                        item.titleImageUrl?.let { iconUrl ->
                            displayImage(iconUrl)
                        }
                        contentDescription = item.titleImageDescription
                        setOnClickListener {
                            HeaderTracker.sendTitleClick(it, item.titleLinkUrl)
                            callback.openUrl(item.titleLinkUrl)
                        }
                    }
                }
            }

            tvTitle.apply {
                // This is the exact inverse of the image check, so exactly one of image or text
                // title is visible.
                visibility = if (item.titleImageUrl?.isNotEmpty() == true) View.GONE else View.VISIBLE
                when (visibility) {
                    View.VISIBLE -> {
                        text = item.title
                        setOnClickListener {
                            HeaderTracker.sendTitleClick(it, item.titleLinkUrl)
                            callback.openUrl(item.titleLinkUrl)
                        }
                    }
                }
            }

            tvSubTitle.apply {
                // The subtitle needs both no title image and a non-empty subtitle; a null or empty
                // subtitle hides it.
                visibility = if (item.titleImageUrl?.isNotEmpty() == true || item.subTitle?.isNotEmpty() != true) View.GONE else View.VISIBLE
                when (visibility) {
                    View.VISIBLE -> {
                        text = item.subTitle
                        setOnClickListener {
                            HeaderTracker.sendSubTitleClick(it, item.subTitleLinkUrl)
                            callback.openUrl(item.subTitleLinkUrl)
                        }
                    }
                }
            }

            // The divider checks only title and subtitle text, not the title image, so it can show
            // even while the image replaces both.
            vDivider.visibility = if (item.title?.isNotEmpty() == true && item.subTitle?.isNotEmpty() == true)  View.VISIBLE else View.GONE

            btnSearch.apply {
                // Search, cart and back use INVISIBLE rather than GONE, so a hidden button still
                // keeps its space and the title layout does not shift.
                visibility = if (item.isSearchHidden) View.INVISIBLE else View.VISIBLE
                when (visibility) {
                    View.VISIBLE -> setOnClickListener {
                        sendTracking(areaCode = item.searchAreaCode, trackingData = item.searchTrackingData)
                        callback.openSearch()
                    }
                }
            }

            btnCart.apply {
                // Clicking the cart sends Core tracking under the WebView domain and then launches
                // the shared cart link route.
                visibility = if (item.isCartHidden) View.INVISIBLE else View.VISIBLE
                when (visibility) {
                    View.VISIBLE -> setOnClickListener {
                        HeaderTracker.sendButtonClick(it, ButtonType.Cart, TrackingType.Core, TrackingDomain.WebView)
                        val cartUrl = AppLinkRoutes.cartUrl
                        ActionRegistry.create(context, cartUrl).launch(context)
                    }
                }
            }

            // Same visibility rule as updateCartCount, which runs again at the end of bindItem and
            // also sets the label and text.
            tvCartCount.visibility = if (isCartVisible()) View.VISIBLE else View.GONE

            btnBack.apply {
                visibility = if (item.isBackHidden) View.INVISIBLE else View.VISIBLE
                when (visibility) {
                    View.VISIBLE -> setOnClickListener {
                        HeaderTracker.sendBackClick(it, item.backUrl)
                        // 좌 버튼이 닫기가 아닐경우
                        val backUrl = item.backUrl.orEmpty()
                        if (backUrl.isNotEmpty()) callback.openUrl(backUrl)
                        // 좌측 닫기
                        else callback.close()
                    }
                }
            }
            // Runs last so the badge reflects the current cartCount after the item's cart-hidden
            // flag has been applied.
            updateCartCount()
        }
    }

    /**
     * 자기 고유 아이디 생성
     */
    override fun createUniqueId(): String = UUID.randomUUID().toString()

    /**
     * 기본 타이틀 설정
     */
    override fun setDefaultTitle(title: String) {
        // The default applies only when the title is not fixed and the item has no title, subtitle
        // or title image; it then mutates currentItem and rebinds it in full.
        if (!currentItem.isTitleFixed && currentItem.title.isNullOrEmpty() && currentItem.subTitle.isNullOrEmpty() && currentItem.titleImageUrl.isNullOrEmpty()) {
            currentItem.title = title
            bindItem(currentItem)
        }
    }
}
