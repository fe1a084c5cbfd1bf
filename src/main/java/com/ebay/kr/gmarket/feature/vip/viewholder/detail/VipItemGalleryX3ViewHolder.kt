/*
 * Shows one group of items at a time, out of several groups, as a three-column grid, with an
 * indicator such as " 1/3". Tapping the card records a click and moves to the next group, wrapping
 * around to the first. The group index is stored on the bound data object as currentIndex, so the
 * position lives with the data and not with the holder. Depending on the popup type, the AD or
 * INFO button shows a popover with the popup's title and content. The adapter is created with the
 * holder and attached in init, and it is bound to and unbound from the recycler view as the item
 * view attaches and detaches.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.feature.FeatureResources
import com.ebay.kr.gmarket.feature.databinding.RecommendTabItemCard
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.gmarket.feature.vip.data.detail.ItemViewData
import com.ebay.kr.ralmelix.feature.vip.data.detail.PopupInterface
import com.ebay.kr.gmarket.feature.vip.data.detail.RecommendGalleryData
import com.ebay.kr.gmarket.feature.vip.viewholder.detail.list.ADItemCardViewHolder
import com.ebay.kr.gmarket.impressionV2.track
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.core.tracker.dsl.ClickTrackerScope
import com.ebay.kr.mage.core.tracker.dsl.trackEvent
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.montelena.MontelenaConstants
import com.ralmelix.gds.component.PopoverController
import com.ralmelix.gds.component.model.PopoverViewData
import com.ralmelix.gds.component.model.ThumbnailViewData
import app.recyclerview.decor.GridSpacingDecoration
import intent.IntentSender

/**
 * 상품 그룹을 3열 그리드로 노출하고, 클릭 시 다음 그룹으로 넘기는 뷰홀더입니다.
 * */
class VipItemGalleryX3ViewHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
    cartClickListener: ((View, ThumbnailObjectInterface.ActionButton) -> Unit)? = null,
) : TrackingViewHolder<RecommendGalleryData, RecommendTabItemCard>(
    binding = RecommendTabItemCard.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner = lifecycleOwner,
    intentSender = intentSender,
) {

    /**
     * The adapter is created eagerly so init can attach it right away. Cards use the gallery text
     * appearance and fill-width thumbnails.
     */
    private val adapter = MageAdapter(
        ViewHolderFactory().apply {
            map<ListItem<*>, ADItemCardViewHolder>(
                    { it is ItemViewData },
                    { parent ->
                        ADItemCardViewHolder(
                            parent = parent,
                            contentWidthSize = ThumbnailViewData.Size.fillWidth,
                            textAppearance = FeatureResources.TextStyle.galleryItemStyle,
                            lifeCycleOwner = lifecycleOwner,
                            intentSender = intentSender,
                            cartClickListener = cartClickListener,
                        )
                    }
                )
        }
    )

    init {
        binding.recyclerView.apply {
            // A null animator switches off change animations, so moving to another group replaces
            // the cards at once.
            itemAnimator = null
            addItemDecoration(
                GridSpacingDecoration(
                    columnCount = 3,
                    paddingHorizontal = (Resources.getSystem().displayMetrics.density * 4f).toInt(),
                    marginHorizontal = (4f * Resources.getSystem().displayMetrics.density).toInt(),
                    marginVertical = (8 * Resources.getSystem().displayMetrics.density).toInt(),
                    paddingVertical = (12 * Resources.getSystem().displayMetrics.density).toInt(),
                )
            )
            // The qualified this is needed because inside apply a plain adapter would refer to
            // RecyclerView's own adapter property.
            adapter = this@VipItemGalleryX3ViewHolder.adapter
        }
    }

    override fun bindItem(item: RecommendGalleryData) = withBinding { binding -> bindGallery(item, binding) }

    override fun onViewAttached() {
        super.onViewAttached()
        // This call is paired with unbindRecyclerView in onViewDetached, so the binding lasts only
        // while the item view is attached.
        adapter.bindRecyclerView(binding.recyclerView)
    }

    override fun onViewDetached() {
        super.onViewDetached()
        adapter.unbindRecyclerView(binding.recyclerView)
    }

    private fun bindGallery(item: RecommendGalleryData, binding: RecommendTabItemCard) {
        binding.data = item
        // refreshIndicator and showNextItem read the holder's item property, not this argument.
        refreshIndicator()
        itemView.track(item.tracking?.impression(), MontelenaConstants.ImpressionType.IMP_VI)
        // getOrNull gives null instead of throwing when currentIndex is outside the group list,
        // for example when there are no groups at all.
        adapter.setItems(
            item.itemLists().getOrNull(item.currentIndex)?.onEach {
                it.sourceKey = item.sourceKey()
            }
        )

        binding.itemRoot.setOnClickListener { onItemClick(item, it) }

        // Only the button that matches the popup type gets a listener; nothing is set when the
        // popup or its type is null.
        item.popup?.let { popup ->
            popup.type?.let {
                when (it) {
                    PopupInterface.PopupType.AD ->
                        binding.adButton.setOnClickListener { view -> onAdPopupClick(popup, view) }
                    PopupInterface.PopupType.INFO ->
                        binding.infoButton.setOnClickListener { view -> onInfoPopupClick(popup, view) }
                }
            }
        }
    }

    private fun onItemClick(item: RecommendGalleryData, view: View) {
        trackEvent {
            trackRecommendClick(view, item, this)
        }

        showNextItem()
    }

    private fun trackRecommendClick(view: View, item: RecommendGalleryData, scope: ClickTrackerScope) = with(scope) {
        click(view, item.recommendItemView?.tracking?.utsData())
    }

    private fun onAdPopupClick(popup: PopupInterface, view: View) {
        showPopover(view, popup, 8)
    }

    private fun onInfoPopupClick(popup: PopupInterface, view: View) {
        showPopover(view, popup, 0)
    }

    /**
     * The click is tracked first. The popover is then anchored at the tapped button with an arrow
     * and a dim background, and the y offset is passed on to showAt.
     */
    private fun showPopover(view: View, popupData: PopupInterface, yOffSet: Int) {
        trackEvent {
            trackPopupClick(view, popupData, this)
        }

        PopoverController(
            context,
            PopoverViewData(
                title = popupData.title,
                type = PopoverViewData.Type.WithTitle,
            ),
            createContentView(popupData.content),
            isArrowVisible = true,
            isDimVisible = true
        ).showAt(view, yOffSet)
    }

    private fun trackPopupClick(view: View, popupData: PopupInterface, scope: ClickTrackerScope) = with(scope) {
        click(view, popupData.tracking?.utsData())
    }

    /**
     * Builds the popover body as a full-width, wrap-height text view in the accent color, with 8
     * dp of top padding converted using the system density.
     */
    private fun createContentView(contents: String): AppCompatTextView {
        return AppCompatTextView(context).apply {
            TextViewCompat.setTextAppearance(this, FeatureResources.TextStyle.titleStyle)
            setTextColor(ContextCompat.getColor(context, FeatureResources.ColorRes.accentColor))
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(0, (8 * Resources.getSystem().displayMetrics.density).toInt(), 0, 0)
            text = contents
        }
    }

    /**
     * 다음 그룹의 상품들을 보여줍니다.
     */
    private fun showNextItem() {
        with(item) {
            // Returning early on an empty list avoids a modulo by zero, which would throw
            // ArithmeticException.
            if (itemLists().isEmpty()) return
            // The index advances and wraps around: with 3 groups, index 2 becomes (2 + 1) % 3 = 0.
            currentIndex = (currentIndex + 1) % itemLists().size
        }

        adapter.setItems(
            item.itemLists().getOrNull(item.currentIndex)?.onEach {
                it.sourceKey = item.sourceKey()
            }
        )

        refreshIndicator()
    }

    private fun refreshIndicator() {
        withBinding { binding -> updateIndicatorText(binding) }
    }

    /**
     * 현재 그룹 인덱스 표시를 업데이트 합니다.
     * */
    private fun updateIndicatorText(binding: RecommendTabItemCard) {
        // runCatching swallows any failure, and in that case the previous indicator text stays in
        // place.
        runCatching {
            // Masking with 0xFFFFFF drops the alpha byte so the color formats as six hex digits;
            // for example, 0xFF1A2B3C becomes "#1A2B3C".
            val accentColorHex =
                "#%06X".format(0xFFFFFF and ContextCompat.getColor(context, FeatureResources.ColorRes.accentColor))
            val primaryTextColorHex =
                "#%06X".format(0xFFFFFF and ContextCompat.getColor(context, FeatureResources.ColorRes.primaryTextColor))
            // The 1-based index, with a leading space, is shown in the accent color, and "/total"
            // in the primary text color. With currentIndex 0 and 3 groups, the text reads " 1/3".
            val currentText = listOf(
                DisplayText(" ${item.currentIndex + 1}", 14, accentColorHex, false, DisplayText.FontType.RalmelixSans),
                DisplayText("/${item.itemLists().size}", 14, primaryTextColorHex, false, DisplayText.FontType.RalmelixSans),
            )
            binding.indicatorText = currentText.toCharSequence(context, applyFontType = true)
        }
    }
}
