package exposure

/**
 * An item of a list whose exposures are reported with the list's key data
 * (ArrayListForExposureListItem); a grid reorders such items by their span (SpanSizeProvider).
 */
interface ExposureListItem
