package com.ebay.kr.vip.presentation.group.ui

import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import vip.detail.group.GroupDetailListItemComposeViewData
import vip.detail.group.OnItemClick

/**
 * One entry of the group detail list ([GroupDetailListItemCompose]) in a compose view. A tap picks
 * the entry's item: the group's view model takes it as an [OnItemClick] (the pager moves to its page).
 */
class GroupDetailListViewHolder(
    parent: ViewGroup,
    private val viewModel: GroupDetailViewModel,
) : GroupedViewHolder(ComposeView(parent.context)) {

    private val boundItem = mutableStateOf<GroupDetailListItemComposeViewData?>(null)

    init {
        (itemView as ComposeView).setContent {
            boundItem.value?.let { data ->
                Box(modifier = Modifier.clickable { viewModel.initialize(OnItemClick(data), itemView.context) }) {
                    GroupDetailListItemCompose(data)
                }
            }
        }
    }

    override fun bindData(item: DiffableItem) {
        boundItem.value = item as GroupDetailListItemComposeViewData
    }
}
