/*
 * Shows one page of a paged gallery of product cards in a three-column grid, with a
 * "current/total" page label, a next-page button that cycles through the pages, and an info or ad
 * popover. bindItem sets the binding data, shows the page at item.currentPage, records the
 * impression and wires the buttons. showNextItem writes the new page index back into the bound
 * GalleryItem, so a later bindItem reopens that page, and then swaps the adapter's items and
 * redraws the label. onAttach and onDetach pass lifecycle events on to the nested adapter's view
 * holders.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemGalleryBinding
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ThumbnailObjectInterface
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.CardItem
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.GalleryItem
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.PopupInterface
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.ADItemCardViewHolder
import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.util.sendTracking
import com.ralmelix.gds.component.PopoverView
import com.ralmelix.gds.component.model.PopoverViewData
import com.ralmelix.gds.component.model.ThumbnailViewData
import app.search.holder2.SpacingDecoration
import intent.IntentSender

class VipItemGalleryX3ViewHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
    cartClickListener: ((View, ThumbnailObjectInterface.ActionButton) -> Unit)? = null
) : TrackingViewHolder<GalleryItem, ItemGalleryBinding>(
    ItemGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner,
    intentSender
) {

    /**
     * Nested grid adapter with one mapper: entries that are CardItem become ADItemCardViewHolder
     * cells filling their column width. The name style is read once, when this holder is built.
     */
    private val itemAdapter = run {
        val viewHolderFactory = ViewHolderFactory()
        val nameStyle = AppResources.style.itemCardName
        viewHolderFactory.addMapper(
            viewHolderFactory.Mapper(
                ADItemCardViewHolder::class,
                { it is CardItem },
                { parent ->
                    ADItemCardViewHolder(
                        parent = parent,
                        size = ThumbnailViewData.Size.fillWidth,
                        nameStyle = nameStyle,
                        lifecycleOwner = lifecycleOwner,
                        intentSender = intentSender,
                        cartClickListener = cartClickListener
                    )
                }
            )
        )
        MageAdapter(viewHolderFactory)
    }

    init {
        with(binding.recyclerView) {
            // With no item animator, a page swap replaces the cells without change animations.
            itemAnimator = null
            // Spacing values are dp converted with the system density and truncated by toInt. At
            // density 2.75, the 4 dp gaps become 11 px, the 12 dp top becomes 33 px and the 8 dp
            // bottom becomes 22 px.
            addItemDecoration(
                SpacingDecoration(
                    3,
                    horizontalSpacing = (4 * Resources.getSystem().displayMetrics.density).toInt(),
                    verticalSpacing = (4 * Resources.getSystem().displayMetrics.density).toInt(),
                    topSpacing = (12 * Resources.getSystem().displayMetrics.density).toInt(),
                    bottomSpacing = (8 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
            adapter = itemAdapter
        }
    }

    override fun onAttach() {
        super.onAttach()
        // Forwards attach events to the cards in the nested list, which this holder's own
        // lifecycle does not reach.
        itemAdapter.postAttachedCallbacks(binding.recyclerView)
    }

    override fun onDetach() {
        super.onDetach()
        // Detaches every nested card holder along with this one.
        itemAdapter.detachAllViewHolders(binding.recyclerView)
    }

    override fun bindItem(item: GalleryItem) = execute {

        it.setData(item)

        refreshPageText()

        ImpressionTracker.addImpression(
            itemView,
            item.tracking?.impressionData,
            MontelenaConstants.ImpressionType.IMP_VI
        )

        // getOrNull gives null when currentPage is outside pageItems instead of throwing. Before
        // display, each card on the page gets the gallery's atrackData written into it.
        itemAdapter.setItems(
            item.pageItems.getOrNull(item.currentPage)?.apply {
                forEach { it.atrackData = item.atrackData }
            }
        )

        // Sends the recommend click tracking, then advances one page.
        it.nextPageButton.setOnClickListener {
            it.sendTracking(item.recommendItemView?.tracking?.clickData)
            showNextItem()
        }

        // Only one button gets a listener, chosen by the popup type: INFO uses the info button
        // with a 0 offset, AD uses the ad button with an 8 offset. Any other type wires neither
        // button.
        item.popup?.let { popupData ->
            when (popupData.type) {
                PopupInterface.PopupType.INFO -> {
                    it.infoButton.setOnClickListener { view -> showPopup(view, popupData, 0) }
                }

                PopupInterface.PopupType.AD -> {
                    it.adButton.setOnClickListener { view -> showPopup(view, popupData, 8) }
                }

                else -> {}
            }
        }
    }

    /**
     * Sends the popup's click tracking, then shows a closable, dimmed popover with a title,
     * anchored to the tapped view at the given vertical offset.
     */
    private fun showPopup(view: View, popupData: PopupInterface, yOffSet: Int) {
        view.sendTracking(popupData.tracking?.clickData)
        PopoverView(
            context = context,
            popoverViewData = PopoverViewData(
                type = PopoverViewData.Type.WithTitle,
                title = popupData.title
            ),
            contentView = createContentView(popupData.content),
            closable = true,
            dimBackground = true
        ).show(view, yOffSet)
    }

    /**
     * Builds the popover body as a full-width text view in the content style and color.
     */
    private fun createContentView(contents: String): AppCompatTextView {
        return AppCompatTextView(context).apply {
            TextViewCompat.setTextAppearance(this, AppResources.style.popoverContent)
            setTextColor(ContextCompat.getColor(context, AppResources.color.contentText))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 8 dp top padding separates the body from the popover title.
            setPadding(0, (8 * Resources.getSystem().displayMetrics.density).toInt(), 0, 0)
            text = contents
        }
    }

    /**
     * The modulo wraps the index back to the first page: with 3 pages, index 2 becomes (2 + 1) % 3
     * = 0.
     */
    private fun showNextItem() {
        // Advance to the next page, wrapping around to the first one
        item.currentPage = (item.currentPage + 1) % item.pageItems.size

        // Pages other than the one shown at bind time have not had atrackData written yet, so it
        // is applied here before display.
        val nextItems = item.pageItems.getOrNull(item.currentPage)
        nextItems?.apply {
            forEach { it.atrackData = item.atrackData }
        }

        itemAdapter.setItems(nextItems)

        refreshPageText()
    }

    private fun refreshPageText() = execute {
        // Any failure while building the label is caught by runCatching, so the previous text
        // stays in place.
        runCatching {
            // The alpha byte is masked off to form a #RRGGBB string: 0xFF333333 and 0xFFFFFF gives
            // "#333333".
            val pageColor =
                String.format(
                    "#%06X",
                    ContextCompat.getColor(
                        context,
                        AppResources.color.contentText
                    ) and 0xFFFFFF
                )
            val totalCountColor =
                String.format(
                    "#%06X",
                    ContextCompat.getColor(
                        context,
                        AppResources.color.pageTotalText
                    ) and 0xFFFFFF
                )
            // Two 14-size spans in separate colors: with currentPage 1 and 5 pages the label reads
            // " 2" then "/5".
            it.setPageText(
                listOf(
                    DisplayText(
                        " " + (item.currentPage + 1),
                        14,
                        pageColor,
                        false,
                        DisplayText.FontType.RalmelixSans
                    ),
                    DisplayText(
                        "/" + item.pageItems.size,
                        14,
                        totalCountColor,
                        false,
                        DisplayText.FontType.RalmelixSans
                    )
                ).toCharSequence(context, applyFontType = true)
            )
        }
    }
}
