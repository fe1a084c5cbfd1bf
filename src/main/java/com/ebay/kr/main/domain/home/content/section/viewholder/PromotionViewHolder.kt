/*
 * Binds one home content section into a header and a horizontal list. The adapter is created once
 * during construction and reused. Each bindItem call refreshes the header: title text,
 * accessibility text, optional title image, and an optional tracked link. It then scrolls the list
 * back to the start and gives the adapter items wrapped according to the section type. The
 * adapter's factory picks a child view holder from each item's class, so Promotion and PromotionB
 * sections get different cells.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.PromotionHolderBinding
import com.ebay.kr.main.domain.home.content.section.data.PromotionBItem
import com.ebay.kr.main.domain.home.content.section.data.PromotionItem
import com.ebay.kr.main.domain.home.content.section.data.SectionData
import com.ebay.kr.main.domain.home.content.section.data.SectionItem
import com.ebay.kr.main.domain.home.content.section.manager.SectionType
import com.ebay.kr.main.domain.home.content.section.viewholder.promotion.PromotionBItemViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.promotion.PromotionItemViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.common.binding.applyClickPadding
import com.ebay.kr.mage.common.binding.setAccessible
import com.ebay.kr.mage.common.extension.setVisibleIf
import com.ebay.kr.montelena.MontelenaTracker
import navigation.NavigationBuilder
import ui.PaddingItemDecoration
import ui.PromotionBinder

// 홈 탭 > 컨텐츠 섹션 > Promotion타입 뷰홀더
class PromotionViewHolder(parent: ViewGroup, private val binding: com.ebay.kr.gmarket.databinding.PromotionHolderBinding = DataBindingUtil.inflate(
    LayoutInflater.from(parent.context), R.layout.promotion_holder, parent, false)) : MageViewHolder<SectionItem>(binding.root), LifecycleObserver {

    /**
     * Built lazily on its first access, which happens during init. The same instance then serves
     * every later bind of this holder.
     */
    val adapter: MageAdapter by lazy {
        AdapterFactory()
    }

    override fun bindItem(item: SectionItem) {
        bindSectionData(item.sectionData, item.getType())
    }

    init {
        setupRecyclerView()
        binding.header.llLink.applyClickPadding(true, false, true)
    }

    // 리사이클러뷰 설정
    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // This manager is replaced a few lines below. The manager that stays is also
            // horizontal and not reversed.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(PaddingItemDecoration(16f, 16f, 8f))
            val listAdapter = this@PromotionViewHolder.adapter
            layoutManager = LinearLayoutManager(itemView.context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            adapter = listAdapter
        }
    }

    private fun bindSectionData(sectionData: SectionData, bannerType: SectionType) {
        PromotionBinder.bind(sectionData.info, binding.header)

        binding.header.root.apply {
            sectionData.info.apply {
                // For example, prefix "Best " with title "Deals" gives "Best Deals". A null or
                // empty title adds nothing after the prefix.
                contentDescription = "${this?.titlePrefix}${if (!this?.title.isNullOrEmpty()) this?.title else ""}"
                setAccessible(true)
            }
        }

        // The image is shown only when an image URL exists and the section type is
        // BannerCurationD. The URL is loaded only inside that visible branch.
        binding.header.ivTitleImage.setVisibleIf(!sectionData.info?.imageUrl.isNullOrEmpty() && bannerType == SectionType.BannerCurationD) {
            sectionData.info?.imageUrl?.let { displayImage(it) }
        }

        // The link appears only when both the label and linkUrl are non-empty. Tracking and click
        // handling are set up only in that case.
        binding.header.llLink.setVisibleIf(!sectionData.info?.label.isNullOrEmpty() && !sectionData.info?.linkUrl.isNullOrEmpty()) {

            binding.header.setSubtitle(sectionData.info?.label)

            val tracker = MontelenaTracker(this)
            sectionData.info?.tracking?.apply {
                val trackingText = text
                // Origin is sent only when the tracking text is non-empty. Origin alone is never
                // sent.
                if (!trackingText.isNullOrEmpty()) {
                    tracker.x { trackingText }

                    if (!origin.isNullOrEmpty()) {
                        tracker.j { origin }
                    }
                }
            }
            // A click on the link navigates to the section's linkUrl.
            tracker.f {
                NavigationBuilder.create(context, sectionData.info?.linkUrl).navigate(context)
            }
            // This is called after text, origin and click are configured on the tracker.
            tracker.m()
        }
        binding.divider.isVisible = sectionData.visible

        // 가로 Scroll 원위치
        binding.recyclerView.scrollToPosition(0)

        // 아이템 설정
        when (bannerType) {
            // The index is each entry's position in sectionData.items. If items is null, null is
            // passed to setItems. Section types other than these two leave the adapter's current
            // items unchanged.
            SectionType.Promotion -> adapter.setItems(sectionData.items?.mapIndexed { index, details -> PromotionItem(index, details) })
            SectionType.PromotionB -> adapter.setItems(sectionData.items?.mapIndexed { index, details -> PromotionBItem(index, details) })
            else -> Unit
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * Each rule matches by the item's class. An item that is neither PromotionItem nor
     * PromotionBItem has no mapping here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AdapterFactory(): MageAdapter {
        val builder = ViewHolderFactory()
        builder.map<ListItem<*>, PromotionItemViewHolder>({ it is PromotionItem },
            { PromotionItemViewHolder(it) })
        builder.map<ListItem<*>, PromotionBItemViewHolder>({ it is PromotionBItem },
            { PromotionBItemViewHolder(it) })
        return MageAdapter(builder)
    }
}
