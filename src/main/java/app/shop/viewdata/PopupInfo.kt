package app.shop.viewdata

/**
 * A popover of the item page (a title, its content and the tracking of its opening) that a
 * section's info icon opens.
 */
interface PopupInfo
