package app.listing

/** A sort option of a result list (the same JSON as the header's sort list, [SortData]). */
typealias SortType = SortData
