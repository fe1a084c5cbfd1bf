/*
 * Binds a header row that shows a title image from the item, a close control and a count badge
 * driven by HeaderManager's shared state. bindItem hides the root when the item has no image URL;
 * otherwise it loads the image and sends taps on it to item.linkUrl. Taps on f and c are forwarded
 * to the public clickListener, so the owner decides what they do. updateTitleImage writes new
 * values into the bound item and rebinds it. observeData must run before the badge follows
 * smileCount.
 */
package com.ebay.kr.gmarketui.common.header.viewholders

import action.ActionRegistry
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.gmarket.databinding.SmileDeliveryBinding
import com.ebay.kr.gmarketui.common.header.HeaderCallback
import com.ebay.kr.gmarketui.common.header.manager.HeaderManager
import com.ebay.kr.gmarketui.common.header.manager.HeaderTracker
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.ObserverWrapper
import com.ebay.kr.gmarketui.common.header.HeaderItem
import java.util.UUID

class WelmeTecSrpViewHolder(
    parent: ViewGroup,
) : BaseViewHolder<HeaderItem>(parent, R.layout.smile_delivery), EventAware {
    /**
     * The parent must implement HeaderCallback, or this cast throws at construction.
     */
    private val headerCallback = parent as HeaderCallback
    private val binding by lazy { SmileDeliveryBinding.bind(itemView) }
    /**
     * Receives taps on f and c; while it is null, those taps do nothing.
     */
    var clickListener: View.OnClickListener? = null

    override fun bindItem(item: HeaderItem) {
        binding.root.run {
            // A null or empty imageUrl makes the root GONE, and the image, description and click
            // setup below are skipped.
            visibility = if (!item.imageUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (this.visibility == View.VISIBLE) {
                item.imageUrl?.let { url -> displayImage(url) }
                contentDescription = item.contentDescription
                setOnClickListener { view -> onImageClick(item, this, view) }
            }
        }

        binding.b.run {
            // INVISIBLE keeps the layout space; when hidden, any listener from an earlier bind
            // stays attached.
            visibility = if (item.isHidden) View.INVISIBLE else View.VISIBLE
            if (visibility == View.VISIBLE) {
                setOnClickListener { view -> onCloseClick(this@WelmeTecSrpViewHolder, view) }
            }
        }

        binding.e.run {
            // The handler reads the base class's item when tapped, so it follows later changes
            // from updateTitleImage without a rebind.
            setOnClickListener { view -> onBlankLinkClick(this, view) }
        }

        binding.f.run {
            setOnClickListener { view -> onForwardClick(this@WelmeTecSrpViewHolder, view) }
        }

        binding.c.run {
            setOnClickListener { view -> onDelegateClick(this@WelmeTecSrpViewHolder, view) }
        }
    }

    private fun onImageClick(item: HeaderItem, view: AppCompatImageView, clickedView: View) {
        // The tap is tracked even when linkUrl is null; only the navigation is skipped.
        HeaderTracker.shared.trackImageClick(clickedView, item.linkUrl)
        item.linkUrl?.let { linkUrl ->
            ActionRegistry.create(view.context, linkUrl).open(view.context)
        }
    }

    private fun onCloseClick(holder: WelmeTecSrpViewHolder, view: View) {
        HeaderTracker.shared.trackCloseClick(view)
        holder.headerCallback.close()
    }
    private fun onBlankLinkClick(view: ImageView, clickedView: View) {
        item.linkUrl?.let { linkUrl ->
            ActionRegistry.create(view.context, linkUrl).open(view.context)
        }
    }
    /**
     * Both forwarding handlers pass the tapped view, so a shared clickListener can tell f and c
     * apart by it.
     */
    private fun onForwardClick(holder: WelmeTecSrpViewHolder, view: View) {
        holder.clickListener?.onClick(view)
    }

    private fun onDelegateClick(holder: WelmeTecSrpViewHolder, view: View) {
        holder.clickListener?.onClick(view)
    }

    fun setKeyword(keyword: String) {
        binding.h.text = keyword
    }

    // Replaces the bound item's image, alt text and (if given) link, then rebinds.
    override fun updateTitleImage(url: String, landingUrl: String?, titleImageAlt: String) {
        item.imageUrl = url
        item.contentDescription = titleImageAlt
        // A null landingUrl keeps the current link instead of clearing it.
        if (landingUrl != null) {
            item.linkUrl = landingUrl
        }
        // Rebinding runs the root visibility check again, so an empty url hides the row.
        bindItem(item)
    }

    override val countView: TextView
        get() = binding.g

    override val containerView: View
        get() = binding.e

    /**
     * helpView and overlayView expose c and f, the same views whose taps go to clickListener.
     */
    val helpView: View
        get() = binding.c

    val overlayView: View
        get() = binding.f

    /**
     * A fresh random string on every read, never a stable id.
     */
    override val uniqueId: String
        get() = UUID.randomUUID().toString()

    override fun observeData(lifecycleOwner: LifecycleOwner) {
        HeaderManager.shared.headerState.observe(
            lifecycleOwner,
            ObserverWrapper(this) { state, _ ->
                if (state.smileCount != currentCount) {
                    // Runs only when smileCount changes, and the new value is stored before the
                    // views are updated.
                    currentCount = state.smileCount

                    countView.run {
                        // Shown only for a nonzero count while logged in; otherwise the container
                        // gets the smile_alert description.
                        visibility = if (currentCount != 0 && LoginPreferences.isLoggedIn()) View.VISIBLE else View.GONE
                        containerView.contentDescription = if (this.visibility == View.VISIBLE) {
                            String.format(context.getString(R.string.smile_count_information), currentCount)
                        } else {
                            context.getString(R.string.smile_alert)
                        }
                        if (this.visibility == View.VISIBLE) {
                            // Capped display: 100 shows "99+" and 99 shows "99".
                            text = if (currentCount >= 100) "99+" else currentCount.toString()
                        }
                    }
                }
            },
        )
    }
}
