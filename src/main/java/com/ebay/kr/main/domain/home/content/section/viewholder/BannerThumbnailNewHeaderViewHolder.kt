/*
 * Binds a home-section content item into a header (title, subtitle, text and a tappable link row)
 * above a horizontal list built from the section's first tab. bindItem does all the work. It shows
 * each header part only when its string is non-empty and wires the link row's accessibility label,
 * tracking and click through bindLayoutAccessibility. It then resets the list's decorations,
 * layout manager and adapter. Those three objects are created once per holder and reused on every
 * bind, so a recycled holder replaces its list state rather than building a new one.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import action.ActionRegistry
import decoration.SpacingItemDecoration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.BannerThumbnailNewHeaderBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.removeItemDecorations
import com.ebay.kr.mage.common.extension.visibleIf
import com.ebay.kr.main.domain.home.content.section.data.ContentItem
import com.ebay.kr.main.domain.home.content.section.data.RecommendStateReceiver
import com.ebay.kr.main.domain.home.content.section.data.SectionComponent
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewholder.banner.BannerThumbnailDViewHolder
import com.ebay.kr.montelena.MontelenaTracker

@Suppress("unused")
class BannerThumbnailNewHeaderViewHolder(
    parent: ViewGroup,
    private val binding: BannerThumbnailNewHeaderBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        2131559013,
        parent,
        false,
    ),
) : MageViewHolder<ContentItem>(
    binding.root,
), LifecycleObserver {
    /**
     * Created once and removed and re-added on each bind, so it is never attached twice.
     */
    private val spacingDecoration =
        SpacingItemDecoration(0f, 0f, 1f)

    private val layoutManager = LinearLayoutManager(itemView.context).apply {
        orientation = LinearLayoutManager.HORIZONTAL // 수평 스크롤
    }

    // BannerThumbnailD 항목을 BannerThumbnailDViewHolder 로 그리도록 등록
    private val adapter = MageAdapter(ViewHolderFactory().apply {
        // The predicate tests the runtime type, so only the RecommendStateReceiver wrappers built
        // in bindItem reach BannerThumbnailDViewHolder.
        map<ListItem<*>, BannerThumbnailDViewHolder>(
                { it is RecommendStateReceiver },
                { BannerThumbnailDViewHolder(it) })
    })

    /**
     * Replaces the click action's spoken label with the title followed by the move_link string, so
     * a screen reader announces where the tap leads.
     */
    private fun bindLayoutAccessibility(comp: SectionComponent, root: RelativeLayout) {
        ViewCompat.replaceAccessibilityAction(
            root,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            "${comp.componentInfo()?.title()} ${root.context.getString(R.string.move_link)}",
            null,
        )

        // The name builder is set only for a non-empty areaCode. The origin builder is set only
        // when both areaCode and origin are non-empty. The click listener is set in every case,
        // and attachListeners runs after this setup.
        MontelenaTracker(root).apply {
            comp.componentInfo()?.trackingData()?.let { uts ->
                uts.areaCode?.takeIf { it.isNotEmpty() }?.let { code ->
                    setNameBuilder { code }
                    uts.origin?.takeIf { it.isNotEmpty() }?.let {
                        setOriginBuilder { uts.origin }
                    }
                }
            }
            setClickListener { openLink(root, comp, it) }
        }.attachListeners()

        root.contentDescription = comp.componentInfo()?.description()
    }

    /**
     * The view argument is not read; the link URL comes from componentInfo and is opened with the
     * row's context.
     */
    private fun openLink(root: RelativeLayout, comp: SectionComponent, it: View) {
        ActionRegistry.create(
            root.context,
            comp.componentInfo()?.linkUrl(),
        ).open(root.context)
    }

    private fun bindTitle(comp: SectionComponent, it: TextView) {
        it.text = comp.componentText()?.text()
    }

    override fun bindItem(item: ContentItem) {
        val comp = item.section()
        binding.apply {
            sectionHeader.apply {
                // Title and subtitle collapse to GONE when null or empty, so no blank row takes
                // space.
                title.visibility =
                    if (comp.componentInfo()?.title().isNullOrEmpty().not()) View.VISIBLE else View.GONE
                title.text = comp.componentInfo()?.title()
                sub.visibility =
                    if (comp.componentInfo()?.subtitle().isNullOrEmpty().not()) View.VISIBLE else View.GONE
                sub.text = comp.componentInfo()?.subtitle()
                // The text and the link header use visibleIf instead. Their setup blocks receive
                // the view, and the header is only made visible when a link URL exists.
                text.visibleIf(comp.componentText()?.text().isNullOrEmpty().not()) { bindTitle(comp, it) }
                header.visibleIf(
                    comp.componentInfo()?.linkUrl().isNullOrEmpty().not()
                ) { bindLayoutAccessibility(comp, it) }
            }
            // Clearing decorations before adding the shared one keeps spacing from stacking on a
            // recycled holder.
            list.removeItemDecorations()
            list.layoutManager = layoutManager
            list.addItemDecoration(spacingDecoration)

            // Falls back to 0 when tabs or items are missing. Each wrapper gets its index and this
            // total; for three items that gives (0, 3), (1, 3) and (2, 3).
            val itemCount = item.section().tabs()?.firstOrNull()?.items()?.size ?: 0
            adapter.apply {
                // Only BannerThumbnailD sets items. Any other content type leaves the adapter's
                // previous items in place.
                when (item.contentType()) {
                    ContentType.BannerThumbnailD -> {
                        setItems(item.section().tabs()?.firstOrNull()?.items()?.mapIndexed { index, item ->
                            RecommendStateReceiver(index, item, itemCount)
                        })
                    }

                    else -> {}
                }
            }
            list.adapter = adapter
        }
    }
}
