package promotion

import app.compose.DealTitleUiData
import app.itemcard2.ItemCardData

/**
 * Every part defaults to null, so any subset may be supplied.
 */
data class HomeDealListItemData(
    val itemCardDataV2: ItemCardData? = null,
    val relatedItems: RelatedItems? = null,
    val bottomListType: UploadResult? = null,
    val dealTitleUiData: DealTitleUiData? = null,
)
