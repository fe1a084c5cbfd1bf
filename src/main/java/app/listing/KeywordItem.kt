package app.listing

/**
 * A keyword card's data as its click reads it (the search header's keyword image card and recent
 * keyword rows pass their banner data, [BannerViewModelData]): the ad's ATS log and the link the
 * click tracks and sends.
 */
interface KeywordItem {
    val atsLog: AtsLogData?

    fun getTrackedLink(): TrackedLinkData?
}
