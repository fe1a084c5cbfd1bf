package com.ralmelix.elbenix.im.conversation

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import designsystem.GdsColors
import com.ralmelix.elbenix.im.message.detail.TitleTextStyle

/**
 * The conversation list's top bar (BuyerConversationListScreen's Scaffold): back, and the title
 * "채팅" (chat, the name the IM notifications carry too), over a thin divider, as the chat screen's
 * top bar (MessageDetailTopBar) is drawn. The screen hands its [state] and [onAction]; the bar
 * itself sends no action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationListTopBar(
    state: ConversationListState,
    onAction: (ConversationListAction) -> Unit,
    onBack: () -> Unit,
) {
    Column {
        TopAppBar(
            title = { Text(text = "채팅", style = TitleTextStyle, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
            expandedHeight = 56.dp,
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White),
        )
        HorizontalDivider(thickness = 1.dp, color = GdsColors.Divider)
    }
}

/**
 * The chat screens' app bar row by itself (material3 TopAppBar, the bar ConversationListTopBar
 * draws): the title "채팅" and [navigationIcon] (the back button), 56 dp high on white. The chat
 * screen's compiled content lambda (ComposeContentLambda2 kind 28) draws its divider after it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationTopAppBar(navigationIcon: @Composable () -> Any?) {
    TopAppBar(
        title = { Text(text = "채팅", style = TitleTextStyle, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        navigationIcon = { navigationIcon() },
        expandedHeight = 56.dp,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White),
    )
}
