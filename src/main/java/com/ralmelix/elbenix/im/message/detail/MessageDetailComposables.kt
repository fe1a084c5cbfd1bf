/*
 * Builds the buyer chat screen in Compose and routes each entry to one of three states: the live
 * conversation, an inert error layout, or a waiting layout while the partner is looked up from an
 * order or item id. Once a room or partner id is known, BuyerMessageDetailContent creates
 * MessageDetailViewModel from the services in ServiceHolder, collects its state, starts it once
 * and passes state, actions and navigation callbacks to BuyerMessageDetailScreen. MessageItem
 * draws each message by its render model type and registers the built-in card renderers the first
 * time a card appears. ServiceHolder.services must be set before any entry composable runs, or
 * requireNotNull throws IllegalArgumentException with the install message.
 */
package com.ralmelix.elbenix.im.message.detail

import android.app.Activity
import android.content.Context
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import cardrender.CardRendererRegistry
import cardrender.CardRenderers
import cardtype.CardTypeResolver
import app.chat.render.AnswerRenderModel
import app.chat.render.CardRenderModel
import app.chat.render.MessageRender
import app.chat.render.CtaRenderModel
import app.chat.render.InteractionRenderModel
import app.chat.render.RenderRegistry
import app.chat.render.SystemRenderModel
import com.ralmelix.elbenix.compat.common.LocalIsEmbedded
import com.ralmelix.elbenix.compat.common.LocalIsGlobal
import com.ralmelix.elbenix.im.common.ScreenTitle
import com.ralmelix.elbenix.im.message.detail.bubble.AnswerBubble
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleText
import com.ralmelix.elbenix.im.message.detail.bubble.CtaBubble
import com.ralmelix.elbenix.im.message.detail.bubble.InteractionBubble
import com.ralmelix.elbenix.im.message.detail.bubble.SenderProfile
import com.ralmelix.elbenix.im.message.detail.bubble.defaultProfileImageUrls
import com.ralmelix.elbenix.im.message.detail.input.BuyerInputPanel
import com.ralmelix.elbenix.im.render.SystemMessageType
import contract.ScreenResultContract
import entry.EntryContext
import theme.AppTheme as ImsColors
import app.im.host.ElbeNixInstanceHolder as ServiceHolder

/**
 * The chat screen's composables, one class for Kotlin and Java callers: the entry that opens a
 * conversation (or looks up the partner first), its content, header and message rows.
 */
object MessageDetailComposables {

    /**
     * The chat screen's opening rows as they stand before any message arrives: the sender's
     * header over the typing row ([MessageHeader]).
     */
    @JvmStatic
    @Composable
    fun MessageDetailBody() {
        MessageHeader()
    }

    /** The chat screen's content ([MessageDetailBody]) laid out in [modifier]. */
    @JvmStatic
    @Composable
    fun DetailContent(modifier: Modifier) {
        Box(modifier) { MessageDetailBody() }
    }

    /** [MessageDetailBody] in the IM screens' theme. */
    @JvmStatic
    @Composable
    fun MessageDetail() {
        theme.ImsTheme(themedDetail)
    }

    /** The themed screen's content ([MessageDetailBody]), as [MessageDetail] hands it to the theme. */
    @JvmField
    val themedDetail: @Composable () -> Unit = { MessageDetailBody() }

    /** The body alone as themed content ([MessageDetailBody]), for callers that theme it themselves. */
    @JvmField
    val themedBody: @Composable () -> Unit = { MessageDetailBody() }

    /**
     * The list's "answer preparing" row (the item keyed buyer_answer_preparing, shown while the
     * answer is being written): [MessageHeader], the sender's avatar over a bubble with the typing
     * indicator.
     */
    @JvmField
    val placeholderLambda: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = { MessageHeader() }

    /**
     * The list's load-more row (MessageListBuilder's footer, keyed null, shown while the screen's
     * isLoadingMore holds; the list is reversed, so it sits above the oldest message): the bot's dot
     * loading indicator, centred in a full-width row, as the input panel shows it.
     */
    @JvmField
    val noticeLambda: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            com.ralmelix.elbenix.im.common.ImComposablesKt.DotLoadingIndicator(
                null, com.ralmelix.elbenix.im.common.DotLoadingPalette.Bot, androidx.compose.runtime.currentComposer, 48, 1
            )
        }
    }

    /**
     * Draws a white pill with rounded 16dp corners and a 1dp border. It holds a string resource
     * text and the typing indicator, spaced 8dp apart and centred vertically; MessageHeader places
     * it under the sender profile.
     */
    @JvmStatic
@Composable
fun ChatTimestampRow() {
    Row(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(16.dp))
            .border(1.dp, ImsColors.border, RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BubbleText(stringResource(2131886802))
        TypingIndicator(null, 0f)
    }
}

    /**
     * Lays out a full-width column with 14dp side and 20dp top padding. It shows the first default
     * profile image with an empty name, then a 4dp gap and the typing pill indented 8dp. first()
     * throws NoSuchElementException if defaultProfileImageUrls is empty.
     */
    @JvmStatic
@Composable
fun MessageHeader(
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth().padding(start = 14.dp, top = 20.dp, end = 14.dp)) {
        SenderProfile(defaultProfileImageUrls.first(), "", null, null)
        Spacer(modifier = Modifier.height(4.dp))
        Row(modifier = Modifier.padding(start = 8.dp)) {
            ChatTimestampRow()
        }
    }
}

    /** [MessageHeader] as a Java lambda calls it, with no defaults mask: a null [modifier] is the plain Modifier. */
    @JvmStatic
    @JvmName("MessageHeader")
    @Composable
    fun MessageHeaderOrDefault(modifier: Modifier?) {
        MessageHeader(modifier ?: Modifier)
    }

    /**
     * Lays out the error screen. The top bar holds the title and the back and close actions, the
     * inert input bar sits at the bottom, and MessageDetailErrorContent gets the scaffold's inner
     * padding and the optional retry callback. The entry passes null when nothing can be retried.
     */
    @JvmStatic
@Composable
fun MessageActionButtons(
    title: String,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onRetryClick: (() -> Unit)?
) {
    Scaffold(
        topBar = { MessageDetailTopBar(title = title, onBackClick = onBackClick, onCloseClick = onCloseClick) },
        bottomBar = { MessageInputBar() }
    ) { innerPadding ->
        MessageDetailErrorContent(modifier = Modifier.padding(innerPadding), onRetryClick = onRetryClick)
    }
}

    /**
     * Shows the input panel with empty text and no-op callbacks, so it looks like the real panel
     * but does nothing.
     */
    @JvmStatic
@Composable
fun MessageInputBar() {
    Box(modifier = Modifier.navigationBarsPadding()) {
        BuyerInputPanel(
            text = "",
            onTextChange = { },
            onSendClick = { },
            onPlusClick = { },
            onAiDraftClick = { }
        )
        // Overlay that swallows every touch so the panel underneath stays inert
        Box(
            modifier = Modifier
                .matchParentSize()
                .pointerInput(Unit) {
                    // The overlay is declared after the panel, so it draws on top, and
                    // matchParentSize gives it the panel's exact bounds. Because the key is Unit,
                    // this loop runs until the overlay leaves composition.
                    awaitPointerEventScope {
                        while (true) {
                            // awaitPointerEvent suspends between events, so the endless loop does
                            // not spin. Consuming every change keeps presses, drags and releases
                            // from reaching the panel underneath.
                            awaitPointerEvent().changes.forEach { it.consume() }
                        }
                    }
                }
        )
    }
}

    /**
     * Uses the same scaffold as the error layout, but its body is MessageHeader's profile and
     * typing pill. MessageDetailEntry shows it while the partner lookup has neither a result nor
     * an error.
     */
    @JvmStatic
@Composable
fun BottomSheetContent(
    title: String,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    Scaffold(
        topBar = { MessageDetailTopBar(title = title, onBackClick = onBackClick, onCloseClick = onCloseClick) },
        bottomBar = { MessageInputBar() }
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            MessageHeader()
        }
    }
}

    /**
     * Runs the live conversation. It builds the view model, mirrors its state into the screen
     * title, starts it once, and wires partner menu, link and message-link clicks to the installed
     * services.
     */
    @JvmStatic
@Composable
fun BuyerMessageDetailContent(
    roomId: String,
    partnerName: String,
    partnerId: String,
    roomType: Int,
    itemId: String?,
    orderId: String?,
    productName: String?,
    entryContext: EntryContext,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    val services = requireNotNull(ServiceHolder.services) {
        "ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first"
    }
    val applicationContext = LocalContext.current.applicationContext
    // viewModel() uses the factory only when no instance exists yet for this owner and default
    // key. Later calls with a different roomId or partnerId get the existing view model, so
    // changing those arguments alone does not rebuild it.
    val viewModel: MessageDetailViewModel = viewModel(
        factory = MessageDetailViewModelFactory(
            roomId,
            partnerId,
            roomType,
            entryContext,
            services.messageClient,
            services.sessionProvider,
            services.attachmentUploader,
            orderId,
            itemId,
            productName,
            applicationContext
        )
    )
    // Collection pauses while the lifecycle is below STARTED, so uiState keeps its last value
    // during that time.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val title = uiState.value.title
    // A blank state title falls back to the room id: a title of " " with roomId "r1" shows "r1".
    ScreenTitle(if (title.isBlank()) roomId else title)
    val context = LocalContext.current
    // Passes the result registry owner when it is an Activity, otherwise the composition's
    // context. The partner menu therefore receives an Activity whenever one is available.
    val activityContext: Context = (LocalActivityResultRegistryOwner.current as? Activity) ?: context
    val listState = rememberLazyListState()
    val isEmbedded = LocalIsEmbedded.current
    val isGlobal = LocalIsGlobal.current
    // Each result from the screen opened through this launcher goes to the view model together
    // with onBackClick.
    val launcher = rememberLauncherForActivityResult(ScreenResultContract(4)) { result ->
        viewModel.onScreenResult(result, onBackClick)
    }
    context.applicationContext
    // The Unit key makes start run once each time this composable enters composition, not on
    // recomposition. The effect is cancelled when the composable leaves.
    LaunchedEffect(Unit) {
        viewModel.start(services, context)
    }
    // Arguments are positional, so their order must match BuyerMessageDetailScreen's parameter
    // list. The click lambdas read uiState.value when they run, so they pass the state current at
    // the time of the click.
    BuyerMessageDetailScreen(
        uiState.value,
        viewModel::onAction,
        partnerName,
        onBackClick,
        {
            services.openPartnerMenu(
                activityContext,
                launcher,
                partnerId,
                partnerName,
                isEmbedded,
                isGlobal,
                uiState.value,
                roomId
            )
        },
        { link -> services.openLink(context, link) },
        onCloseClick,
        listState,
        { message -> services.openMessageLink(context, message, isEmbedded, isGlobal, uiState.value, roomId) }
    )
}

    /**
     * The detail entry for a route that may not know the partner's id (the route providers pass it
     * as they got it): a missing id is the empty id.
     */
    @JvmName("MessageDetailEntryAnyPartnerId")
    @Composable
    fun MessageDetailEntry(
        roomId: String,
        partnerName: String,
        partnerId: String?,
        roomType: Int,
        itemId: String?,
        orderId: String?,
        productName: String?,
        entryContext: EntryContext,
        onBackClick: () -> Unit,
    ) = MessageDetailEntry(
        roomId, partnerName, partnerId.orEmpty(), roomType, itemId, orderId, productName, entryContext, onBackClick,
    )

    /**
     * Picks what to show in this order: the live conversation if either id is known, then the
     * error layout if there is nothing to look up, then the result of the partner lookup.
     */
    @JvmStatic
@Composable
fun MessageDetailEntry(
    roomId: String,
    partnerName: String,
    partnerId: String,
    roomType: Int,
    itemId: String?,
    orderId: String?,
    productName: String?,
    entryContext: EntryContext,
    onBackClick: () -> Unit
) {
    // Counts as an item inquiry only with an item id and no order id. itemId "i9" with orderId ""
    // gives true; with orderId "o1" it gives false.
    val isItemInquiry = !itemId.isNullOrBlank() && orderId.isNullOrBlank()
    val services = requireNotNull(ServiceHolder.services) {
        "ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first"
    }
    val isGlobal = LocalIsGlobal.current
    val isEmbedded = LocalIsEmbedded.current
    val isStandaloneItemInquiry = isItemInquiry && !isEmbedded
    val context: Context = (LocalActivityResultRegistryOwner.current as? Activity) ?: LocalContext.current
    // The close callback is rebuilt only when one of these five keys changes, so the same lambda
    // is reused across other recompositions.
    val onCloseClick: () -> Unit = remember(services, context, isGlobal, isEmbedded, isStandaloneItemInquiry) {
        { services.closeMessenger(context, isEmbedded, isStandaloneItemInquiry, isGlobal) }
    }
    // Either id is enough. A blank partnerId with roomId "r1" still opens the conversation
    // directly.
    if (partnerId.isNotBlank() || roomId.isNotBlank()) {
        BuyerMessageDetailContent(
            roomId = roomId,
            partnerName = partnerName,
            partnerId = partnerId,
            roomType = roomType,
            itemId = itemId,
            orderId = orderId,
            productName = productName,
            entryContext = entryContext,
            onBackClick = onBackClick,
            onCloseClick = onCloseClick
        )
        return
    }
    // With no room, partner, order or item id, nothing can be looked up. The error layout appears
    // without a retry action.
    if (orderId.isNullOrBlank() && itemId.isNullOrBlank()) {
        MessageActionButtons(partnerName, onBackClick, onCloseClick, null)
        return
    }
    val lookupServices = requireNotNull(ServiceHolder.services) {
        "ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first"
    }
    // The lookup runs only when both roomId and partnerId are blank, so roomId stays blank in the
    // conversation opened below.
    val lookupViewModel: PartnerLookupViewModel = viewModel(
        factory = PartnerLookupViewModelFactory(
            orderId,
            itemId,
            lookupServices.messageClient,
            lookupServices.sessionProvider
        )
    )
    val lookupState = lookupViewModel.uiState.collectAsStateWithLifecycle()
    // A found partner id wins over any error flag, and the looked-up id replaces the blank one. A
    // room type of 0 is the only value that gets replaced.
    if (lookupState.value.partnerId.isNotBlank()) {
        BuyerMessageDetailContent(
            roomId = roomId,
            partnerName = partnerName,
            partnerId = lookupState.value.partnerId,
            // 103 is used when no room type was passed in
            roomType = if (roomType != 0) roomType else 103,
            itemId = itemId,
            orderId = orderId,
            productName = productName,
            entryContext = entryContext,
            onBackClick = onBackClick,
            onCloseClick = onCloseClick
        )
    } else if (lookupState.value.isError) {
        // On a lookup error, the retry action asks the same lookup view model to try again.
        MessageActionButtons(partnerName, onBackClick, onCloseClick) { lookupViewModel.retry() }
    } else {
        BottomSheetContent(partnerName, onBackClick, onCloseClick)
    }
}

    /**
     * Records every message with MessageRenderTracker, then chooses a renderer by the model's
     * type. The highlight keyword, option set and click callbacks go only to the bubble types, not
     * to cards or registry factories.
     */
    @JvmStatic
@Composable
fun MessageItem(
    message: MessageRender,
    highlightKeyword: String = "",
    options: Set<String> = emptySet(),
    onClick: (Any) -> Unit = {},
    longPressAction: (Any) -> Unit = {}
) {
    MessageRenderTracker.Track(message)
    when (message) {
        is CardRenderModel -> {
            // Registers the built-in card renderers on first use
            if (!CardRendererRegistry.initialized) {
                // The flag is set before registering, so this block runs at most once per process
                // while the flag stays true.
                CardRendererRegistry.initialized = true
                CardRendererRegistry.register("order", CardRenderers.order)
                CardRendererRegistry.register("product_list", CardRenderers.productList)
                CardRendererRegistry.register("voucher", CardRenderers.voucher)
                CardRendererRegistry.register("express", CardRenderers.express)
                CardRendererRegistry.register("image_link", CardRenderers.imageLink)
                CardRendererRegistry.register("redpacket", CardRenderers.redPacket)
            }
            val renderers = CardRendererRegistry.renderers
            // The template code is tried first. If it is null or resolves to null, the legacy
            // type's string form is tried, for example legacyType 5 becomes "5". A resolved key
            // with no registered renderer gets the matching unknown renderer; if neither value
            // resolves, missingType is used.
            val templateKey = message.templateCode?.let { CardTypeResolver.resolve(it) }
            val renderer = if (templateKey != null) {
                renderers[templateKey] ?: CardRenderers.unknownType
            } else {
                val legacyKey = CardTypeResolver.resolve(message.legacyType.toString())
                if (legacyKey != null) {
                    renderers[legacyKey] ?: CardRenderers.unknownLegacyType
                } else {
                    CardRenderers.missingType
                }
            }
            renderer(message)
        }
        is InteractionRenderModel -> {
            InteractionBubble(message, highlightKeyword, options, onClick, longPressAction)
        }
        is CtaRenderModel -> CtaBubble(message, highlightKeyword, options, onClick)
        is AnswerRenderModel -> AnswerBubble(message, highlightKeyword, options, onClick)
        else -> {
            // Factories are looked up by the message's exact runtime class, so a subclass does not
            // match its parent's entry. An unregistered class renders nothing.
            RenderRegistry.ensureInitialized()
            val factory = RenderRegistry.factories[message::class]
            factory?.Render(message)
        }
    }
}

    /**
     * Finds the last message that is either a system message or not hidden. It returns true only
     * when that message is a system message of a non-DATE type: [text, system DATE] gives false,
     * [system X, hidden text] gives true, and an empty list gives false.
     */
    @JvmStatic
fun isLastMessageNotDate(messages: ArrayList<MessageRender>): Boolean {
    val lastMessage = messages.lastOrNull {
        it is SystemRenderModel || !it.isHidden()
    }
    return lastMessage is SystemRenderModel && lastMessage.type != SystemMessageType.DATE
}
}
