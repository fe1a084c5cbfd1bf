/*
 * Builds the buyer chat screen: a top bar, a message list with date and new-message dividers, a
 * bottom input bar, and a camera permission dialog, bubble action sheet and report dialog drawn
 * over them. The list items are derived from state.messages and state.lastReadMessageId and are
 * rebuilt only when one of those two changes. User actions leave through onEvent. Short-lived UI
 * state lives in values remembered here and handed to the bottom bar and content: the image
 * preview, the open bottom panel, the selected bubble and the report target. A camera tap checks
 * the permission, may show a dialog and a system request, then launches TakePicture, whose result
 * is sent as SendImage; reaching the start of the list sends LoadPrevious.
 */
@file:JvmName("BuyerMessageDetailScreenKt")

package com.ralmelix.elbenix.im.message.detail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.ralmelix.elbenix.compat.common.CompatUtils
import com.ralmelix.elbenix.im.common.GdsDialog
import com.ralmelix.elbenix.im.common.GdsDialogAppearance
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleActionSheet
import com.ralmelix.elbenix.im.message.detail.input.AttachmentLauncher
import com.ralmelix.elbenix.im.message.detail.input.BuyerBottomPanelState
import com.ralmelix.elbenix.im.message.detail.input.CameraPermissionDialogType
import com.ralmelix.elbenix.im.message.detail.input.CameraPermissionUiState
import com.ralmelix.elbenix.im.message.report.ReportDialog
import com.ralmelix.elbenix.im.message.report.MessageReportTarget
import designsystem.GdsColors
import messageitem.ChatMessage
import messageitem.DateDividerItem
import messageitem.MessageListItem
import messageitem.NewMessagesDividerItem
import java.util.Calendar

/** Text style without font padding, used for the top bar texts. */
val TitleTextStyle = TextStyle(
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
)

/**
 * Draws a one-line title, a second line only for a non-empty subtitle, a back button only when
 * isVisible, a search button, and a menu button only when hasMenu, then a 1dp divider under the
 * bar.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun BuyerMessageDetailTopBar(
    title: String,
    showAction: Boolean,
    isOnline: Boolean?,
    subtitle: String,
    onBack: () -> Unit,
    onMenu: () -> Unit,
    hasMenu: Boolean,
    onSearch: () -> Unit,
    isVisible: Boolean,
    enabled: Boolean? = null,
) {
    // The column's modifier comes from CompatUtils.LocalSheetDragModifier, so whatever the
    // composition provides there wraps both the bar and the divider.
    Column(modifier = CompatUtils.LocalSheetDragModifier.current) {
        TopAppBar(
            title = {
                Column {
                    Text(
                        text = title,
                        style = TitleTextStyle,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // An empty subtitle drops the second row entirely instead of leaving a blank
                    // line; this screen passes "" so only the title shows.
                    if (subtitle.isNotEmpty()) {
                        Text(
                            text = subtitle,
                            style = TitleTextStyle,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            },
            navigationIcon = {
                if (isVisible) {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = "뒤로"
                        )
                    }
                }
            },
            actions = {
                IconButton(onClick = onSearch) {
                    Icon(
                        imageVector = Icons.Filled.Search,
                        contentDescription = "검색"
                    )
                }
                if (hasMenu) {
                    IconButton(onClick = onMenu) {
                        Icon(
                            imageVector = Icons.Filled.MoreVert,
                            contentDescription = "메뉴"
                        )
                    }
                }
            },
            expandedHeight = 56.dp,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.White
            )
        )
        HorizontalDivider(thickness = 1.dp, color = GdsColors.Divider)
    }
}

/**
 * onOpenLink runs after a LinkClicked event is sent, and onReport runs only when the report dialog
 * is confirmed.
 */
@Composable
fun BuyerMessageDetailScreen(
    state: BuyerMessageDetailUiState,
    onEvent: (BuyerMessageDetailEvent) -> Unit,
    title: String,
    onBack: () -> Unit,
    onMenu: () -> Unit,
    onOpenLink: (String) -> Unit,
    onSearch: () -> Unit,
    listState: LazyListState,
    onReport: (MessageReportTarget) -> Unit,
) {
    val messages = state.messages
    val lastReadMessageId = state.lastReadMessageId
    // Two passes: first decide for each message whether a date divider precedes it, then emit
    // dividers and messages into one list and insert the new-messages marker.
    val listItems = remember(messages, lastReadMessageId) {
        // A date divider goes before the first message and before each message that starts a new day
        val datedMessages = if (messages.isEmpty()) {
            emptyList()
        } else {
            messages.mapIndexed { index, message ->
                val showDateDivider = if (index != 0) {
                    val previousTime = messages[index - 1].timestamp
                    val currentTime = message.timestamp
                    // A timestamp of 0 or less counts as unknown and forces the flag on; the
                    // second pass then builds an empty label for a message whose own time is
                    // unknown, so no divider is drawn for it.
                    if (previousTime > 0L && currentTime > 0L) {
                        val previous = Calendar.getInstance()
                        previous.timeInMillis = previousTime
                        val current = Calendar.getInstance()
                        current.timeInMillis = currentTime
                        // Days are compared in the device's default time zone; 23:59 and 00:01 the
                        // next morning differ in DAY_OF_YEAR and get a divider, and the same
                        // DAY_OF_YEAR in different years is caught by the YEAR check.
                        !(previous.get(Calendar.YEAR) == current.get(Calendar.YEAR) &&
                            previous.get(Calendar.DAY_OF_YEAR) == current.get(Calendar.DAY_OF_YEAR))
                    } else {
                        true
                    }
                } else {
                    // The first message always starts a new day section.
                    true
                }
                MessageDateEntry(message, showDateDivider)
            }
        }

        val items = ArrayList<MessageListItem>()
        for (entry in datedMessages) {
            val message = entry.message
            if (entry.showDateDivider) {
                val time = message.timestamp
                val label = if (time <= 0L) {
                    ""
                } else {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = time
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives an
                    // index 0..6 into dayOfWeekNames; the label is the formatted date followed by
                    // that name in parentheses.
                    val dayOfWeek = MessageDateFormatter.dayOfWeekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]
                    MessageDateFormatter.dateFormat.get().format(calendar.time) + " (" + dayOfWeek + ")"
                }
                if (label.isNotEmpty()) {
                    // The divider key is derived from the message's itemId, so it stays stable
                    // across rebuilds and is unique as long as itemIds are.
                    items.add(DateDividerItem("time_${message.itemId}", label))
                }
            }
            items.add(message)
        }

        // The new-messages divider goes right after the last read message
        var result: List<MessageListItem> = items
        // A null or blank id leaves the list without a new-messages marker.
        if (lastReadMessageId != null && !lastReadMessageId.isBlank()) {
            // Only ChatMessage items are matched, so divider items never take the marker position.
            val index = items.indexOfFirst { it is ChatMessage && it.itemId == lastReadMessageId }
            // If the last read message is not in the loaded list, the list is returned unchanged.
            if (index >= 0) {
                // Example: items [date, m1, m2, m3] with last read m2 at index 2 give [date, m1,
                // m2, marker, m3]; if the last read is the final item the marker goes at the end.
                result = buildList(items.size + 1) {
                    addAll(items.subList(0, index + 1))
                    add(NewMessagesDividerItem())
                    addAll(items.subList(index + 1, items.size))
                }
            }
        }
        result
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val pickedImageUri = remember { mutableStateOf<Uri?>(null) }
    val bottomPanelState = remember { mutableStateOf(BuyerBottomPanelState.NONE) }

    // While isInputStateCached is set, the cached value decides whether input is enabled.
    val isInputEnabled = if (state.isInputStateCached) state.cachedInputEnabled else state.inputEnabled
    // Only an explicit false closes any open bottom panel; true or null leaves it as it is.
    LaunchedEffect(isInputEnabled) {
        if (isInputEnabled == false) {
            bottomPanelState.value = BuyerBottomPanelState.NONE
        }
    }

    // Both values are handed to the content; a non-null value makes the action sheet or report
    // dialog below appear.
    val selectedBubbleMessageId = remember { mutableStateOf<String?>(null) }
    val reportTarget = remember { mutableStateOf<MessageReportTarget?>(null) }

    // The LinkClicked event is sent before the link is opened.
    val onLinkClick: (String) -> Unit = { url ->
        onEvent(BuyerMessageDetailEvent.LinkClicked(url))
        onOpenLink(url)
    }

    val errorBar = state.errorBar
    // The error bar shows only when there is at least one message and at least one error; its top
    // inset animates between 0dp and 64dp over 250 ms.
    val showErrorBar = if (messages.isNotEmpty()) errorBar.errors.isNotEmpty() else false
    val errorBarTopInset = animateDpAsState(
        targetValue = if (showErrorBar) 64.dp else 0.dp,
        animationSpec = tween(250),
        label = "errorBarTopInset"
    )

    // rememberUpdatedState lets the long-running collector below read the latest state and onEvent
    // without restarting the effect, which is keyed only on listState.
    val currentState = rememberUpdatedState(state)
    val currentOnEvent = rememberUpdatedState(onEvent)
    LaunchedEffect(listState) {
        // canScrollBackward becomes false once the list sits at its start; snapshotFlow emits only
        // when the value changes, so LoadPrevious is sent once per arrival there, and never while
        // the list is empty.
        snapshotFlow { listState.canScrollBackward }.collect { canScrollBackward ->
            if (!canScrollBackward && currentState.value.messages.isNotEmpty()) {
                currentOnEvent.value(BuyerMessageDetailEvent.LoadPrevious)
            }
        }
    }

    val onImagePicked: (Uri) -> Unit = { uri -> onEvent(BuyerMessageDetailEvent.SendImage(uri)) }
    // The preview URI is stored before SendImage is sent, and the same URI goes to both.
    val onPreviewImage: (Uri?) -> Unit = { uri -> pickedImageUri.value = uri }

    val context = LocalContext.current
    val cameraPermissionState = remember { mutableStateOf(CameraPermissionUiState(null, false, false)) }
    val pendingCameraUri = remember { mutableStateOf<Uri?>(null) }

    // A null URI (the picker closed without a choice) sends nothing.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            onPreviewImage(uri)
            onImagePicked(uri)
        }
    }
    // TakePicture writes into pendingCameraUri; the URI is sent only on success and is cleared
    // after every result, successful or not.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        val uri = pendingCameraUri.value
        if (success && uri != null) {
            onPreviewImage(uri)
            onImagePicked(uri)
        }
        pendingCameraUri.value = null
    }
    // The camera action launches only when pendingCameraUri already holds a target; while it is
    // null takePhoto does nothing.
    val attachmentLauncher = remember(galleryLauncher, cameraLauncher) {
        AttachmentLauncher(
            { galleryLauncher.launch("image/*") },
            { pendingCameraUri.value?.let { cameraLauncher.launch(it) } }
        )
    }
    // A granted permission goes straight to takePhoto; a refusal switches to the denied dialog.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            attachmentLauncher.takePhoto()
        } else {
            cameraPermissionState.value =
                CameraPermissionUiState(CameraPermissionDialogType.CAMERA_DENIED, false, false)
        }
    }

    val dialogType = cameraPermissionState.value.dialogType
    if (dialogType != null) {
        val isRequest = dialogType == CameraPermissionDialogType.CAMERA_REQUEST
        // Each of the two dialog types picks its own title, message and confirm text.
        val titleResId = when (dialogType) {
            CameraPermissionDialogType.CAMERA_REQUEST -> 2131886835
            CameraPermissionDialogType.CAMERA_DENIED -> 2131886834
        }
        val dialogTitle = stringResource(titleResId)
        val dialogMessage = stringResource(if (isRequest) 2131886833 else 2131886840)
        val scrimColor = BuyerMessageDetailColors.Scrim
        val appearance = GdsDialogAppearance.SelfDrawnScrim
        val confirmText = stringResource(if (isRequest) 2131886837 else 2131886836)
        GdsDialog(
            dialogTitle,
            dialogMessage,
            {
                // The type is read at click time, and the state is reset before acting so the
                // dialog closes either way; the request type opens the system permission prompt,
                // while the denied type opens this app's details page in system settings.
                val requested =
                    cameraPermissionState.value.dialogType == CameraPermissionDialogType.CAMERA_REQUEST
                cameraPermissionState.value = CameraPermissionUiState(null, false, false)
                if (requested) {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                } else {
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                }
            },
            { cameraPermissionState.value = CameraPermissionUiState(null, false, false) },
            null,
            null,
            scrimColor,
            null,
            null,
            confirmText,
            { cameraPermissionState.value = CameraPermissionUiState(null, false, false) },
            appearance,
            false
        )
    }

    // The permission is checked on each tap; without it the request dialog is shown first instead
    // of opening the system prompt directly.
    val onCameraClick: () -> Unit = {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            attachmentLauncher.takePhoto()
        } else {
            cameraPermissionState.value =
                CameraPermissionUiState(CameraPermissionDialogType.CAMERA_REQUEST, false, false)
        }
    }
    val onGalleryClick: () -> Unit = { attachmentLauncher.pickImage() }
    // true picks the camera path, false the gallery.
    val onAttachmentOptionClick: (Boolean) -> Unit = { isCamera ->
        if (isCamera) onCameraClick() else onGalleryClick()
    }

    // The top bar always gets the menu, search and back buttons with an empty subtitle; the
    // remembered panel and preview states are shared with the bottom bar and content.
    Scaffold(
        topBar = {
            BuyerMessageDetailTopBar(
                title = title,
                showAction = false,
                isOnline = null,
                subtitle = "",
                onBack = onBack,
                onMenu = onMenu,
                hasMenu = true,
                onSearch = onSearch,
                isVisible = true
            )
        },
        bottomBar = {
            BuyerMessageDetailBottomBar(
                state,
                onEvent,
                onAttachmentOptionClick,
                bottomPanelState,
                pickedImageUri
            )
        }
    ) { innerPadding ->
        BuyerMessageDetailContent(
            innerPadding,
            keyboardController,
            focusManager,
            bottomPanelState,
            state,
            onEvent,
            showErrorBar,
            selectedBubbleMessageId,
            reportTarget,
            listItems,
            listState,
            onLinkClick,
            errorBarTopInset
        )
    }

    val selectedMessageId = selectedBubbleMessageId.value
    if (selectedMessageId != null) {
        // Each choice sends its event with the id captured when the sheet was composed, then
        // clears the selection; dismissing only clears it.
        MessageBubbleActionSheet(
            {
                onEvent(BuyerMessageDetailEvent.ResendMessage(selectedMessageId))
                selectedBubbleMessageId.value = null
            },
            {
                onEvent(BuyerMessageDetailEvent.DeleteMessage(selectedMessageId))
                selectedBubbleMessageId.value = null
            },
            { selectedBubbleMessageId.value = null }
        )
    }

    val target = reportTarget.value
    if (target != null) {
        // Confirming calls onReport before clearing the target; cancelling only clears it.
        ReportDialog(
            target,
            { reportTarget.value = null },
            {
                onReport(target)
                reportTarget.value = null
            }
        )
    }
}
