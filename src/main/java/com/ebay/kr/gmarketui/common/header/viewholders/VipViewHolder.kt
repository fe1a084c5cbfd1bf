/*
 * Binds a header item to the VIP header layout: a delivery image or a title text, plus info, cart,
 * header and search buttons whose coupon links, when present, replace the default destinations.
 * bindItem sets the three type flags that updateBadge later reads to choose which count to show
 * from the shared HeaderState. Counts arrive through the observer registered in initView, which
 * stores them in counts and refreshes the badge for the current item. onVisibilityChanged stores
 * the new state on the item and rebinds everything, and applyColors switches the icons between
 * dark and light sets and tints the badge.
 */
package com.ebay.kr.gmarketui.common.header.viewholders

import com.ebay.kr.gmarketui.common.header.HeaderItem
import headermodel.HeaderState
import action.ActionRegistry
import color.ColorHelper
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.AppLinkRoutes
import com.ebay.kr.gmarket.databinding.VipHeaderBinding
import com.ebay.kr.gmarketui.common.header.HeaderCallback
import com.ebay.kr.gmarketui.common.header.manager.ButtonType
import com.ebay.kr.gmarketui.common.header.manager.HeaderManager
import com.ebay.kr.gmarketui.common.header.manager.HeaderTracker
import com.ebay.kr.gmarketui.common.header.manager.TrackingDomain
import com.ebay.kr.gmarketui.common.header.manager.TrackingType
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.ObserverWrapper
import com.ebay.kr.mage.common.extension.findActivity
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.main.domain.search.search.ui.SearchFragment
import com.ebay.kr.vip.presentation.detail.data.sections.VipHeaderType
import java.util.UUID

class VipViewHolder(parent: ViewGroup) :
    BaseViewHolder<HeaderItem>(parent, R.layout.vip_header),
    EventAware {
    /**
     * The parent must implement HeaderCallback; any other parent makes this cast throw when the
     * holder is built.
     */
    private val listener = parent as HeaderCallback
    private val binding by lazy { VipHeaderBinding.bind(containerView) }

    /**
     * Written by the observer in initView and read by updateBadge; while null, the badge count
     * falls back to 0.
     */
    var counts: HeaderState? = null

    /**
     * These flags are set on every bindItem from the item type. Until the first bind all three are
     * false, so an early count update shows the total count.
     */
    private var isWelmeTec: Boolean = false

    private var isLorriZa: Boolean = false

    private var isSmileFresh: Boolean = false

    override fun getStableId(): String = UUID.randomUUID().toString()

    override fun getAnchorView(): View = binding.cartButton

    override fun getBadgeView(): TextView? = binding.countBadge

    override fun initView(owner: LifecycleOwner) {
        // Each emitted HeaderState replaces counts and redraws only the badge and cart
        // description, not the whole header.
        HeaderManager.shared.getCounts().observe(
            owner,
            ObserverWrapper(this) { t, _ ->
                counts = t
                updateBadge(item)
            },
        )
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // The flag is written before the rebind so that bindItem reads the new state.
        item.isHeaderVisible = isVisible
        bindItem(item)
    }

    override fun accessibilityFocus() {
        binding.infoButton.sendAccessibilityEventDelay(delay = ACCESSIBILITY_CART_DELAY_TIME)
    }

    override fun bindItem(item: HeaderItem) {
        with(binding) {
            isWelmeTec = item.type == VipHeaderType.SMILE_DELIVERY
            isLorriZa = item.type == VipHeaderType.EXPRESS_SHOP
            isSmileFresh = item.type == VipHeaderType.SMILE_FRESH

            with(deliveryImage) {
                // The image shows only for a non-empty URL. Inside the visible branch a resource
                // id, if set, is applied after the URL load, and any failure from it is swallowed
                // by runCatching.
                visibility = if (item.imageUrl.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
                if (visibility == View.VISIBLE) {
                    item.imageUrl?.let { this.displayImage(it) }
                    runCatching {
                        item.imageResId?.let { this.setImageResource(it) }
                    }
                    contentDescription = item.contentDescription
                    setOnClickListener {
                        deliveryImage.sendTracking(item.trackingData)
                        listener.onLinkClick(item.smileLink)
                    }
                }
            }
            with(titleText) {
                // The title appears only when there is no image URL and the description is
                // non-empty, so the image and the title are never visible together.
                visibility = if (
                    item.imageUrl.orEmpty().isEmpty() && item.description.orEmpty().isNotEmpty()
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                if (visibility == View.VISIBLE) {
                    text = item.description
                    setOnClickListener {
                        titleText.sendTracking(item.trackingData)
                        listener.onLinkClick(item.smileLink)
                    }
                }
            }

            infoButton.apply {
                // INVISIBLE keeps the button's space in the layout, unlike GONE.
                visibility = if (item.isHidden) View.INVISIBLE else View.VISIBLE
                if (visibility == View.VISIBLE) {
                    contentDescription = item.infoCoupon?.label.textOrDefault(context.getString(R.string.header_tts_info))
                    setOnClickListener {
                        infoButton.sendTracking(item.infoCoupon?.tracking?.trackingData)
                        listener.onInfoClick()
                    }
                }
            }
            cartButton.apply {
                // Visibility is not changed here; the listener is attached only if the layout
                // already shows the button.
                if (visibility == View.VISIBLE) {
                    setOnClickListener { view ->
                        item.cartCoupon?.run {
                            link?.run {
                                cartButton.sendTracking(item.cartCoupon?.tracking?.trackingData)
                                ActionRegistry.create(cartButton.context, this).execute(cartButton.context)
                                return@setOnClickListener
                            }
                        }
                        HeaderTracker.shared.trackClick(
                            view = view,
                            button = ButtonType.Cart,
                            type = TrackingType.Core,
                            domain = TrackingDomain.VIP,
                        )
                        ActionRegistry.create(cartButton.context, AppLinkRoutes.shared.getCartUrl())
                            .execute(cartButton.context)
                    }
                }
            }
            headerButton.apply {
                contentDescription = item.headerCoupon?.label.textOrDefault(context.getString(R.string.header_tts_header))
                setOnClickListener { view ->
                    item.headerCoupon?.run {
                        link?.run {
                            headerButton.sendTracking(item.headerCoupon?.tracking?.trackingData)
                            ActionRegistry.create(headerButton.context, this).execute(headerButton.context)
                            return@setOnClickListener
                        }
                    }
                    HeaderTracker.shared.trackHeaderClick(view)
                    ActionRegistry.create(headerButton.context, AppLinkRoutes.shared.getHeaderUrl())
                        .execute(headerButton.context)
                }
            }
            searchButton.apply {
                contentDescription = item.searchCoupon?.label.textOrDefault(context.getString(R.string.header_tts_search))
                setOnClickListener { view ->
                    item.searchCoupon?.run {
                        link?.run {
                            searchButton.sendTracking(item.searchCoupon?.tracking?.trackingData)
                            // A context with no activity leaves activity null, so the whole
                            // condition is false and the click continues to the default tracking
                            // below.
                            val activity = searchButton.context.findActivity()
                            // Without an activity the link is not opened and the default search handling runs
                            if (activity?.let { ActionRegistry.create(searchButton.context, this).execute(it) } != null) {
                                return@setOnClickListener
                            }
                        }
                    }
                    // This click tracking is sent even for the smile delivery type, where the
                    // search screen is not started.
                    HeaderTracker.shared.trackClick(
                        view = view,
                        button = ButtonType.Search,
                        type = TrackingType.Core,
                        domain = TrackingDomain.VIP,
                    )
                    if (!isWelmeTec) { // 스마일배송에서는 Search 버튼 동작하지 않음
                        SearchFragment.start(searchButton.context)
                    }
                }
            }

            // Only the container's visibility follows item.isVisible; the child views keep the
            // states set above.
            headerContainer.isVisible = item.isVisible
        }

        // Colors are applied after the listeners, and the badge is refreshed last so its
        // description reflects the latest counts.
        applyColors(item)

        updateBadge(item)
    }

    private fun updateBadge(item: HeaderItem) {
        // The first true flag wins, and since the flags come from comparing one type with
        // different values, at most one is true. A null state or a null count gives 0.
        val count = with(counts) {
            when {
                isWelmeTec -> this?.welmeTecCount
                isLorriZa -> this?.lorriZaCount
                isSmileFresh -> this?.smileFreshCount
                else -> this?.totalCount
            }
        } ?: 0

        with(binding) {
            // The badge is redrawn only when the count differs from the value stored on the
            // binding. For example, 150 is stored and shown as "99+", while 0, or any count when
            // the user is not logged in, hides the badge.
            if (count != badgeCount) {
                badgeCount = count
                countBadge.run {
                    visibility = if (badgeCount == 0 || !LoginPreferences.isLoggedIn()) View.GONE else View.VISIBLE
                    if (visibility == View.VISIBLE) {
                        text = if (badgeCount >= 100) "99+" else badgeCount.toString()
                    }
                }
            }

            // Recomputed on every call: with a visible badge the count is formatted into the
            // spoken text, otherwise the coupon label or the plain cart string is used.
            cartButton.contentDescription = if (countBadge.visibility == View.VISIBLE) {
                String.format(cartButton.context.getString(R.string.header_tts_cart_count), badgeCount)
            } else {
                item.cartCoupon?.label.textOrDefault(cartButton.context.getString(R.string.header_tts_cart))
            }
        }
    }

    /**
     * runCatching swallows errors from bad color strings or a badge background that is not a
     * GradientDrawable. A failure stops the remaining steps, so later icons and colors keep their
     * previous state.
     */
    private fun applyColors(item: HeaderItem) = kotlin.runCatching {
        binding.run {
            item.backgroundColor?.let {
                background.setBackgroundColor(ColorHelper.parseColor(it))
            }

            // Each icon uses its white variant on a dark theme and its black variant otherwise.
            cartButton.setBackgroundResource(
                if (item.isDarkTheme) R.drawable.ic_white_cart else R.drawable.ic_black_cart,
            )
            headerButton.setBackgroundResource(
                if (item.isDarkTheme) R.drawable.ic_white_header else R.drawable.ic_black_header,
            )
            infoButton.setBackgroundResource(
                if (item.isDarkTheme) R.drawable.ic_white_info else R.drawable.ic_black_info,
            )
            searchButton.setImageResource(if (item.isDarkTheme) R.drawable.ic_white_search else R.drawable.ic_black_search)

            countBadge.run {
                // The badge drawable is set again before tinting, so the color is applied to the
                // background set here.
                setBackgroundResource(R.drawable.badge)
                item.badgeColor?.let { (background as GradientDrawable).setColor(ColorHelper.parseColor(it)) }
                item.textColor?.let { setTextColor(ColorHelper.parseColor(it)) }
            }
        }
    }

    /**
     * Returns the receiver when it is neither null nor empty and the default otherwise; the
     * empty-string fallback is only there to satisfy the non-null return type.
     */
    private fun String?.textOrDefault(default: String): String = if (isNotNullOrEmpty()) this ?: "" else default

    companion object {
        /**
         * Passed as the delay to the accessibility event that accessibilityFocus sends for the
         * info button.
         */
        const val ACCESSIBILITY_CART_DELAY_TIME = 500L
    }
}
