package com.ebay.kr.lorriza.corner.data

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The row the event and best menus show when their items fail to load: the message, and whether
 * the retry button shows (it does unless the caller turns it off).
 */
data class ErrorItem(
    val message: String?,
    val isRetryVisible: Boolean = true,
) : ListItem<ErrorItem>
