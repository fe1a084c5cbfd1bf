package viewdata

/** A row of the group detail's list as its pages read it: the related item and its place ([vip.detail.group.GroupItemListItem]). */
typealias GroupItemViewData = vip.detail.group.GroupItemListItem
