package app.entity

/**
 * A coloured badge row of an item's additional information; clicking it runs its action. Its data
 * is the entry's exposure source (the same object the primary click hands on).
 */
typealias ColorBadgeData = ExposureSource
