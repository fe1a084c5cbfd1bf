package app.shop.viewdata

import app.diff2.DiffableItem

/**
 * A notice block of the item page (trade rules, general notices) that the detail list diffs.
 */
interface NoticeInfo : DiffableItem
