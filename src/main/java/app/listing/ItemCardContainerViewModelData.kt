package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.search.result.data.Footer
import com.ebay.kr.main.domain.search.result.data.Title
import com.google.gson.annotations.SerializedName

/**
 * Open so that a subclass can add a nested sub-container.
 */
open class ItemCardContainerViewModelData : ModelInfo() {

    @SerializedName("title")
    val title: Title? = null

    @SerializedName("itemCardList")
    val itemCardList: List<ItemCardSuperDealViewModelData>? = null

    @SerializedName("footer")
    val footer: TrackedLinkData? = null

    /** The footer's link ([footer]), which a click on the title card's second layout sends. */
    val trackedLinkData: TrackedLinkData?
        get() = footer

    /**
     * footer and footerContainer are separate JSON keys with different types.
     */
    @SerializedName("footerContainer")
    val footerContainer: Footer? = null

    /**
     * Accepts both "atracking" and "aTracking" as the key.
     */
    @SerializedName("atracking", alternate = ["aTracking"])
    val atracking: ATrackingData? = null

    /** The tracking data under the name the container's items read it. */
    val aTrackingData: ATrackingData?
        get() = atracking

    /** The container's cards ([itemCardList]), as the item group rows read them (getItems()). */
    val items: List<ItemCardSuperDealViewModelData>?
        get() = itemCardList

    /** The container's cards ([itemCardList]), as the recommended super deal row reads them (getCards()). */
    val cards: List<ItemCardSuperDealViewModelData>?
        get() = itemCardList
}
