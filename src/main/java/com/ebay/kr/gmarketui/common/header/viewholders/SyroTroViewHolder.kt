/*
 * Renders a header bar with an image landing button, a back button and a cart badge, and follows
 * the cart count in the shared header state. bindItem wires the views from a HeaderItem; bindData
 * updates the holder's current item with a new url, image alt text and, when given, a landing URL,
 * then runs bindItem again. Clicks report to HeaderTracker first. Back and landing clicks then go
 * to the parent's HeaderCallback, and cart clicks run the cart app link through ActionExecutor.
 * observeCount redraws the badge only when cartCount changes.
 */
package com.ebay.kr.gmarketui.common.header.viewholders

import action.ActionExecutor
import com.ebay.kr.gmarketui.common.header.HeaderItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.AppLinkRoutes
import com.ebay.kr.gmarket.databinding.HomeShoppingBinding
import com.ebay.kr.gmarketui.common.header.HeaderCallback
import com.ebay.kr.gmarketui.common.header.manager.ButtonType
import com.ebay.kr.gmarketui.common.header.manager.HeaderManager
import com.ebay.kr.gmarketui.common.header.manager.HeaderTracker
import com.ebay.kr.gmarketui.common.header.manager.TrackingDomain
import com.ebay.kr.gmarketui.common.header.manager.TrackingType
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.ObserverWrapper
import java.util.UUID

class SyroTroViewHolder(parent: ViewGroup) :
    BaseViewHolder<HeaderItem>(parent, R.layout.home_shopping), EventAware {

    /**
     * Throws a cast error if the parent view group does not implement HeaderCallback.
     */
    private val header = parent as HeaderCallback

    private val binding by lazy { HomeShoppingBinding.bind(itemView) }
    override val countView: TextView? get() = binding.countView
    override val cartButton: View get() = binding.cartButton

    override fun bindItem(data: HeaderItem) {
        binding.landingButton.run {
            // A null or empty imageUrl hides the landing button with GONE and skips image loading,
            // the description and the listener.
            val isImageVisible = data.imageUrl?.isNotEmpty() ?: false
            visibility = if (isImageVisible) View.VISIBLE else View.GONE

            if (visibility != View.VISIBLE) return@run
            data.imageUrl?.let { displayImage(it) }
            contentDescription = data.imageDescription
            setOnClickListener(LandingOnClickListener(this@SyroTroViewHolder, data))
        }

        binding.backButton.run {
            // INVISIBLE keeps the button's space in the bar, and a hidden button gets no new
            // listener here.
            visibility = if (data.hidden) View.INVISIBLE else View.VISIBLE

            if (visibility != View.VISIBLE) return@run
            setOnClickListener(BackOnClickListener(this@SyroTroViewHolder))
        }

        binding.cartButton.run {
            setOnClickListener(CartOnClickListener())
        }
    }

    override fun generateId(): String = UUID.randomUUID().toString()

    override fun bindData(url: String, landingUrl: String?, titleImageAlt: String) {
        item.url = url
        item.imageAlt = titleImageAlt
        // A null landingUrl keeps the item's previous landing URL instead of clearing it.
        if (landingUrl != null) item.landingUrl = landingUrl
        bindItem(item)
    }

    override fun observeCount(owner: LifecycleOwner) {
        HeaderManager.shared.headerState.observe(owner, ObserverWrapper(this) { headerState, _ ->
            if (headerState.cartCount == count) return@ObserverWrapper

            count = headerState.cartCount
            binding.run {
                countView.visibility =
                    if (count == 0 || !LoginPreferences.isLoggedIn()) View.GONE else View.VISIBLE
                cartButton.contentDescription = if (countView.visibility == View.VISIBLE)
                    String.format(countView.context.getString(R.string.desc_cart_count), count)
                else countView.context.getString(R.string.desc_headerbar_cart)

                if (countView.visibility == View.VISIBLE)
                    // Counts of 100 or more are capped in the text: 250 shows 99+, while 99 shows
                    // 99.
                    countView.text = if (count >= 100) "99+" else count.toString()
            }
        })
    }

    internal class BackOnClickListener constructor(
        private val holder: SyroTroViewHolder,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            HeaderTracker.shared.trackBackClick(view)
            holder.header.goBack()
        }
    }

    internal class LandingOnClickListener constructor(
        private val holder: SyroTroViewHolder,
        private val item: HeaderItem,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // The tracked link is a fixed address, while navigation uses the item's landing URL.
            HeaderTracker.shared.trackLinkClick(view, "http://mobile.store.example/SyroTro/Home")
            holder.header.openLanding(item.landingUrl)
        }
    }

    internal class CartOnClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // Tracked as LorriZa in the CORNER domain. LpViewHolder uses Core and LP for the
            // same button.
            HeaderTracker.shared.trackButtonClick(view, ButtonType.Cart, TrackingType.LorriZa, TrackingDomain.CORNER)
            val cartLink = AppLinkRoutes.shared.cartLink()
            view.context.run {
                ActionExecutor.create(this, cartLink).execute(this)
            }
        }
    }
}
