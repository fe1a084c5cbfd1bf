/*
 * Renders the body of a nudging bottom sheet from a NudgingSheetData.Content: either text only, or
 * an image placed above or below the title and description. Below the content it adds up to two
 * full-width buttons, and it lays a close icon over the top-right corner. Tapping the close icon
 * calls dismissSheet, which hides the SheetState in a coroutine from this composition's scope and
 * calls onDismiss only after the hide returns. The buttons call their own onClick, so this
 * composable does not hide the sheet for them. Text styles come from a GDSTypography that
 * ServiceLocator supplies.
 */
package com.ralmelix.gds.compose.component.sheet.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import button.ButtonStyles
import button.GdsButton
import com.ralmelix.gds.compose.component.button.GDSOutlinedButton
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ralmelix.gds.AppResources
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ralmelix.gds.compose.component.sheet.data.NudgingImgPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sheet.NudgingSheetData
import sizes.ButtonSizes
import theme.AppColors
import theme.GDSTypography

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun NudgingGDSBottomSheet(
    sheetState: SheetState,
    content: NudgingSheetData.Content,
    onDismiss: () -> Unit,
) {
    // Title and description are read once here because every content variant draws them the same
    // way. Only the spacing and image placement differ between variants.
    val title = content.title
    val description = content.description
    val secondaryButtonData = content.secondaryButton
    val primaryButtonData = content.primaryButton
    // This scope belongs to this composition. If the sheet leaves composition, a hide launched
    // from it is cancelled, and dismissSheet's runCatching also catches that cancellation.
    val scope = rememberCoroutineScope()
    val appTypography = ServiceLocator.get().create(GDSTypography::class.java)

    // A Box stacks its children. The content Column is drawn first and the close-icon Box last, so
    // the icon sits on top of the content and receives the taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 16.dp)
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The subtype decides how the content is laid out. The Text variant, like the BOTTOM
            // image case, starts its text 48dp down. That equals the close icon's 8dp + 32dp + 8dp
            // footprint, so the title clears the icon.
            when (content) {
                is NudgingSheetData.Content.Text -> {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 48.dp)
                            .padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        val titleStyle = appTypography.titleTextStyle(false)
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = title,
                            style = titleStyle,
                            textAlign = TextAlign.Center,
                        )
                        // When this check fails, both the description Text and its 8dp top gap are
                        // left out. The title is then the last text in the block.
                        if (description.isNotNullOrEmpty()) {
                            val descriptionStyle = appTypography.descriptionTextStyle(false)
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 8.dp),
                                text = description,
                                style = descriptionStyle,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }

                is NudgingSheetData.Content.Image -> {
                    // One painter is built before the position branch, so both the TOP and BOTTOM
                    // layouts draw the same request. With crossfade on, the loaded image fades in
                    // rather than appearing at once.
                    val painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(content.imageUrl)
                            .crossfade(true)
                            .build()
                    )
                    val imgPosition = content.imagePosition
                    val imgDescription = content.imageDescription

                    // With TOP, the image starts at the very top of the sheet and the close icon
                    // overlaps it. The text follows 16dp below the image. With BOTTOM, the text
                    // starts 48dp down, and the image follows after a 16dp bottom gap.
                    when (imgPosition) {
                        NudgingImgPosition.TOP -> {
                            // The height is fixed at 120dp and the width fills the sheet. Crop
                            // scales the image to cover that box and cuts off whatever overflows,
                            // so the sheet height does not depend on the image's size.
                            Image(
                                painter = painter,
                                contentDescription = imgDescription,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(120.dp),
                                contentScale = ContentScale.Crop,
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 16.dp)
                                    .padding(horizontal = 16.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                val titleStyle = appTypography.titleTextStyle(false)
                                Text(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = title,
                                    style = titleStyle,
                                    textAlign = TextAlign.Center,
                                )
                                if (description.isNotNullOrEmpty()) {
                                    val descriptionStyle = appTypography.descriptionTextStyle(false)
                                    Text(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = 8.dp),
                                        text = description,
                                        style = descriptionStyle,
                                        textAlign = TextAlign.Center,
                                    )
                                }
                            }
                        }

                        NudgingImgPosition.BOTTOM -> {
                            // This branch repeats the Text variant's 48dp top inset because
                            // nothing sits above the text here. It adds a 16dp bottom gap to
                            // separate the text from the image below it.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 48.dp, bottom = 16.dp)
                                    .padding(horizontal = 16.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                val titleStyle = appTypography.titleTextStyle(false)
                                Text(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = title,
                                    style = titleStyle,
                                    textAlign = TextAlign.Center,
                                )
                                if (description.isNotNullOrEmpty()) {
                                    val descriptionStyle = appTypography.descriptionTextStyle(false)
                                    Text(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = 8.dp),
                                        text = description,
                                        style = descriptionStyle,
                                        textAlign = TextAlign.Center,
                                    )
                                }
                            }
                            Image(
                                painter = painter,
                                contentDescription = imgDescription,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(120.dp),
                                contentScale = ContentScale.Crop,
                            )
                        }
                    }
                }
            }

            // The secondary button is drawn first, so it appears above the primary one, with a
            // 24dp gap above it. It is left out when the data is null or the label check fails.
            // Its click only forwards to the data's onClick.
            secondaryButtonData?.let { buttonData ->
                if (buttonData.label.isNotNullOrEmpty()) {
                    GdsButton(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth(),
                        buttonStyles = ButtonStyles.Filled,
                        buttonSizes = ButtonSizes.Medium,
                        onClick = { buttonData.onClick() },
                    ) {
                        Text(buttonData.label)
                    }
                }
            }

            // The primary button comes after the secondary one and sits 12dp below it. If there is
            // no secondary button, the 12dp gap sits directly under the content. A null value or a
            // label that fails the check leaves it out.
            primaryButtonData?.let { buttonData ->
                if (buttonData.label.isNotNullOrEmpty()) {
                    GDSOutlinedButton(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth(),
                        onClick = { buttonData.onClick() },
                    ) {
                        Text(buttonData.label)
                    }
                }
            }
        }

        // The box fills the width and wraps the icon's height. Aligning the icon at CenterEnd
        // therefore places it in the top-right corner of the outer Box.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The padding is applied before the size and the click handler. As a result, the
            // tappable area is the 32dp icon alone, set 8dp in from the top and right edges.
            Image(
                painter = painterResource(id = AppResources.GdsDrawableIds.close),
                contentDescription = "닫기",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(8.dp)
                    .size(32.dp)
                    .clickable {
                        dismissSheet(scope, sheetState, onDismiss)
                    },
                colorFilter = ColorFilter.tint(AppColors.iconColor()),
            )
        }
    }
}

// Hides the sheet and then notifies the caller; any failure is swallowed.
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
private fun dismissSheet(scope: CoroutineScope, sheetState: SheetState, onDismiss: () -> Unit) {
    // Hiding is a suspend call, so it runs in a coroutine. This keeps the click handler from
    // blocking while the sheet animates out.
    scope.launch {
        runCatching {
            // onDismiss comes after hide inside the same block. It therefore runs only if the hide
            // completes without throwing. On a cancellation or other exception, runCatching
            // discards the error and onDismiss is never called.
            sheetState.hide()
            onDismiss()
        }
    }
}
