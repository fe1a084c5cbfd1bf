/*
 * Shows a dismissible card in a Popup, anchored by a custom position provider, while the caller's
 * visibility state says it is visible. GDSPopover builds the provider and keeps the card
 * transparent until a frame has passed. It opens a focusable Popup that dismisses on back press or
 * an outside click, and PopoverLayout draws the framed surface and picks the titled or plain body
 * by type. Both bodies have a close button wired to the same onDismissRequest. Nothing here clears
 * popoverState, so the card stays until the caller makes isVisible false.
 */
package com.ralmelix.gds.compose.component.popover

import theme.AppColors
import theme.GDSTypography
import com.ralmelix.gds.AppResources
import com.ralmelix.gds.compose.arch.ServiceLocator
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.android.awaitFrame

/**
 * The default width is the full screen width in dp, which is the one case where PopoverLayout adds
 * side padding. The default offset moves the card 8dp along y from its anchor.
 */
@Composable
fun GDSPopover(
    popoverState: PopoverVisibilityState,
    type: PopoverType = PopoverType.Default,
    sequence: CharSequence = "",
    onDismissRequest: () -> Unit,
    position: PopoverPosition = PopoverPosition.Bottom,
    offset: DpOffset = DpOffset(0.dp, 8.dp),
    width: Dp = LocalConfiguration.current.screenWidthDp.dp,
    allowOverflow: Boolean = false,
    content: @Composable () -> Unit,
) {
    ServiceLocator.get().create(PopoverDefaults::class.java)
    // This value is passed on as the shape used to clip the surface background and the border in
    // PopoverLayout.
    val shape = PopoverDefaults.padding

    // When isVisible is false nothing is composed, so the remembered isPositioned and the
    // LaunchedEffect are dropped and start again each time the popover is shown.
    if (popoverState.isVisible) {
        val positionProvider =
            rememberPopoverPositionProvider(
                position = position,
                offset = offset,
                allowOverflow = allowOverflow,
            )
        var isPositioned by remember { mutableStateOf(false) }

        // Keep the popover invisible until the first frame has placed it
        LaunchedEffect(Unit) {
            // awaitFrame suspends until the next frame, so the first frame is drawn at alpha 0
            // before isPositioned switches the card to alpha 1.
            awaitFrame()
            isPositioned = true
        }

        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = onDismissRequest,
            properties = PopupProperties(
                focusable = true,
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
            )
        ) {
            PopoverLayout(
                modifier = Modifier.alpha(if (isPositioned) 1f else 0f),
                width,
                type,
                sequence,
                onDismissRequest,
                shape,
                content
            )
        }
    }
}

@Composable
fun PopoverLayout(
    modifier: Modifier = Modifier,
    width: Dp,
    type: PopoverType,
    sequence: CharSequence,
    onDismissRequest: () -> Unit,
    shape: Shape,
    content: @Composable () -> Unit,
) {
    // These insets are applied as padding outside the background, so the card never draws under
    // system bars or cutouts.
    val windowInsetPadding = WindowInsets.safeDrawing
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp

    // 전체 화면 폭인 경우만 좌우 패딩 16 적용
    val horizontalPadding = remember(width) {
        // Width is matched exactly against the screen width: on a 360dp screen the default 360dp
        // gets 16dp on each side, while a caller's 300dp gets none.
        if (width == screenWidth) 16.dp else 0.dp
    }

    // Modifier order matters: the inset and outer padding sit outside the background and border,
    // so they stay unpainted, and the last padding insets the content inside the border.
    val propertyModifier = modifier
        .windowInsetsPadding(windowInsetPadding)
        .padding(horizontal = horizontalPadding)
        .width(width)
        .background(colorResource(AppResources.GdsColors.surface), shape)
        .border(1.dp, colorResource(AppResources.GdsColors.border), shape = shape)
        .padding(start = 16.dp, end = 16.dp, top = 14.dp, bottom = 16.dp)

    Box(
        modifier = propertyModifier,
        contentAlignment = Alignment.TopStart
    ) {
        when (type) {
            PopoverType.WithTitle -> {
                PopoverWithTitle(
                    sequence = sequence,
                    onDismissRequest = onDismissRequest,
                    content = content
                )
            }

            PopoverType.Default -> {
                PopoverDefault(
                    content = content,
                    onDismissRequest = onDismissRequest
                )
            }
        }
    }
}

@Composable
fun PopoverWithTitle(
    sequence: CharSequence,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val titleModifier = Modifier.weight(1f)
            val overflow = TextOverflow.Ellipsis
            // The typography's title style is fetched from the service locator, and its color is
            // replaced with the app title color.
            val style = ServiceLocator.get().create(GDSTypography::class.java).titleStyle(false)
                .copy(color = AppColors.titleColor())

            // Only String and AnnotatedString titles are drawn; any other CharSequence leaves the
            // title slot empty while the close button still shows.
            when (sequence) {
                is String -> {
                    // Weight 1f lets the title take the row's width except the 24dp button and
                    // 16dp gap, and longer titles stop at two lines with an ellipsis.
                    Text(
                        text = sequence,
                        modifier = titleModifier,
                        overflow = overflow,
                        maxLines = 2,
                        style = style
                    )
                }

                is AnnotatedString -> {
                    Text(
                        text = sequence,
                        modifier = titleModifier,
                        overflow = overflow,
                        maxLines = 2,
                        style = style
                    )
                }
            }

            IconButton(
                onClick = onDismissRequest,
                modifier = Modifier.size(24.dp)
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }

        // An 8dp gap separates the title row from the caller's content.
        Spacer(modifier = Modifier.height(8.dp))

        content()
    }
}

@Composable
fun PopoverDefault(
    content: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The content fills the row beside the close button and is pushed 2dp down, while the row
        // keeps both children top-aligned.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(top = 2.dp)
        ) {
            content()
        }

        IconButton(
            onClick = onDismissRequest,
            modifier = Modifier.size(24.dp)
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}

@Composable
private fun rememberPopoverPositionProvider(
    position: PopoverPosition,
    offset: DpOffset,
    allowOverflow: Boolean = false,
): PopoverPositionProvider {
    val density = LocalDensity.current
    // The top and bottom safe-drawing insets, in pixels, are used only as remember keys, so a
    // change in either builds a new provider.
    val top = WindowInsets.safeDrawing.getTop(density)
    val bottom = WindowInsets.safeDrawing.getBottom(density)

    // The host view is handed to the provider along with the density.
    val view = LocalView.current
    return remember(position, offset, density, top, bottom, allowOverflow) {
        // The provider takes the offset as the packed (x, y) float bits and flips the popover to
        // the other side only where it may not overflow.
        val packedOffset = (offset.x.value.toRawBits().toLong() shl 32) or
            (offset.y.value.toRawBits().toLong() and 0xffffffffL)
        // The x bits fill the upper 32 bits and the y bits the lower 32; the mask keeps a negative
        // y from sign-extending over x. For the default (0dp, 8dp) the packed value is 0x41000000.
        // The last argument is the inverse of allowOverflow.
        PopoverPositionProvider(position, packedOffset, density, view, !allowOverflow)
    }
}
