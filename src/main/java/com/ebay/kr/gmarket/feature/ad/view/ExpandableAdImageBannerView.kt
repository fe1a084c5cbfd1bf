/*
 * Adds an image pair to the expandable ad banner's container and, when expanded content is bound,
 * shows the item's badge in the right icon through SpdyConnectionHelper. Tracking goes through the
 * owner-assigned onSendTracking callback: the section header is sent when the layout is prepared,
 * and the footer when the banner is clicked. updateExpandState chooses the impression type from
 * the motion layout's current state.
 */
package com.ebay.kr.gmarket.feature.ad.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.feature.ad.widget.ExpandableAdBannerView
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper
import app.deals.contract.ItemInfo
import app.deals.contract.ItemLink
import app.deals.contract.ItemSection
import app.vip.databinding.VipImagePairBinding

open class ExpandableAdImageBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ExpandableAdBannerView(context, attrs) {

    /**
     * The child is inflated with attachToRoot false and then added to binding.container by hand,
     * so the binding wraps the child's root. This runs in a property initializer, so it relies on
     * the base class having set up binding first.
     */
    var bindingChildImage: VipImagePairBinding? = VipImagePairBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.vip_image_pair,
            binding.container,
            false,
        ).also { child ->
            binding.container.addView(child)
        },
    )

    /**
     * Defaults to a no-op, so prepareLayout and clicks work before an owner assigns a handler.
     */
    var onSendTracking: (View, ItemLink?) -> Unit = { _, _ -> }

    override fun onExpandFinished() = Unit

    override fun bindExpandedContent(
        item: ItemInfo,
        isExpanding: Boolean,
    ) {
        bindingChildImage?.let {
            SpdyConnectionHelper.displayImage(it.rightIcon, item.badge, null)
        }
    }

    override fun prepareLayout() {
        sendExpandImpression()
        binding.run {
            (data?.data as? ItemSection)?.header?.let { onSendTracking(cardFirst, it) }
        }
    }

    override fun onBannerReset() = Unit

    override fun onBannerRelease() = Unit

    /**
     * Nothing is tracked when data?.data is not an ItemSection, but the banner still expands.
     */
    override fun onBannerClicked(view: View) {
        setExpandedState(true)
        (data?.data as? ItemSection)?.let { onSendTracking(view, it.footer) }
    }

    /**
     * The two resting states, animation_end and animation_start, both send the normal impression.
     * Any state in between sends the expand impression.
     */
    fun updateExpandState() {
        when (binding.motionLayout.currentState) {
            R.id.animation_end -> {
                sendImpression()
            }

            R.id.animation_start -> {
                sendImpression()
            }

            else -> sendExpandImpression()
        }
    }
}
