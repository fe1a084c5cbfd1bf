/*
 * One home deal list entry; every part defaults to null, so callers set only what they have.
 */
package promotion

import app.compose.DealTitleUiData
import app.itemcard2.ItemCardData

data class HomeDealListItemData(
    @JvmField
    val itemCardDataV2: ItemCardData? = null,
    @JvmField
    val relatedItems: RelatedItems? = null,
    @JvmField
    val bottomListType: UploadResult? = null,
    @JvmField
    val dealTitleUiData: DealTitleUiData? = null,
)
