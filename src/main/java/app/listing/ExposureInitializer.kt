package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiContainerData

/**
 * Builds the A-tracking exposure of a search result row from its data's tracking. A row without
 * tracking data has no exposure.
 */
object ExposureInitializer {
    fun create(item: CartRecommenderItem): AUTData? = item.aTrackingData?.exposure

    fun create(item: CarouselItemAdItem): AUTData? = item.data.atracking?.exposure

    fun create(item: RelatedKeywordItem): AUTData? = item.data?.aTrackingData?.exposure

    fun create(item: ItemCardContainerListItem): AUTData? = item.data?.aTracking?.exposure

    fun create(data: ItemCardGeneralViewModelData): AUTData? = data.aTracking?.exposure

    fun create(container: ItemCardSelectiContainerData): AUTData? = container.aTrackingData?.exposure
}
