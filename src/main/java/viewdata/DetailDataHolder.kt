package viewdata

/**
 * The tracking a module of the item page carries for its rows (the related-items module's
 * RelatedItemsResponse.RelatedItemsModuleTracking, whose impression ContentViewHolder sends).
 */
interface DetailDataHolder
