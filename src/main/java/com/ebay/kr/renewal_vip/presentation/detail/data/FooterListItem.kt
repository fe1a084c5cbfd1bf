package com.ebay.kr.renewal_vip.presentation.detail.data

import com.ebay.kr.mage.arch.list.ListItem

/** The last row of a list: the end space under its rows, for the page its [pageInfo] describes. */
data class FooterListItem(val pageInfo: Any? = null) : ListItem<FooterListItem>
