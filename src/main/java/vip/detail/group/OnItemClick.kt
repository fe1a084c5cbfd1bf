/*
 * Component action carrying one group detail row's state.
 */
package vip.detail.group

import plugin.ComponentAction

data class OnItemClick(
    val state: GroupDetailListItemComposeViewData
) : ComponentAction
