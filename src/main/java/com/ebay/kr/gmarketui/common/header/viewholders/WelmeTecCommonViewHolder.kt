/*
 * Renders a header bar with an image landing button, back, cart and search buttons, and a badge
 * tied to smileCartCount in the shared header state. bindItem wires each view from a HeaderItem;
 * bindData rewrites the holder's current item and binds it again. Back clicks go through the
 * parent's HeaderCallback. Landing, cart and search clicks open links taken from the item through
 * ActionExecutor, each after a HeaderTracker call. setCartEnabled toggles the cart button, and
 * observeCount redraws the badge only when smileCartCount changes.
 */
package com.ebay.kr.gmarketui.common.header.viewholders

import action.ActionExecutor
import com.ebay.kr.gmarketui.common.header.HeaderItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.gmarket.databinding.SmileDeliveryCommonBinding
import com.ebay.kr.gmarketui.common.header.HeaderCallback
import com.ebay.kr.gmarketui.common.header.manager.ButtonType
import com.ebay.kr.gmarketui.common.header.manager.HeaderManager
import com.ebay.kr.gmarketui.common.header.manager.HeaderTracker
import com.ebay.kr.gmarketui.common.header.manager.TrackingDomain
import com.ebay.kr.gmarketui.common.header.manager.TrackingType
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.ObserverWrapper
import java.util.UUID

class WelmeTecCommonViewHolder(parent: ViewGroup) :
    BaseViewHolder<HeaderItem>(parent, R.layout.smile_delivery_common), EventAware {

    /**
     * The parent must implement HeaderCallback or construction fails with a cast error; only the
     * back button uses it.
     */
    private val header = parent as HeaderCallback
    private val binding by lazy { SmileDeliveryCommonBinding.bind(itemView) }
    override val countView: TextView? get() = binding.countView
    override val cartButton: View get() = binding.cartButton

    override fun bindItem(data: HeaderItem) {
        binding.run {
            landingButton.run {
                val isImageVisible = data.imageUrl?.isNotEmpty() ?: false
                visibility = if (isImageVisible) View.VISIBLE else View.GONE

                // Returns only from the landingButton run block, so the back, cart and search
                // setup below still runs.
                if (visibility != View.VISIBLE) return@run
                data.imageUrl?.let { displayImage(it) }
                contentDescription = data.imageDescription
                setOnClickListener(LandingOnClickListener(data, this))
            }

            backButton.run {
                visibility =
                    if (data.hidden) View.INVISIBLE else View.VISIBLE

                if (visibility != View.VISIBLE) return@run
                setOnClickListener(BackOnClickListener(this@WelmeTecCommonViewHolder))
            }

            cartButton.run {
                // The cart button opens the item's cartCoupon URL rather than a fixed cart route;
                // with no coupon URL, a click is only tracked.
                setOnClickListener(CartOnClickListener(data, this))
            }

            searchButton.run {
                // bindItem never changes the search button's visibility, so the listener is
                // attached only if the layout or other code already shows the button.
                if (visibility != View.VISIBLE) return@run
                setOnClickListener(SearchOnClickListener(data, this))
            }
        }
    }

    override fun generateId(): String = UUID.randomUUID().toString()

    override fun setCartEnabled(enabled: Boolean) {
        binding.cartButton.isEnabled = enabled
    }

    override fun bindData(url: String, landingUrl: String?, titleImageAlt: String) {
        item.url = url
        item.imageAlt = titleImageAlt
        // A null landingUrl leaves the previous landing URL in place.
        if (landingUrl != null) item.landingUrl = landingUrl
        bindItem(item)
    }

    override fun observeCount(owner: LifecycleOwner) {
        HeaderManager.shared.headerState.observe(owner, ObserverWrapper(this) { headerState, _ ->
            if (headerState.smileCartCount == count) return@ObserverWrapper

            count = headerState.smileCartCount
            binding.run {
                countView.visibility =
                    if (count == 0 || !LoginPreferences.isLoggedIn()) View.GONE else View.VISIBLE
                cartButton.contentDescription = if (countView.visibility == View.VISIBLE)
                    // The described count uses the smile cart string; counts of 100 or more appear
                    // as 99+, so 120 gives 99+.
                    String.format(countView.context.getString(R.string.desc_smile_cart_count), count)
                else countView.context.getString(R.string.desc_headerbar_cart)

                if (countView.visibility == View.VISIBLE)
                    countView.text = if (count >= 100) "99+" else count.toString()
            }
        })
    }

    internal class BackOnClickListener constructor(
        private val holder: WelmeTecCommonViewHolder,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            HeaderTracker.shared.trackBackClick(view)
            holder.header.goBack()
        }
    }

    internal class LandingOnClickListener constructor(
        private val item: HeaderItem,
        private val button: AppCompatImageView,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            HeaderTracker.shared.trackLinkClick(view, item.landingUrl)
            // With a null landingUrl, the click is tracked but nothing opens.
            item.landingUrl?.run {
                // Runs in the context of the button captured at bind time, not the clicked view
                // passed to onClick.
                ActionExecutor.create(button.context, this).execute(button.context)
            }
        }
    }

    internal class SearchOnClickListener constructor(
        private val item: HeaderItem,
        private val view: AppCompatImageView,
    ) : View.OnClickListener {
        override fun onClick(clickedView: View) {
            HeaderTracker.shared.trackButtonClick(clickedView, ButtonType.Search, TrackingType.StarDelivery, TrackingDomain.CORNER)
            // Either the coupon or its url may be null; in that case only the tracking call
            // happens.
            item.searchCoupon?.url?.run {
                ActionExecutor.create(view.context, this).execute(view.context)
            }
        }
    }

    internal class CartOnClickListener constructor(
        private val item: HeaderItem,
        private val button: ImageView,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            HeaderTracker.shared.trackButtonClick(view, ButtonType.Cart, TrackingType.StarDelivery, TrackingDomain.CORNER)
            item.cartCoupon?.url?.run {
                ActionExecutor.create(button.context, this).execute(button.context)
            }
        }
    }
}
