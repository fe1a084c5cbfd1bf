/*
 * Shows a GroupDetailItem as a Compose recycler row. The row is marked selected when the
 * receiver's observed selected index equals the item's index. Taps are sent through bindItemEvent
 * as an ItemClick carrying the original item.
 */
package com.ebay.kr.vip.presentation.group.ui

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import com.ebay.kr.vip.presentation.group.ui.composable.GroupDetailColumnItem
import com.ebay.kr.vip.presentation.group.ui.composable.GroupDetailReceiver
import groupdetail.GroupDetailEvent
import groupdetail.GroupDetailItem

class GroupDetailListItemComposeViewHolder(parent: ViewGroup, override val receiver: GroupDetailReceiver) : MageRecyclerComposeViewHolder<GroupDetailItem>(parent) {

    @Composable
    override fun ItemComposable(item: GroupDetailItem) {
        // Starts as null until the LiveData emits, so no row shows as selected before the first
        // value arrives.
        val selectedIndexState = receiver.selectedIndex().observeAsState(null).value

        // Only a copy gets the selected flag, so the bound item is not changed and selection is
        // worked out again on every recomposition.
        GroupDetailColumnItem(
            item.copy(isSelected = selectedIndexState != null && selectedIndexState == item.index ),
            {
                // Item Click
                bindItemEvent(GroupDetailEvent.ItemClick(item))
            }
        )
    }
}
