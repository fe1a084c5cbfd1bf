package com.ebay.kr.vip.presentation.group.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder

/**
 * A grouped-list row drawn by Compose: [content] draws the bound item in the row's [ComposeView],
 * and each bind recomposes it with the new item. Nothing is drawn before the first bind.
 */
class AppComposeViewHolder(
    view: ComposeView,
    private val content: @Composable (DiffableItem) -> Unit,
) : GroupedViewHolder(view) {

    private val boundItem = mutableStateOf<DiffableItem?>(null)

    init {
        view.setContent {
            boundItem.value?.let { content(it) }
        }
    }

    override fun bindData(item: DiffableItem) {
        boundItem.value = item
    }
}
