package com.ebay.kr.vip.presentation.group.ui

/** A thumbnail row of the group detail's list: the group's related item ([vip.detail.group.GroupItemListItem]). */
typealias GroupThumbnailItem = vip.detail.group.GroupItemListItem
