/*
 * Renders a category header with search and cart buttons and keeps the cart badge in step with
 * HeaderManager.stateEvent. bindItem only wires clicks, while the observer owns the badge's
 * visibility, text and the cart button's label, updating them only when the emitted count differs
 * from the stored cartCount. The parent view must implement HeaderCallback for the constructor
 * cast to succeed.
 */
package com.ebay.kr.gmarketui.common.header.viewholders

import action.ActionRegistry
import com.ebay.kr.gmarketui.common.header.HeaderItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.AppLinkRoutes
import com.ebay.kr.gmarket.databinding.HeaderCategoryBinding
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
 * 카테고리 뷰홀더
 */
class CategoryViewHolder(parent: ViewGroup) : BaseViewHolder<HeaderItem>(parent, R.layout.header_category), EventAware {
    /**
     * 상위 전달 콜백
     */
    private val callback = parent as HeaderCallback

    /**
     * View 바인딩
     */
    private val binding by lazy { HeaderCategoryBinding.bind(contentView) }
    /**
     * The badge may be typed nullable here, but this binding always returns its cart count view.
     */
    override fun getCountView(): TextView? = binding.tvCartCount
    override fun getAnchorView(): View = binding.btnCart

    /**
     * 자기 고유 아이디 생성
     */
    override fun createUniqueId(): String = UUID.randomUUID().toString()

    /**
     * 이벤트 옵저빙
     */
    override fun observeHeaderState(owner: LifecycleOwner) {
        HeaderManager.stateEvent.observe(owner, ObserverWrapper(this) { state, _ ->
            if (state.cartCount != cartCount) {
                // Skipping unchanged counts avoids redundant view updates; an emission equal to
                // the stored count leaves the badge untouched.
                cartCount = state.cartCount
                binding.run {
                    tvCartCount.apply {
                        // Unlike the back-tracking header, this rule ignores the item's
                        // cart-hidden flag: zero hides the badge, and any other count shows it
                        // only for a logged-in user.
                        visibility = when (cartCount) {
                            0 -> View.GONE
                            else -> if (LoginPreferences.isLoggedIn()) View.VISIBLE else View.GONE
                        }
                        // Inside apply, visibility is the badge's, so the cart label includes the
                        // count only while the badge is shown.
                        btnCart.contentDescription = when (visibility) {
                            View.VISIBLE -> context.getString(R.string.header_cart_btn_cart_label, cartCount)
                            else -> context.getString(R.string.btn_cart)
                        }
                        when (visibility) {
                            // Counts of 100 or more are capped, so 120 displays "99+" while 42
                            // displays "42".
                            View.VISIBLE -> text = if (cartCount >= 100) "99+" else cartCount.toString()
                        }
                    }
                }
            }
        })
    }

    /**
     * 데이터 바인딩
     */
    override fun bindItem(item: HeaderItem) = binding.run {
        // A hidden search button is INVISIBLE, keeping its space; a click sends search tracking
        // and then opens search through the parent callback.
        btnSearch.apply {
            visibility = if (item.isSearchHidden) View.INVISIBLE else View.VISIBLE
            when (visibility) {
                View.VISIBLE -> setOnClickListener {
                    HeaderTracker.sendSearchClick(it)
                    callback.openSearch()
                }
            }
        }

        // The cart listener is set regardless of the item, with Core tracking under the LP domain
        // before the cart link route is launched.
        btnCart.setOnClickListener {
            HeaderTracker.sendButtonClick(it, ButtonType.Cart, TrackingType.Core, TrackingDomain.LP)
            val cartUrl = AppLinkRoutes.cartUrl
            ActionRegistry.create(btnCart.context, cartUrl).launch(btnCart.context)
        }
    }
}
