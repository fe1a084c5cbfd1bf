package app.shop.viewdata

import app.model.ImageInfo
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.presentation.detail.data.RelatedItemsResponse

/**
 * The title row that heads an item page's related-items module, followed by its item rows
 * (ContentViewHolder binds it as the module's head: intro image, title and the module tracking).
 */
data class RelatedItemsTitleItem(
    val introImage: ImageInfo?,
    val title: List<DisplayText>?,
    val tracking: RelatedItemsResponse.RelatedItemsModuleTracking?,
    val aTracking: RelatedItemsResponse.RelatedItemsModuleATracking?
) : viewdata.RelatedItemsModule(title, introImage, tracking)
