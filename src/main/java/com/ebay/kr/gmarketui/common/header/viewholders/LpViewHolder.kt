/*
 * Renders a header bar with an optional title link, a back button and a cart button with a count
 * badge, and keeps the badge in step with the shared header state. bindItem wires the views from a
 * HeaderItem. Each click reports to HeaderTracker first, then either calls the parent's
 * HeaderCallback or runs the cart app link through ActionExecutor. observeCount subscribes to
 * HeaderManager's headerState for the given owner and redraws the badge only when cartCount
 * changes.
 */
package com.ebay.kr.gmarketui.common.header.viewholders

import action.ActionExecutor
import com.ebay.kr.gmarketui.common.header.HeaderItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.AppLinkRoutes
import com.ebay.kr.gmarket.databinding.LpBinding
import com.ebay.kr.gmarketui.common.header.HeaderCallback
import com.ebay.kr.gmarketui.common.header.manager.ButtonType
import com.ebay.kr.gmarketui.common.header.manager.HeaderManager
import com.ebay.kr.gmarketui.common.header.manager.HeaderTracker
import com.ebay.kr.gmarketui.common.header.manager.TrackingDomain
import com.ebay.kr.gmarketui.common.header.manager.TrackingType
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.ObserverWrapper
import java.util.UUID

class LpViewHolder(parent: ViewGroup) :
    BaseViewHolder<HeaderItem>(parent, R.layout.lp), EventAware {

    /**
     * The parent view group must implement HeaderCallback, or this cast throws when the holder is
     * built; back and title clicks are delegated to it.
     */
    private val headerBarCallback = parent as HeaderCallback

    /**
     * Bound lazily to the inflated item view on first access, so bindItem and the count overrides
     * share one binding.
     */
    private val binding by lazy { LpBinding.bind(itemView) }
    override val countView: TextView? get() = binding.countView
    override val cartButton: View get() = binding.cartButton

    override fun bindItem(data: HeaderItem) {
        binding.titleView.run {
            // A null or empty text hides the title with GONE and skips setting the text and
            // listener.
            visibility = if (data.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
            if (visibility != View.VISIBLE) return@run
            text = data.text
            // The arguments are (item, holder), the reverse of SyroTroViewHolder's
            // LandingOnClickListener.
            setOnClickListener(LandingOnClickListener(data, this@LpViewHolder))
        }

        binding.backButton.run {
            // INVISIBLE rather than GONE keeps the back button's space, so the rest of the bar
            // does not shift when it is hidden.
            visibility =
                if (data.hidden) View.INVISIBLE else View.VISIBLE

            if (visibility != View.VISIBLE) return@run
            setOnClickListener(BackOnClickListener(this@LpViewHolder))
        }

        binding.cartButton.run {
            setOnClickListener(CartOnClickListener())
        }
    }

    /**
     * Returns a new random UUID on each call.
     */
    override fun generateId(): String = UUID.randomUUID().toString()

    override fun observeCount(owner: LifecycleOwner) {
        // An unchanged cartCount returns early, so a login change alone does not refresh the badge
        // until the count moves.
        HeaderManager.shared.headerState.observe(owner, ObserverWrapper(this) { headerState, _ ->
            if (headerState.cartCount == count) return@ObserverWrapper

            count = headerState.cartCount
            binding.run {
                // The badge shows only for a logged-in user with a nonzero count, and the cart
                // description uses the counted string only then; for example 42 shows as 42 and
                // 150 as 99+.
                countView.visibility =
                    if (count == 0 || !LoginPreferences.isLoggedIn()) View.GONE else View.VISIBLE
                cartButton.contentDescription = if (countView.visibility == View.VISIBLE)
                    String.format(countView.context.getString(R.string.desc_cart_count), count)
                else countView.context.getString(R.string.desc_headerbar_cart)

                if (countView.visibility == View.VISIBLE)
                    countView.text = if (count >= 100) "99+" else count.toString()
            }
        })
    }

    /**
     * Holds the view holder only to reach its HeaderCallback.
     */
    internal class BackOnClickListener constructor(
        private val holder: LpViewHolder,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            HeaderTracker.shared.trackBackClick(view)
            holder.headerBarCallback.goBack()
        }
    }

    internal class LandingOnClickListener constructor(
        private val item: HeaderItem,
        private val holder: LpViewHolder,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            HeaderTracker.shared.trackLinkClick(view, item.landingUrl)
            holder.headerBarCallback.openLanding(item.landingUrl)
        }
    }

    internal class CartOnClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            HeaderTracker.shared.trackButtonClick(view, ButtonType.Cart, TrackingType.Core, TrackingDomain.LP)
            // The cart destination comes from AppLinkRoutes, not from the item, and the action
            // runs in the clicked view's context.
            val cartLink = AppLinkRoutes.shared.cartLink()
            view.context.run {
                ActionExecutor.create(this, cartLink).execute(this)
            }
        }
    }
}
