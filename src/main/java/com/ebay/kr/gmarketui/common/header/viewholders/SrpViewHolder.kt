/*
 * Binds the search-results header row. It shows the item's keyword, wires the keyword, search,
 * close and cart clicks, and keeps a count badge in step with HeaderManager's shared header state.
 * bindItem sets the listeners on every bind. Each click handler first checks the public clickable
 * flag, so a caller can mute the whole row by setting it to false. observeData must be called with
 * a lifecycle owner before the badge reacts, and it only touches the views when srpCount differs
 * from currentCount.
 */
package com.ebay.kr.gmarketui.common.header.viewholders

import action.ActionRegistry
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.AppLinkRoutes
import com.ebay.kr.gmarket.databinding.SrpBinding
import com.ebay.kr.gmarketui.common.header.HeaderCallback
import com.ebay.kr.gmarketui.common.header.manager.ButtonType
import com.ebay.kr.gmarketui.common.header.manager.HeaderManager
import com.ebay.kr.gmarketui.common.header.manager.HeaderTracker
import com.ebay.kr.gmarketui.common.header.manager.TrackingDomain
import com.ebay.kr.gmarketui.common.header.manager.TrackingType
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.ObserverWrapper
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.setOnSafeClickListener
import com.ebay.kr.main.domain.search.search.ui.SearchFragment
import com.ebay.kr.gmarketui.common.header.HeaderItem
import java.util.UUID

class SrpViewHolder(
    parent: ViewGroup,
) : BaseViewHolder<HeaderItem>(parent, R.layout.srp),
    EventAware {
    /**
     * The parent ViewGroup must implement HeaderCallback, or this cast throws when the holder is
     * built; close clicks are passed to it.
     */
    private val headerCallback = parent as HeaderCallback
    /**
     * Bound once on first access and reused by every later bind and by the observer callback.
     */
    private val binding by lazy { SrpBinding.bind(itemView) }

    // While false, clicks on the header are ignored.
    var clickable: Boolean = true

    override fun bindItem(item: HeaderItem) {
        // With a null or empty keyword this branch is skipped, so text and a click listener left
        // by an earlier bind stay in place.
        if (item.keyword.isNotNullOrEmpty()) {
            binding.g.text = item.keyword

            binding.b.run {
                // Replaces the label that accessibility services announce for the click action;
                // the null command leaves the click to the view's normal handling.
                ViewCompat.replaceAccessibilityAction(
                    this,
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                    "\uac80\uc0c9 \ud654\uba74 \uc5f4\uae30",
                    null,
                )

                // The lambda captures this bind's item, so a later bind with a new item installs a
                // fresh listener carrying the new keyword.
                setOnSafeClickListener { view ->
                    if (!this@SrpViewHolder.clickable) return@setOnSafeClickListener
                    HeaderTracker.shared.trackItemClick(view)
                    SearchFragment.show(context, item.keyword)
                }
            }
        }

        binding.f.run {
            setOnClickListener { view -> onSearchClick(this@SrpViewHolder, view) }
        }

        binding.d.run {
            // INVISIBLE rather than GONE keeps the view's space in the layout; when hidden, no new
            // listener is set, so one from an earlier bind stays attached.
            visibility = if (item.isHidden) View.INVISIBLE else View.VISIBLE
            if (visibility == View.VISIBLE) {
                setOnClickListener { view -> onCloseClick(this@SrpViewHolder, view) }
            }
        }

        binding.e.run {
            setOnClickListener { view -> onCartClick(this@SrpViewHolder, this, view) }
        }
    }

    private fun onSearchClick(holder: SrpViewHolder, view: View) {
        if (!holder.clickable) return
        HeaderTracker.shared.trackSearchClick(view)
        SearchFragment.show(view.context)
    }

    private fun onCloseClick(holder: SrpViewHolder, view: View) {
        if (!holder.clickable) return
        HeaderTracker.shared.trackCloseClick(view)
        holder.headerCallback.close()
    }

    private fun onCartClick(holder: SrpViewHolder, view: ImageView, clickedView: View) {
        if (!holder.clickable) return
        HeaderTracker.shared.trackButtonClick(clickedView, ButtonType.Cart, TrackingType.Core, TrackingDomain.SRP)
        ActionRegistry.create(view.context, AppLinkRoutes.shared.cartUrl).open(view.context)
    }

    /**
     * Handed to the base class as the badge text; observeData writes to the same view.
     */
    override val countView: TextView?
        get() = binding.i

    override val containerView: View
        get() = binding.e

    /**
     * GONE removes the view from layout space entirely.
     */
    override fun setBannerVisible(isVisible: Boolean) {
        binding.k.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setSwitchVisible(isVisible: Boolean) {
        // The two views swap: true shows c and hides j, false does the reverse.
        binding.j.visibility = if (isVisible) View.GONE else View.VISIBLE
        binding.c.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A new random value on every read, so two reads give different strings.
     */
    override val uniqueId: String
        get() = UUID.randomUUID().toString()

    override fun observeData(lifecycleOwner: LifecycleOwner) {
        HeaderManager.shared.headerState.observe(
            lifecycleOwner,
            ObserverWrapper(this) { state, _ ->
                if (state.srpCount != currentCount) {
                    // The stored count is updated before the checks below, so they read the new
                    // value.
                    currentCount = state.srpCount

                    binding.i.run {
                        // The badge shows only for a nonzero count while logged in; login state is
                        // read only when the count changes.
                        visibility = if (currentCount != 0 && LoginPreferences.isLoggedIn()) View.VISIBLE else View.GONE
                        // Example: a visible count of 5 gives smile_count_information formatted
                        // with 5, while a count of 0 or a logged-out user gives smile_alert.
                        containerView.contentDescription = if (this.visibility == View.VISIBLE) {
                            String.format(context.getString(R.string.smile_count_information), currentCount)
                        } else {
                            context.getString(R.string.smile_alert)
                        }
                        if (this.visibility == View.VISIBLE) {
                            // Counts of 100 and above are capped, so 150 shows "99+" and 42 shows
                            // "42"; while hidden, the old text is left as it was.
                            text = if (currentCount >= 100) "99+" else currentCount.toString()
                        }
                    }
                }
            },
        )
    }
}
