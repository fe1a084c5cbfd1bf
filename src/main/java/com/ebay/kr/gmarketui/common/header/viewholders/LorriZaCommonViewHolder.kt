/*
 * Builds the express-shop corner header with home, close, cart and search buttons. Every click
 * goes through a companion helper that logs the click with HeaderTracker before acting. Home calls
 * the parent's HeaderCallback.openLink with null, close calls onClose, cart opens the lorriZa app
 * link, and search opens the search route from the hosting activity. The cart badge follows
 * headerState.expressCount from HeaderManager.count, is recomputed only when that value changes,
 * and takes no input from the item's flags.
 */
package com.ebay.kr.gmarketui.common.header.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.AppLinkRoutes
import com.ebay.kr.gmarket.databinding.ExpressShopViewBinding
import com.ebay.kr.gmarketui.common.header.HeaderCallback
import com.ebay.kr.gmarketui.common.header.manager.ButtonType
import com.ebay.kr.gmarketui.common.header.manager.HeaderManager
import com.ebay.kr.gmarketui.common.header.manager.HeaderTracker
import com.ebay.kr.gmarketui.common.header.manager.TrackingDomain
import com.ebay.kr.gmarketui.common.header.manager.TrackingType
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.ObserverWrapper
import com.ebay.kr.mage.common.extension.findActivity
import com.ebay.kr.gmarketui.common.header.HeaderItem
import action.ActionRegistry
import java.util.UUID

class LorriZaCommonViewHolder(
    parent: ViewGroup
) : BaseViewHolder<HeaderItem>(parent, R.layout.express_shop_view),
    EventAware {
    companion object {
        /**
         * The click is tracked as a Cart button under the LorriZa type and CORNER domain, then the
         * lorriZa route is opened in place of the general cart.
         */
        private fun onCartClick(cartImageView: ImageView, view: View) {
            HeaderTracker.trackButtonClick(
                view,
                ButtonType.Cart,
                TrackingType.LorriZa,
                TrackingDomain.CORNER
            )
            AppLinkRoutes.lorriZaUrl().let {
                ActionRegistry.create(cartImageView.context, it).execute(cartImageView.context)
            }
        }

        private fun onCloseClick(holder: LorriZaCommonViewHolder, view: View) {
            HeaderTracker.trackCloseClick(view)
            holder.headerListener.onClose()
        }

        private fun onHomeClick(holder: LorriZaCommonViewHolder, view: View) {
            // The click is tracked with a fixed home link, yet the callback receives null, so what
            // opens is decided by the callback's openLink.
            HeaderTracker.trackLinkClick(view, "ralmelix://expressshophome")
            with(holder.headerListener) {
                openLink(null)
            }
        }

        private fun onSearchClick(button: AppCompatImageView, view: View) {
            HeaderTracker.trackButtonClick(
                view,
                ButtonType.Search,
                TrackingType.LorriZa,
                TrackingDomain.CORNER
            )
            // findActivity can return null; in that case the click is still tracked but nothing
            // opens.
            val activity = button.context.findActivity()
            activity?.let {
                ActionRegistry.create(activity, AppLinkRoutes.searchUrl()).execute(activity)
            }
        }
    }

    /**
     * The parent must implement HeaderCallback, or construction throws ClassCastException.
     */
    private val headerListener = parent as HeaderCallback

    private val binding: ExpressShopViewBinding by lazy {
        ExpressShopViewBinding.bind(rootView)
    }

    override fun bindItem(item: HeaderItem) {
        with(binding) {
            homeView.setOnClickListener {
                onHomeClick(this@LorriZaCommonViewHolder, homeView)
            }

            closeView.apply {
                visibility = if (item.isCloseHidden) View.INVISIBLE else View.VISIBLE
                if (isVisible) {
                    setOnClickListener {
                        onCloseClick(this@LorriZaCommonViewHolder, closeView)
                    }
                }
            }

            cartView.apply {
                // The listener is attached only if the cart is already visible; this bind never
                // changes the cart's visibility.
                if (visibility == View.VISIBLE) {
                    setOnClickListener {
                        onCartClick(cartView, this)
                    }
                }
            }

            searchView.setOnClickListener {
                onSearchClick(searchView, it)
            }
        }
    }

    override fun generateId(): String = UUID.randomUUID().toString()

    /**
     * Unlike the general header, this returns a non-null TextView.
     */
    override fun getCountView(): TextView = binding.countView

    override fun getCartView(): View = binding.cartView

    override fun initView(owner: LifecycleOwner) {
        HeaderManager.count.observe(owner, ObserverWrapper(this) { headerState, _ ->
            if (headerState.expressCount != count) {
                count = headerState.expressCount

                with(binding) {
                    // Only a non-zero count and a logged-in user show the badge; the item's
                    // isCartHidden flag is not consulted here.
                    countView.visibility =
                        if (count != 0 && LoginPreferences.isLoggedIn()) View.VISIBLE else View.GONE

                    cartView.contentDescription = if (countView.isVisible) {
                        String.format(countView.context.getString(R.string.cart_format), count)
                    } else {
                        countView.context.getString(R.string.cart)
                    }

                    // Counts of 100 or more show "99+", so 7 shows "7" and 120 shows "99+".
                    if (countView.isVisible) countView.text =
                        if (count < 100) count.toString() else "99+"
                }
            }
        })
    }
}
