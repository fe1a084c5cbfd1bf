package listing

/** A grouping tab's click tracking, the second of each `GroupingItemViewData.tabList` pair. */
typealias ItemTracking = app.listing.TrackedLinkData
