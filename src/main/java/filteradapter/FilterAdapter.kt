package filteradapter

/** The search filter lists' adapter (the mini filter's list is a GroupedAdapter). */
typealias FilterAdapter = app.diff2.GroupedAdapter
