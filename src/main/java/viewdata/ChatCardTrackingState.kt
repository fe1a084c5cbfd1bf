package viewdata

/**
 * One tab of an item page's tab module: its type, title, count and tracking.
 */
interface ChatCardTrackingState
