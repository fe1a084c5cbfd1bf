package app.listing

import com.google.gson.annotations.SerializedName

/**
 * Either part may be absent. Both default to null.
 */
data class ItemCardWithCatalogContainerDataResponse(
    @SerializedName("impLog") val impLog: ImpLogData? = null,
    @SerializedName("data") val data: ItemCardWithCatalogContainerData? = null,
) {
    /** The catalog cards of the container; none when it is absent. */
    val items: List<ItemCardWithCatalog>
        get() = data?.itemCardList.orEmpty()
}
