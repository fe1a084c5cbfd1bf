package app.entity

/** A coloured badge row of an item's additional information; clicking it runs its action. */
interface ColorBadgeData
