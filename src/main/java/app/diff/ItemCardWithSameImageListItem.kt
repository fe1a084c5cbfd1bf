package app.diff

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import app.diff2.DiffableItem
import tracking.ExposureItem

data class ItemCardWithSameImageListItem(
    val data: ItemCardWithSameImage,
    val index: Int,
    val optionExpandedList: ArrayList<Boolean>
) : ExposureItem(), DiffableItem {

    /** The card pair ([data]), as the same-image card holder reads it. */
    val itemCard: ItemCardWithSameImage
        get() = data

    /** Which option groups are open ([optionExpandedList]), by group index. */
    val expandedStates: ArrayList<Boolean>
        get() = optionExpandedList

    /**
     * Comes from the card's link tracking; null if any step along the chain is missing.
     */
    override fun getExposure(): AUTData? {
        return data.itemCard.linkInfo?.link?.aTrackingData?.exposure
    }

    /**
     * index and optionExpandedList are ignored here; only the card pair is compared.
     */
    override fun isContentsSame(other: Any): Boolean {
        other as ItemCardWithSameImageListItem
        return data == other.data
    }

    // Items are the same card when their item numbers match
    override fun isItemsSame(other: Any): Boolean {
        other as ItemCardWithSameImageListItem
        return data.itemCard.itemNo == other.data.itemCard.itemNo
    }
}
