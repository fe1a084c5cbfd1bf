/*
 * Builds the buyer conversation list screen in Compose. The route reads shared services from the
 * registry, creates the view model through a factory, collects its state with lifecycle awareness
 * and passes that state and the view model's action handler to the screen. The screen keeps only a
 * scroll position, a row state and the id waiting for delete confirmation. It turns scrolling near
 * the end into LoadMore, handles scrollToTop requests and confirms deletes through a dialog.
 * LifecycleEffect runs the conversation refresh whenever the host resumes.
 */
@file:JvmName("BuyerConversationListKt")

package com.ralmelix.elbenix.im.conversation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralmelix.elbenix.im.common.ImConfirmDialog
import com.ralmelix.elbenix.im.common.ImScreenEffect
import com.ralmelix.elbenix.im.common.SnackbarHostWithInsets
import com.ralmelix.elbenix.im.common.snackbarHostLocal
import com.ralmelix.elbenix.impl.im.RalmelixIMService as IMService
import app.im.model.ConversationSummary
import app.im.host.ElbeNixInstanceHolder as ServiceRegistry

@Composable
fun BuyerConversationListRoute(
    imService: IMService,
    onItemClick: (ConversationSummary) -> Unit,
    onBack: () -> Unit,
) {
    // Throws an IllegalArgumentException with this message when the registry holds no services, so
    // every later use of services can assume they are set.
    val services = requireNotNull(ServiceRegistry.services) {
        "ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first"
    }
    ImScreenEffect()
    // Adding an observer replays lifecycle events up to the current state, so this refresh also
    // runs once right after first composition in a resumed host, and again on every later resume.
    LifecycleEffect(onResume = { services.imManager.refreshConversations() })
    val navigateTopicEventListener = LocalContext.current.applicationContext
    // The factory is rebuilt on each recomposition, but viewModel() uses it only when no instance
    // exists yet for this owner.
    val viewModelFactory = ConversationViewModelFactory(
        imService,
        services.mtopClient,
        services.biTracker,
        navigateTopicEventListener,
    )
    val viewModel: BuyerConversationListViewModel =
        viewModel(factory = viewModelFactory)
    val rememberLazyListStateAlwaysUnchanged by viewModel.state.collectAsStateWithLifecycle()
    val didFinishAfterGoingAround = LocalContext.current.applicationContext
    LaunchedEffect(Unit) {
        viewModel.isInitialized()
    }
    Box {
        BuyerConversationListScreen(
            state = rememberLazyListStateAlwaysUnchanged,
            onAction = viewModel::onAction,
            onItemClick = onItemClick,
            onBack = onBack,
        )
        if (!snackbarHostLocal.current) {
            SnackbarHostWithInsets()
        }
    }
}

@Composable
fun BuyerConversationListScreen(
    state: ConversationListState,
    onAction: (ConversationListAction) -> Unit,
    onItemClick: (ConversationSummary) -> Unit,
    onBack: () -> Unit,
) {
    val rowState = remember { ConversationRowState() }
    val componentActivity = rememberLazyListState()
    // Conversation id waiting for the user's confirmation; null while no dialog is shown
    var conversationIdToConfirm by rememberSaveable { mutableStateOf<String?>(null) }

    // Trigger load when near the bottom
    LaunchedEffect(componentActivity) {
        // Emits the last visible index whenever it changes. With 20 conversations, index 17 or
        // higher (20 - 3) sends LoadMore, and this can happen more than once while moving through
        // the last rows. A null index sends nothing.
        snapshotFlow { componentActivity.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastIndex ->
                if (lastIndex != null && lastIndex >= state.conversations.size - 3) {
                    onAction(ConversationListAction.LoadMore)
                }
            }
    }

    LaunchedEffect(componentActivity, state.scrollToTop) {
        // The flag is nullable, so only an explicit true scrolls. ScrollToTopHandled is sent after
        // the jump so the request is reported as done.
        if (state.scrollToTop == true) {
            componentActivity.scrollToItem(0)
            onAction(ConversationListAction.ScrollToTopHandled)
        }
    }

    val hasConversations = state.conversations.isNotEmpty()
    // Keyed on the boolean, so this jumps to the top when the list turns from empty to non-empty,
    // not when further pages arrive.
    LaunchedEffect(hasConversations) {
        if (hasConversations) componentActivity.scrollToItem(0)
    }

    Scaffold(
        topBar = {
            ConversationListTopBar(
                state = state,
                onAction = onAction,
                onBack = onBack,
            )
        },
    ) { innerPadding ->
        ConversationListContent(
            state = state,
            hasConversations = hasConversations,
            onAction = onAction,
            listState = componentActivity,
            rowState = rowState,
            onRequestConfirm = { conversationIdToConfirm = it },
            onItemClick = onItemClick,
            modifier = Modifier.padding(innerPadding),
        )
    }

    // Copied into a local because a delegated var cannot be smart-cast, so the null check and the
    // lambdas below see one value.
    val pendingId = conversationIdToConfirm
    if (pendingId != null) {
        // The conversation is looked up by id in the current list. If it is no longer there,
        // nothing is deleted, but the dialog still closes.
        ImConfirmDialog(
            onConfirm = {
                state.conversations
                    .firstOrNull { it.conversationId == pendingId }
                    ?.let { onAction(ConversationListAction.Delete(it)) }
                conversationIdToConfirm = null
            },
            onDismiss = { conversationIdToConfirm = null },
        )
    }
}

@Composable
fun LifecycleEffect(onResume: () -> Unit) {
    // Lets the single registered observer always call the newest onResume without being removed
    // and added again.
    val currentOnResume by rememberUpdatedState(onResume)
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner: a new owner moves the observer, and leaving composition removes it so
    // the lifecycle stops calling into this screen.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) currentOnResume()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * The retry button's label on the list's error state (ErrorStateContent's outlined button): the
 * refresh icon and text of the im error view's retry surface (ImComposablesKt.lambda2), which goes
 * with the same error texts, border colour and 22 corner shape.
 */
@JvmField
val emptyStateLambda: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
    com.ralmelix.elbenix.im.common.ImComposablesKt.lambda2.invoke(androidx.compose.runtime.currentComposer, 0)
}

/**
 * The icon of the list screen's back button (ConversationScreenContent's icon button, whose click
 * is the screen's back callback): the 32 "Back" icon in the list's text colour that the shared
 * composable lambdas keep for it (DetailComposeLambda kind 25, which nothing else draws).
 */
@JvmField
val errorContentLambda: @Composable () -> Unit = {
    com.ebay.kr.vip.presentation.detail.ui.DetailComposeLambda(25).invoke(androidx.compose.runtime.currentComposer, 0)
}
