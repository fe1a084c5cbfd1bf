/*
 * Maps the related-items module of an item page from JSON through Gson and turns it into display
 * rows for a list. createDisplayItems builds those rows in a fixed order: a title row, then item
 * rows whose type follows displayType, then a full-view button row when fullView is present. The
 * nested classes hold the module's full-view button and its tracking and A-tracking.
 */
package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName
import app.model.ImageInfo
import app.model.OpenCloseTracking
import app.shop.viewdata.ButtonTextState
import app.shop.viewdata.DividedGridItem
import app.shop.viewdata.DividedSingleItem
import app.shop.viewdata.SyroTroAlarmFragmentBinding
import app.shop.viewdata.ItemBindingBase
import app.shop.viewdata.ItemResponseHeader
import app.shop.viewdata.ModuleImpressionTracking
import app.shop.viewdata.OptionState
import app.shop.viewdata.RelatedItemsTitleItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class RelatedItemsResponse(
    @SerializedName("displayType") val displayType: RelatedItemDisplayType,
    @SerializedName("introImage") val introImage: ImageInfo?,
    @SerializedName("minimumDisplayNum") val minimumDisplayNum: Int,
    @SerializedName("title") val title: List<DisplayText>?,
    @SerializedName("relatedItems") val relatedItems: List<RelatedItem>?,
    @SerializedName("fullView") val fullView: RelatedItemFullView?,
    @SerializedName("tracking") val tracking: RelatedItemsModuleTracking?,
    @SerializedName("aTracking") val aTracking: RelatedItemsModuleATracking?
) {
    /**
     * Returns the rows in this order: the title, at most minimumDisplayNum item rows, then the
     * full-view row. The title row is always added, even when relatedItems is null or empty.
     */
    fun createDisplayItems(style: ThumbnailObjectInterface.ThumbnailStyle): List<Any> {
        val binding = mutableListOf<Any>()

        binding.add(RelatedItemsTitleItem(introImage, title, tracking, aTracking))
        // The when is used as an expression, so it must cover every RelatedItemDisplayType value.
        // Each value picks one row class for every item.
        displayType?.let { type ->
            val items: List<ItemBindingBase>? = relatedItems?.mapIndexed { index, item ->
                when(type) {
                    // The index passed to each row is the item's place in the whole relatedItems
                    // list. Only LIST rows also receive fullView.
                    RelatedItemDisplayType.LIST -> OptionState(item, index, type, style, fullView)
                    RelatedItemDisplayType.DIVIDED_2, RelatedItemDisplayType.DIVIDED_3 -> DividedGridItem(item, index, type, style)
                    RelatedItemDisplayType.DIVIDED_1 -> DividedSingleItem(item, index, type, style)
                }
            }
            // Only the first minimumDisplayNum items are shown; the last shown one is marked.
            items?.take(minimumDisplayNum)?.let {
                // Only the last kept row gets marginBottom. For example, with 5 items and
                // minimumDisplayNum 3, rows 0 to 2 are added and row 2 is marked. With no items,
                // nothing is added or marked. A negative minimumDisplayNum makes take throw
                // IllegalArgumentException.
                it.lastOrNull()?.apply {
                    marginBottom = true
                }
                binding.addAll(it)
            }
       }

        // The full-view row gets the size of the whole list (0 when relatedItems is null) along
        // with minimumDisplayNum. For example, it gets 5 and 3 when 5 items come back but only 3
        // rows are shown.
        val full = fullView?.let {
            SyroTroAlarmFragmentBinding(
                it,
                displayType,
                minimumDisplayNum,
                relatedItems?.size ?: 0
            )
        }
        full?.let {
            binding.add(it)
        }
        // Returns a read-only copy, so the mutable builder list never leaves this method.
        return binding.toList()
    }

    /**
     * The full-view button: its label and its open and close tracking.
     */
    data class RelatedItemFullView(
        @SerializedName("text") override val text: String?,
        @SerializedName("tracking") val tracking: OpenCloseTracking?
    ) : ButtonTextState

    /**
     * The module's tracking: its impression, plus the tracking for opening and folding the detail
     * view.
     */
    data class RelatedItemsModuleTracking(
        @SerializedName("imp_vi") override val imp_vi: UTSTrackingDataV2?,
        @SerializedName("detailView") val detailView: OpenCloseTracking?,
        @SerializedName("detailFold") val detailFold: OpenCloseTracking?
    ) : ModuleImpressionTracking, viewdata.DetailDataHolder {
        /** [imp_vi], the module's impression (ContentViewHolder sends it on each bind). */
        val impVi: UTSTrackingDataV2?
            get() = imp_vi
    }

    /** The group detail screen's header: its close button (with the button's tracking). */
    data class GroupHeader(
        @SerializedName("closeButton") val closeButton: CloseButton?,
    ) : holder.DetailDataHolder {
        data class CloseButton(
            @SerializedName("tracking") val tracking: com.ebay.kr.vip.data.ANNATrackingObject?,
        )
    }

    /**
     * The module-level A-tracking for the item page and the see-more action.
     */
    data class RelatedItemsModuleATracking(
        @SerializedName("pdp") override val pdp: ATrackingData?,
        @SerializedName("seeMore") override val seeMore: ATrackingData?
    ) : ItemResponseHeader
}
