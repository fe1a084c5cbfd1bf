package viewdata

/**
 * A row at the foot of the item page's list that the page matches by this type
 * (SectionItemPredicate kind 11) and gives to its image list holder (ClickTrackingViewHolder,
 * which binds an [ImageListData]): the item's divided detail images.
 */
interface DetailFooterData
