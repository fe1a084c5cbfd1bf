package com.ralmelix.gds.compose.component.chip

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.d
import coil3.request.g0
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ralmelix.gds.compose.common.ChipIconSpec
import com.ralmelix.gds.compose.common.DelayedSuspendBlock
import com.ralmelix.gds.compose.common.renderImage
import design.ChipSpacing

/**
 * Chip label content laid out left to right: an optional circular image from tabImageUrl, a
 * single-line label, then an optional end icon.
 */
@Stable
class BasicChipLabelContent(
    private val text: String,
    private val modifier: Modifier = Modifier,
    private val contentDescription: String? = null,
    private val tabImageUrl: String? = null,
    private val endIconImageData: ChipIconSpec? = null,
) : ChipContent {
    /**
     * Spacing is fetched from the service locator on each composition and keyed by ChipType, so
     * one instance can be sized differently per chip type.
     */
    override val content: @Composable (ChipType) -> Unit =
        { type ->
            val spacing = ServiceLocator.get().create(ChipSpacing::class.java)
            Row(
                modifier =
                    modifier.padding(
                        end = spacing.contentEndPadding(type),
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The image is drawn only when a URL is given, and the label text doubles as its
                // content description.
                if (tabImageUrl != null) {
                    Image(
                        painter =
                            rememberAsyncImagePainter(
                                model =
                                    ImageRequest.Builder(LocalContext.current)
                                        .data(tabImageUrl)
                                        .d(true)
                                        .g0(
                                            DelayedSuspendBlock(
                                                delayMillis = spacing.imageDelayMillis(type),
                                                suspendBlock =
                                                    null,
                                            ),
                                        ).build(),
                            ),
                        contentDescription = text,
                        contentScale = ContentScale.Crop,
                        modifier =
                            Modifier
                                .padding(horizontal = spacing.imageHorizontalPadding(type))
                                .size(spacing.imageSize(type))
                                .clip(CircleShape)
                                .then(
                                    // highlights the image area in previews
                                    if (LocalInspectionMode.current) {
                                        // The tint exists only in inspection mode, at 20% alpha so
                                        // the image stays visible; at runtime the modifier chain
                                        // is left unchanged.
                                        Modifier.drawBehind {
                                            drawRect(
                                                SolidColor(Color.Red.copy(alpha = 0.2f)),
                                            )
                                        }
                                    } else {
                                        Modifier
                                    },
                                ),
                    )
                }
                // The label is capped at labelMaxWidth and one line, so longer text ends in an
                // ellipsis instead of widening the chip.
                Text(
                    text = text,
                    modifier =
                        Modifier
                            .wrapContentSize()
                            .sizeIn(maxWidth = spacing.labelMaxWidth())
                            .testTag("BasicChipLabelContent_LabelTitle")
                            .semantics(mergeDescendants = false) {
                                // An explicit contentDescription takes precedence; otherwise
                                // screen readers announce the label text.
                                this.contentDescription = this@BasicChipLabelContent.contentDescription ?: text
                            }
                            .then(
                                if (tabImageUrl.isNullOrEmpty()) {
                                    // Label padding applies only when there is no image URL;
                                    // otherwise the image's horizontal padding spaces the row.
                                    Modifier.padding(spacing.labelPadding())
                                } else {
                                    Modifier
                                },
                            ),
                    color = LocalContentColor.current,
                    fontSize = LocalTextStyle.current.fontSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The end icon comes after the label and is rendered only when provided.
                endIconImageData?.renderImage()
            }
        }
}
