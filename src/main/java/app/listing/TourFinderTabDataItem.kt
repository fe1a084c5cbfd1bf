/*
 * Derives display values for one tour finder tab from its data and position; all are fixed at
 * construction except moreLink, which reads the data each time.
 */
package app.listing

import com.ebay.kr.main.domain.search.result.data.TourFinderItem.TourFinderTabDataItem.RegionType
import util.AppUtils

data class TourFinderTabDataItem(
    val tabIndex: Int,
    val data: TourFinderTabData
) {
    val regionType = run {
        // Takes the first RegionType whose value matches data.regionType; with no match it falls
        // back by position, so tabIndex 1 gives DOMESTIC and tabIndex 2 gives null.
        var result: RegionType? = null
        RegionType.values().forEach {
            if (result == null && it.value == data.regionType)
                result = it
        }
        if (result == null) {
           result = when (tabIndex) {
                0 -> RegionType.OVERSEAS
                1 -> RegionType.DOMESTIC
                else -> null
            }
        }
        result
    }
    /**
     * Both are false when regionType is null.
     */
    val isOverseas = RegionType.OVERSEAS == regionType
    val isDomestic = RegionType.DOMESTIC == regionType

    val regionName = data.city?.altText ?: ""

    /** The accommodation-type row's link ([TourFinderTabData.moreLink]), as the tab card's click router reads it. */
    val moreLink: TrackedLinkData?
        get() = data.moreLink
    val hasFirstLink = AppUtils.isNotNullOrEmpty(data.city?.text)
    val hasSecondLink = AppUtils.isNotNullOrEmpty(data.checkInDate?.text)
    /**
     * Missing parts become empty, so with no date and no day the path is ".".
     */
    val firstPath = (data.checkInDate?.text ?: "") + "." + (data.checkInDay ?: "")
    val hasThirdLink = AppUtils.isNotNullOrEmpty(data.checkOutDate?.text)
    val secondPath = (data.checkOutDate?.text ?: "") + "." + (data.checkOutDay ?: "")

    /**
     * Only overseas tabs take the first type's name; for other tabs firstChildName is empty.
     */
    val firstChild = if (RegionType.OVERSEAS == regionType)
        data.typeList?.firstOrNull()?.name
    else null
    val firstChildName = firstChild?.text ?: ""
}
