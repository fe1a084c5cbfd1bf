package app.listing

import app.common.BaseExposableItem
import app.diff2.DiffableItem

data class ItemCardContainerListItem(
    @JvmField
    val data: ItemCardSuperDealViewModelData?,
) : BaseExposableItem(), DiffableItem {

    override fun isItemsSame(other: Any?) =
        this == other as ItemCardContainerListItem
    /**
     * Always false, so the diff treats a matched item as changed and rebinds it.
     */
    override fun isContentsSame(other: Any?) = false
    /**
     * Built on first access, from this instance.
     */
    override val exposure by lazy { ExposureInitializer.create(this) }

    /** The card's data ([data]) as the general item card holder binds it. */
    @JvmField
    val itemCardGeneralViewModelData: com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData? = data
}
