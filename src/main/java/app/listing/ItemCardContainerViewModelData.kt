package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.search.result.data.Footer
import com.ebay.kr.main.domain.search.result.data.Title
import json.JsonField

/**
 * Open so that a subclass can add a nested sub-container.
 */
open class ItemCardContainerViewModelData : ModelInfo() {

    @JsonField("title")
    val title: Title? = null

    @JsonField("itemCardList")
    val itemCardList: List<ItemCardSuperDealViewModelData>? = null

    @JsonField("footer")
    val footer: TrackedLinkData? = null

    /**
     * footer and footerContainer are separate JSON keys with different types.
     */
    @JsonField("footerContainer")
    val footerContainer: Footer? = null

    /**
     * Accepts both "atracking" and "aTracking" as the key.
     */
    @JsonField("atracking", alternate = ["aTracking"])
    val atracking: ATrackingData? = null
}
