package com.ralmelix.elbenix.im.conversation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.im.model.ConversationSummary

/**
 * The conversation list below the top bar, as BuyerConversationListScreen calls it: the list's
 * content is ConversationContent (pull to refresh, notices, rows with swipe to delete). The padding
 * comes in [modifier], so the content gets no padding of its own. A row's delete action writes the
 * conversation id into a state; that id is handed to [onRequestConfirm] and the state cleared, so the
 * screen's confirmation dialog asks before anything is deleted.
 */
@Composable
fun ConversationListContent(
    state: ConversationListState,
    hasConversations: Boolean,
    onAction: (ConversationListAction) -> Unit,
    listState: LazyListState,
    rowState: ConversationRowState,
    onRequestConfirm: (String) -> Unit,
    onItemClick: (ConversationSummary) -> Unit,
    modifier: Modifier = Modifier,
) {
    val pendingDeleteId = remember { mutableStateOf<String?>(null) }
    val requestedId = pendingDeleteId.value
    LaunchedEffect(requestedId) {
        if (requestedId != null) {
            onRequestConfirm(requestedId)
            pendingDeleteId.value = null
        }
    }
    val content = ConversationContent(state, hasConversations, onAction, listState, rowState, pendingDeleteId, onItemClick)
    Box(modifier) {
        content.invoke(PaddingValues(0.dp), currentComposer, 0)
    }
}
