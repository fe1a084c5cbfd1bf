/*
 * Builds a header bar from a HeaderItem that shows either an image or a title with an optional
 * subtitle, plus close, cart and message buttons, each shown or hidden by the item's flags. Clicks
 * go through companion helpers that first log the click with HeaderTracker. They then either open
 * the cart app link through ActionRegistry or call back into the parent ViewGroup, which must
 * implement HeaderCallback. The cart badge follows HeaderManager.count: initView stores each
 * emitted count and reruns updateCountView, which bindItem also calls, so the badge reflects both
 * the latest count and the current item's cart flag.
 */
package com.ebay.kr.gmarketui.common.header.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.common.extension.displayImage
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
import com.ebay.kr.mage.common.extension.isValidLink
import com.ebay.kr.gmarketui.common.header.HeaderItem
import action.ActionRegistry
import java.util.UUID

class CommonViewHolder(
    parent: ViewGroup
) : BaseViewHolder<HeaderItem>(parent, R.layout.common_view), EventAware {
    companion object {
        /**
         * The click is tracked against the clicked view, and the cart image only supplies the
         * context used to create and run the cart route's action.
         */
        private fun onCartClick(cartImageView: ImageView, view: View) {
            HeaderTracker.trackButtonClick(
                view,
                ButtonType.Cart,
                TrackingType.Core,
                TrackingDomain.WebView
            )
            AppLinkRoutes.cartUrl().let {
                ActionRegistry.create(cartImageView.context, it).execute(cartImageView.context)
            }
        }

        /**
         * A non-empty message is opened as a link, while a null or empty message falls back to
         * openDefault, so a tap always leads somewhere.
         */
        private fun onTextButtonClick(item: HeaderItem, holder: CommonViewHolder, view: View) {
            HeaderTracker.trackMessageClick(view, item.message)

            item.message?.let { link ->
                if (link.isNotEmpty()) {
                    holder.headerListener.openLink(link)
                } else {
                    holder.headerListener.openDefault()
                }
            } ?: holder.headerListener.openDefault()
        }

        private fun onCloseClick(holder: CommonViewHolder, view: View) {
            HeaderTracker.trackCloseClick(view)
            holder.headerListener.onClose()
        }

        private fun onImageClick(item: HeaderItem, holder: CommonViewHolder, view: View) {
            HeaderTracker.trackLinkClick(view, item.link)
            holder.headerListener.openLink(item.link)
        }

        private fun onLinkClick(item: HeaderItem, holder: CommonViewHolder, view: View) {
            HeaderTracker.trackLinkClick(view, item.link)
            holder.headerListener.openLink(item.link)
        }

        private fun onSubTextClick(item: HeaderItem, holder: CommonViewHolder, view: View) {
            HeaderTracker.trackSubLinkClick(view, item.subLink)
            holder.headerListener.openLink(item.subLink)
        }
    }

    /**
     * The parent must implement HeaderCallback, or the cast throws ClassCastException while the
     * holder is built; every navigating click helper except the cart goes through this callback.
     */
    private val headerListener = parent as HeaderCallback

    /**
     * The binding is created lazily from rootView the first time it is used.
     */
    private val binding: CommonViewBinding by lazy {
        CommonViewBinding.bind(rootView)
    }

    /**
     * All three conditions must hold; for example, a count of 5 while logged out, or with the
     * item's cart hidden, hides the badge.
     */
    private fun shouldShowCount(): Boolean {
        return count != 0
                && LoginPreferences.isLoggedIn()
                && (item.isCartHidden.not())
    }

    private fun updateCountView() {
        with(binding) {
            countView.visibility = if (shouldShowCount()) View.VISIBLE else View.GONE

            // The accessible label follows the badge: with the badge shown, it includes the count
            // through the cart_format string, and otherwise it is the plain cart string.
            cartView.contentDescription = if (countView.isVisible) {
                String.format(countView.context.getString(R.string.cart_format), count)
            } else {
                countView.context.getString(R.string.cart)
            }

            // Counts of 100 or more are capped, so 42 shows "42" and 150 shows "99+".
            if (countView.isVisible) {
                countView.text = if (count < 100) {
                    count.toString()
                } else {
                    "99+"
                }
            }
        }
    }

    override fun bindItem(item: HeaderItem) {
        with(binding) {
            // Having an image URL switches the layout: with one, only the image shows; without
            // one, the title shows, and the subtitle shows only if it is non-empty.
            val noImage = item.imageUrl.isNullOrEmpty()
            imageView.apply {
                visibility = if (noImage) View.GONE else View.VISIBLE
                if (isVisible) {
                    item.imageUrl?.let { displayImage(it) }
                    this.contentDescription = item.imageDescription
                    setOnClickListener {
                        onImageClick(item, this@CommonViewHolder, imageView)
                    }
                }
            }
            titleView.apply {
                visibility = if (noImage) View.VISIBLE else View.GONE
                if (isVisible) {
                    text = item.title
                    // The title gets a click listener only when item.link passes isValidLink;
                    // otherwise it is marked non-clickable.
                    if (item.link.isValidLink()) {
                        setOnClickListener {
                            onLinkClick(item, this@CommonViewHolder, titleView)
                        }
                    } else {
                        isClickable = false
                    }
                }
            }
            subtitleView.apply {
                visibility = if (noImage && !item.subtitle.isNullOrEmpty()) View.VISIBLE else View.GONE
                if (isVisible) {
                    text = item.subtitle
                    setOnClickListener {
                        onSubTextClick(item, this@CommonViewHolder, subtitleView)
                    }
                }
            }

            dividerView.apply {
                // The divider needs both a title and a subtitle, so a title with no subtitle hides
                // it.
                visibility = if (item.title.isNullOrEmpty() || item.subtitle.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            closeView.apply {
                // INVISIBLE rather than GONE keeps the button's space, so the other views do not
                // shift when it is hidden.
                visibility = if (item.isCloseHidden) View.INVISIBLE else View.VISIBLE
                if (isVisible) {
                    setOnClickListener {
                        onCloseClick(this@CommonViewHolder, closeView)
                    }
                }
            }

            cartView.apply {
                visibility = if (item.isCartHidden) View.INVISIBLE else View.VISIBLE
                if (isVisible) {
                    setOnClickListener {
                        onCartClick(cartView, this)
                    }
                }
            }

            textButtonView.apply {
                visibility = if (item.isMessageHidden) View.INVISIBLE else View.VISIBLE
                if (isVisible) {
                    setOnClickListener {
                        onTextButtonClick(item, this@CommonViewHolder, textButtonView)
                    }
                }
            }

            // The badge is recomputed on every bind, so a change to the item's cart flag takes
            // effect together with the current count.
            updateCountView()
        }
    }

    /**
     * Each call returns a new random UUID string, so the id differs on every call.
     */
    override fun generateId(): String = UUID.randomUUID().toString()

    override fun setDefaultTitle(titleTxt: String) {
        with(item) {
            // The fallback title applies only when the item has no custom title and no title,
            // subtitle or image; the item is then updated and rebound so the title view appears.
            if (!hasCustomTitle && title.isNullOrEmpty() && subtitle.isNullOrEmpty() && imageUrl.isNullOrEmpty()) {
                updateTitle(titleTxt)
                bindItem(item)
            }
        }
    }

    override fun getCountView(): TextView? = binding.countView

    override fun getCartView(): View = binding.cartView

    override fun initView(owner: LifecycleOwner) {
        // For the given owner, each emission copies headerState.count into count and refreshes the
        // badge and the cart's label.
        HeaderManager.count.observe(owner, ObserverWrapper(this) { headerState, _ ->
            count = headerState.count
            updateCountView()
        })
    }
}
