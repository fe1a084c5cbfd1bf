/*
 * Binds a home-screen banner curation section: a header with background image, title, optional
 * subtitle, bridge text, link icon and logo, plus a nested banner list. bindItem drives
 * everything: it shows or hides each header view by whether its field is non-empty, attaches
 * Montelena tracking and click handling to the link icon and logo, then sets up the nested
 * RecyclerView. The companion helpers take the view holder as a parameter and use its lazily
 * created layout manager, item decoration and adapter, so the same instances are reused on every
 * rebind. BannerCurationC hides the list, and only BannerCurationA fills it.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ViewholderHomeBannerCurationBinding
import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.clearItemDecorations
import com.ebay.kr.mage.common.extension.visibleIf
import com.ebay.kr.main.domain.home.content.section.data.BannerCurationItem
import com.ebay.kr.main.domain.home.content.section.data.BannerCurationSectionUi
import com.ebay.kr.main.domain.home.content.section.data.IndexedCurationBanner
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewholder.banner.BannerViewHolder
import com.ebay.kr.montelena.AreaCodeProvider
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingDataProvider
import decoration.SpacingItemDecoration
import action.ActionRegistry.createLink
import action.ActionRegistry

/**
 * The default binding is inflated with attachToParent false, because the RecyclerView attaches the
 * item view itself.
 */
class BannerCurationViewHolder(
    parent: ViewGroup,
    private val binding: ViewholderHomeBannerCurationBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.viewholder_home_banner_curation,
        parent,
        false
    ),
) : MageViewHolder<BannerCurationItem>(binding.root), LifecycleObserver {
    private val MarginVertical = 10
    private val MarginBetweenItem = 16
    private val MarginHorizontal = 16

    /**
     * MarginTop is in dp; bindItem scales it by the system display density into pixels.
     */
    private val MarginTop = 16

    /**
     * One decoration instance is kept per holder and re-added on each bind, after
     * setupCurationRecycler has cleared the old ones.
     */
    private val itemDecoration = SpacingItemDecoration(MarginBetweenItem.toFloat(), MarginHorizontal.toFloat(), MarginVertical.toFloat())

    companion object {
        private fun setupCurationRecycler(item: BannerCurationItem, viewHolder: BannerCurationViewHolder, rv: TouchAwareRecyclerView) {
            // addItemDecoration appends, so without this clear every rebind would stack another
            // copy of the spacing.
            rv.clearItemDecorations()
            // For other content types the layout manager, decoration and list are left untouched
            // here.
            if (item.contentType == ContentType.BannerCurationA) {
                rv.setLayoutManager(viewHolder.horizontalLayoutManager)
                rv.addItemDecoration(viewHolder.itemDecoration)
                with(viewHolder.curationAdapter) {
                    // Each banner is wrapped with its position; the third banner becomes
                    // IndexedCurationBanner(2, banner). A null banner list is passed on as null.
                    submitList(item.sectionUi.banners?.mapIndexed { index, curationItem -> IndexedCurationBanner(index, curationItem) })
                    // Resets the horizontal scroll so a recycled holder does not keep the previous
                    // section's offset.
                    rv.scrollToPosition(0)
                }
            }
        }

        private fun createHorizontalLayoutManager(viewHolder: BannerCurationViewHolder): LinearLayoutManager {
            return LinearLayoutManager(viewHolder.itemView.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }

        private fun createCurationAdapter(): MageAdapter =
            MageAdapter(
                ViewHolderFactory().apply {
                    // Routes every IndexedCurationBanner to BannerViewHolder; this is the only
                    // mapping, so the adapter is built for those items alone.
                    map<ListItem<*>, BannerViewHolder>({ it is IndexedCurationBanner }) {
                        BannerViewHolder(it)
                    }
                }
            )

        private fun createVerticalLayoutManager(viewHolder: BannerCurationViewHolder): LinearLayoutManager {
            return LinearLayoutManager(viewHolder.itemView.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        }

        private fun bindSubtitle(sectionUi: BannerCurationSectionUi, descTextView: TextView) {
            descTextView.text = sectionUi.bridge?.text
        }

        // The area code is set only when it is non-empty, and the origin only when both the area
        // code and the origin are non-empty. build() runs after the setup and the click handler
        // are registered.
        private fun bindLinkLayout(sectionUi: BannerCurationSectionUi, linkLayout: RelativeLayout) {
            MontelenaTracker(linkLayout).apply {
                sectionUi.header?.trackingData?.let { trackingData ->
                    val areaCode = trackingData.areaCode
                    if (!areaCode.isNullOrEmpty()) {
                        setAreaCode(object : AreaCodeProvider {
                            override fun build(): String = areaCode
                        })
                        if (!trackingData.origin.isNullOrEmpty()) {
                            setOrigin(object : TrackingDataProvider {
                                override fun build(): Any? = trackingData.origin
                            })
                        }
                    }
                }
                onClick {
                    // Opens the header's linkUrl, which may be null, through ActionRegistry using
                    // the view's context.
                    ActionRegistry.createLink(linkLayout.context, sectionUi.header?.linkUrl).open(linkLayout.context)
                }
                build()
            }
        }

        private fun bindImage(
            item: BannerCurationSectionUi,
            bgImageView: AppCompatImageView,
        ) {
            // Returns without loading anything when imageUrl is null.
            bgImageView.displayImage(item.header?.imageUrl ?: return)
        }

        // Uses the same tracking rules as bindLinkLayout, but on the logo image. Clicking the logo
        // also opens the header's linkUrl, not a bridge link.
        private fun bindImageTracking(sectionUi: BannerCurationSectionUi, imageView: AppCompatImageView) {
            MontelenaTracker(imageView).apply {
                sectionUi.header?.trackingData?.let { trackingData ->
                    val areaCode = trackingData.areaCode
                    if (!areaCode.isNullOrEmpty()) {
                        setAreaCode(object : AreaCodeProvider {
                            override fun build(): String = areaCode
                        })
                        if (!trackingData.origin.isNullOrEmpty()) {
                            setOrigin(object : TrackingDataProvider {
                                override fun build(): Any? = trackingData.origin
                            })
                        }
                    }
                }
                onClick {
                    ActionRegistry.createLink(imageView.context, sectionUi.header?.linkUrl).open(imageView.context)
                }
                build()
            }
        }
    }

    /**
     * These are lazy because their creation reads itemView.context, and they are built once on
     * first use by setupCurationRecycler.
     */
    private val horizontalLayoutManager by lazy { createHorizontalLayoutManager(this) }
    private val verticalLayoutManager by lazy { createVerticalLayoutManager(this) }
    /**
     * One adapter per holder, kept across binds; bindItem assigns it to the RecyclerView each
     * time.
     */
    val curationAdapter by lazy { createCurationAdapter() }

    override fun bindItem(item: BannerCurationItem) {
        with(binding) {
            val sectionUi = item.sectionUi
            with(layoutHeader) {
                // The background image is shown only when the header imageUrl is non-empty.
                imageBackground.visibleIf(sectionUi.header?.imageUrl.isNullOrEmpty().not()) {
                    bindImage(sectionUi, this)
                }
                textTitle.text = sectionUi.header?.title
                // An empty subtitle is treated like a missing one. In that case the old text is
                // not cleared, but the view is set to GONE.
                val subtitle = sectionUi.header?.subtitle?.takeIf { it.isNotEmpty() }
                subtitle?.also { textSubtitle.text = it }
                textSubtitle.visibility = if (subtitle != null) View.VISIBLE else View.GONE
                textBridgeSubtitle.visibleIf(sectionUi.bridge?.text?.isNotEmpty() == true) {
                    bindSubtitle(sectionUi, this)
                }
                imageLinkSubtitle.visibleIf(sectionUi.header?.linkUrl?.isNotEmpty() == true) {
                    bindLinkLayout(sectionUi, this)
                }
                // A logo counts as present only when bridge.logoUrl is non-null and non-empty;
                // this decides both visibility and whether the image loads.
                val hasLogo = sectionUi.bridge?.logoUrl?.isNotEmpty() == true
                layoutLogo.visibility =
                    if (hasLogo) View.VISIBLE else View.GONE
                with(imageLogo) {
                    if (hasLogo) {
                        sectionUi.bridge?.logoUrl?.let {
                            displayImage(
                                it, isTransparentFill = true,
                            )
                        }
                        // The content description is updated only when a logo is present.
                        contentDescription = sectionUi.bridge?.logoDescription
                    }
                    // Tracking and the click handler are attached even when there is no logo and
                    // layoutLogo is GONE.
                    bindImageTracking(sectionUi, this)
                }
            }
            with(recyclerViewCuration) {
                this.adapter = curationAdapter
                // Only BannerCurationA gets a top margin. At a density of 2.0 that is 16 × 2.0 =
                // 32px; other types get 0. The margin is applied only when the layout params are
                // ConstraintLayout params.
                val padding = ((if (item.contentType == ContentType.BannerCurationA) MarginTop else 0) * Resources.getSystem().displayMetrics.density).toInt()
                (layoutParams as? ConstraintLayout.LayoutParams)?.setMargins(0, padding, 0, 0)
            }
            // The list is shown for every type except BannerCurationC, which leaves it hidden.
            recyclerViewCuration.visibleIf(item.contentType != ContentType.BannerCurationC) {
                setupCurationRecycler(item, this@BannerCurationViewHolder, this)
            }
        }
    }
}
