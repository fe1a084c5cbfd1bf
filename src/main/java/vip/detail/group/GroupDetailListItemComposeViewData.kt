/*
 * UI state for one group detail row: related item, position, thumbnail label and selection.
 */
package vip.detail.group

import com.ebay.kr.vip.presentation.detail.data.RelatedItem
import plugin.UiStateItem

data class GroupDetailListItemComposeViewData(
    val relatedItem: RelatedItem,
    val index: Int,
    val thumbnailNumText: String,
    val isSelected: Boolean,
) : UiStateItem()
