package viewdata

/**
 * A row at the head of the item page's list that the page matches by this type
 * (SectionItemPredicate kind 3) and gives to its top-ad holder (VipDetailIntentViewHolder): the
 * top ad banner row, [TopAdModel].
 */
interface DetailHeaderData : IntentItem
