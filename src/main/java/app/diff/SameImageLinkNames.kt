package app.diff

import app.listing.CommonItemInfo
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import app.listing.TrackedLinkData
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

// The same-image card's link tracking under the names ItemCardWithSameImageListItem reads it by:
// the card's common info, its item link and that link's tracking (as the item click reads
// `commonItemInfo.item.aTracking`).

/** The item card's common info ([ItemCardGeneralViewModelData.commonItemInfo]). */
internal val ItemCardGeneralViewModelData.linkInfo: CommonItemInfo?
    get() = commonItemInfo

/** The item's link with its tracking ([CommonItemInfo.item]). */
internal val CommonItemInfo.link: TrackedLinkData?
    get() = item

/** The link's tracking ([TrackedLinkData.aTracking]). */
internal val TrackedLinkData.aTrackingData: ATrackingData?
    get() = aTracking
