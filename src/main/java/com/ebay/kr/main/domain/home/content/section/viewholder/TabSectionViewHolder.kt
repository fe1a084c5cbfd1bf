/*
 * Fills a home-feed tab section: header texts come from the model's title area and badge, and a
 * horizontal list shows banner thumbnails. The binding fills the header first. It then sets up the
 * list with the holder's own layout manager, decoration and adapter. List items are rebuilt only
 * for BannerThumbnailD content, where each entry of the first tab component is wrapped with its
 * position and the total count.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import adapter.BaseViewHolder
import adapter.DiffableAdapter
import adapter.ViewHolderBinder
import adapter.ViewHolderRegistry
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import bindingutil.BindingInflater
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.home.content.section.viewholder.names.*
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import databinding.ContentTabSectionBinding
import app.decoration.GridSpacingItemDecoration
import app.dispatch.BannerCardViewHolder
import model.BannerThumbnailItem
import model.TabSectionItem
import com.ebay.kr.mage.common.extension.clearItemDecorations
import viewext.setVisibleWithClick

class TabSectionViewHolder(
    private val binding: ContentTabSectionBinding
) : BaseViewHolder<TabSectionItem>(binding.root), LifecycleObserver {
    constructor(parent: ViewGroup) : this(
        BindingInflater.inflate(parent, R.layout.content_tab_section, parent, false)
    )

    /**
     * One decoration instance lives as long as the holder and is added again on every bind.
     */
    private val itemDecoration = GridSpacingItemDecoration(0f, 0f, 1f, 0f, 56)
    /**
     * Each holder owns its layout manager, so the same instance can be reattached on every bind
     * without being shared between lists.
     */
    private val layoutManager = LinearLayoutManager(binding.root.context).apply {
        orientation = LinearLayoutManager.HORIZONTAL
    }
    private var adapter: DiffableAdapter

    init {
        // The registry has a single binder, so any BannerThumbnailItem is shown through
        // BannerCardViewHolder.
        adapter = DiffableAdapter(
            ViewHolderRegistry().apply {
                add(
                    ViewHolderBinder(
                        { it is BannerThumbnailItem },
                        { BannerCardViewHolder(it) }
                    )
                )
            },
            arrayOf()
        )
    }

    override fun bindData(item: TabSectionItem) {
        with(binding.headerView) {
            binding.apply {
                with(item.model) {
                    title.apply {
                        val value = this@with.titleArea?.title
                        // The title is hidden when the title area or its title is null or empty,
                        // and its text is still set to that value.
                        isVisible = !value.isNullOrEmpty()
                        text = value
                    }
                    subTitle.apply {
                        val value = this@with.titleArea?.subTitle
                        isVisible = !value.isNullOrEmpty()
                        text = value
                    }
                    badge.apply {
                        val value = this@with.badgeInfo?.text
                        isVisible = !value.isNullOrEmpty()
                        // The badge text is assigned only when the badge is visible, so a hidden
                        // badge keeps its earlier text.
                        if (isVisible) {
                            text = this@with.badgeInfo?.text
                        }
                    }
                    // The tab is visible and clickable only when the title area has a non-empty
                    // landing URL, and a click opens that landing.
                    tab.setVisibleWithClick(!this@with.titleArea?.landingUrl.isNullOrEmpty()) { view ->
                        openTitleLanding(view, this@with.titleArea)
                    }
                }
            }
        }
        binding.tabList.apply {
            // Earlier decorations are removed before the shared one is added, so repeated binds
            // leave exactly one spacing decoration.
            clearItemDecorations()
            layoutManager = this@TabSectionViewHolder.layoutManager
            addItemDecoration(itemDecoration)
            // The count falls back to 0 when there are no tab components or items; with 5 items,
            // each wrapper receives its index 0 to 4 and the size 5.
            val size = item.model.tabComponents?.firstOrNull()?.items?.size ?: 0
            // For any content type other than BannerThumbnailD, setItems is not called and the
            // adapter keeps whatever items it held before.
            when (item.contentType) {
                ContentType.BannerThumbnailD -> this@TabSectionViewHolder.adapter.setItems(
                    item.model.tabComponents?.firstOrNull()?.items?.mapIndexed { index, value ->
                        BannerThumbnailItem(index, value, size)
                    }
                )

                else -> {}
            }
            // The adapter is attached after its items are set.
            this.adapter = this@TabSectionViewHolder.adapter
        }
    }
}
