/*
 * Builds the label of a chip: a horizontal row holding an optional circular thumbnail loaded from
 * a URL, a single-line text label and an optional trailing icon. BasicChipLabelContent stores
 * these inputs and exposes a composable lambda that takes the ChipType, so one label object can be
 * drawn at whatever size the chip asks for. Every dimension, and the image delay, comes from a
 * ChipSpacing obtained through ServiceLocator each time the lambda composes. The previews below
 * place the label in GDSChip with Basic and Large thumbnail tokens, with and without image and end
 * icon, and gather them in one scrolling row.
 */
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
import coil3.request.crossfade
import coil3.request.transformations
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ralmelix.gds.compose.common.ChipIconSpec
import com.ralmelix.gds.compose.common.DelayedSuspendBlock
import com.ralmelix.gds.compose.common.renderImage
import style.ChipSpacing
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.R
import com.ralmelix.gds.compose.component.chip.ChipType.BasicType

/**
 * Holds only private vals fixed at construction, so what is drawn depends only on these arguments,
 * the ChipType passed in and the values ChipSpacing returns. The modifier argument is applied to
 * the outer row only, not to the image or the text.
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
     * The caller passes the chip's type when composing. contentEndPadding, imageDelayMillis,
     * imageHorizontalPadding and imageSize are looked up per type, while labelMaxWidth and
     * labelPadding take no type, so they are the same for every chip size.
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
                // A non-null URL, even an empty one, adds the thumbnail before the text; with null
                // the row starts directly with the label.
                if (tabImageUrl != null) {
                    // Coil builds the request from the current Android context with a crossfade
                    // and a DelayedSuspendBlock transformation whose delay comes from the spacing
                    // for this chip type, with no suspend block given. Crop scaling makes
                    // non-square pictures fill the circle instead of leaving gaps. The padding
                    // comes before size, so the horizontal gap sits outside the circle and the
                    // clip only shapes the sized box.
                    Image(
                        painter =
                            rememberAsyncImagePainter(
                                model =
                                    ImageRequest.Builder(LocalContext.current)
                                        .data(tabImageUrl)
                                        .crossfade(true)
                                        .transformations(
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
                                        // Drawn after the clip, so the translucent red fill is
                                        // circular and sits behind the picture.
                                        Modifier.drawBehind {
                                            drawRect(
                                                SolidColor(Color.Red.copy(alpha = 0.2f)),
                                            )
                                        }
                                    } else {
                                        // Outside preview tools the chain gets an empty Modifier,
                                        // which adds no drawing.
                                        Modifier
                                    },
                                ),
                    )
                }
                // The label is capped at labelMaxWidth and one line, so longer text is cut with an
                // ellipsis, as in the fourth and eighth previews. Its color and font size follow
                // LocalContentColor and LocalTextStyle, so the text takes whatever the enclosing
                // chip provides through those locals.
                Text(
                    text = text,
                    modifier =
                        Modifier
                            .wrapContentSize()
                            .sizeIn(maxWidth = spacing.labelMaxWidth())
                            .testTag("BasicChipLabelContent_LabelTitle")
                            .semantics(mergeDescendants = false) {
                                // Screen readers get the explicit contentDescription when one was
                                // given, otherwise the label text. The test tag above lets UI
                                // tests find this text node.
                                this.contentDescription = this@BasicChipLabelContent.contentDescription ?: text
                            }
                            .then(
                                if (tabImageUrl.isNullOrEmpty()) {
                                    // Padding is added only when no image URL is set. Here null
                                    // and empty both count as unset, whereas the image branch
                                    // checks for null only, so an empty URL gets both the image
                                    // slot and this padding.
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
                // The trailing icon is composed last, after the text, and only when a spec was
                // given; how it is drawn is left to renderImage.
                endIconImageData?.renderImage()
            }
        }
}

/**
 * Collects all eight previews side by side so the Basic and Large variants can be compared in one
 * frame; LazyRow lets the wide long-text chips scroll instead of being squeezed.
 */
@Preview(showBackground = true)
@Composable
fun BasicChipLabelContentLazyRowPreview() {
    LazyRow(
        modifier = Modifier
            .padding(6.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Previews one to four use the Basic size token and the default enabled state; five to
        // eight repeat the same label setups with the Large token and enabled set to false.
        item { BasicChipLabelContentPreview() }
        item { BasicChipLabelContentPreview2() }
        item { BasicChipLabelContentPreview3() }
        item { BasicChipLabelContentPreview4() }
        item { BasicChipLabelContentPreview5() }
        item { BasicChipLabelContentPreview6() }
        item { BasicChipLabelContentPreview7() }
        item { BasicChipLabelContentPreview8() }
    }
}

@Preview(showBackground = true)
@Composable
private fun BasicChipLabelContentPreview() {
    // Each preview keeps its own selection state, so clicking one chip in the row leaves the
    // others unchanged.
    var isSelected by remember { mutableStateOf(false) }

    // Text only, with no image or end icon, so the label gets labelPadding.
    val contentLabel = BasicChipLabelContent(
        text = "추천 탭",
        contentDescription = "추천 탭",
    )

    val chipType = BasicType.BasicThumbnail(
        optionChipSizeToken = BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Basic,
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The trailing lambda flips isSelected, and the new value flows back into selected on the
        // next recomposition.
        GDSChip(
            type = chipType,
            selected = isSelected,
            label = contentLabel
        ) {
            isSelected = !isSelected
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BasicChipLabelContentPreview2() {
    var isSelected by remember { mutableStateOf(false) }

    // Adds a thumbnail URL, which draws the image before the text and drops the label padding.
    val contentLabel = BasicChipLabelContent(
        text = "추천 탭",
        contentDescription = "추천 탭",
        tabImageUrl = "https://picsum.photos/500/500",
    )

    val chipType = BasicType.BasicThumbnail(
        optionChipSizeToken = BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Basic,
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            type = chipType,
            selected = isSelected,
            label = contentLabel
        ) {
            isSelected = !isSelected
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BasicChipLabelContentPreview3() {
    var isSelected by remember { mutableStateOf(false) }

    // Image plus the end icon drawable, so all three slots of the row are filled.
    val contentLabel = BasicChipLabelContent(
        text = "추천 탭",
        contentDescription = "추천 탭",
        tabImageUrl = "https://picsum.photos/500/500",
        endIconImageData = ChipIconSpec(drawableResId = R.drawable.ic_chip_end, null),
    )

    val chipType = BasicType.BasicThumbnail(
        optionChipSizeToken = BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Basic,
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            type = chipType,
            selected = isSelected,
            label = contentLabel
        ) {
            isSelected = !isSelected
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BasicChipLabelContentPreview4() {
    var isSelected by remember { mutableStateOf(false) }

    // Repeated text far wider than labelMaxWidth shows the single-line ellipsis, with the image
    // and end icon on either side of it.
    val contentLabel = BasicChipLabelContent(
        text = "추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭",
        contentDescription = "추천 탭",
        tabImageUrl = "https://picsum.photos/500/500",
        endIconImageData = ChipIconSpec(drawableResId = R.drawable.ic_chip_end, null),
    )

    val chipType = BasicType.BasicThumbnail(
        optionChipSizeToken = BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Basic,
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            type = chipType,
            selected = isSelected,
            label = contentLabel
        ) {
            isSelected = !isSelected
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BasicChipLabelContentPreview5() {
    var isSelected by remember { mutableStateOf(false) }

    // Same text-only setup as the first preview, drawn at the Large token and disabled, so
    // per-type spacing and disabled styling can be compared.
    val contentLabel = BasicChipLabelContent(
        text = "추천 탭",
        contentDescription = "추천 탭",
    )

    val chipType = BasicType.BasicThumbnail(
        optionChipSizeToken = BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Large,
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            type = chipType,
            selected = isSelected,
            enabled = false,
            label = contentLabel
        ) {
            isSelected = !isSelected
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BasicChipLabelContentPreview6() {
    var isSelected by remember { mutableStateOf(false) }

    // Mirrors the second preview at the Large token and disabled.
    val contentLabel = BasicChipLabelContent(
        text = "추천 탭",
        contentDescription = "추천 탭",
        tabImageUrl = "https://picsum.photos/500/500",
    )

    val chipType = BasicType.BasicThumbnail(
        optionChipSizeToken = BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Large,
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            type = chipType,
            selected = isSelected,
            enabled = false,
            label = contentLabel
        ) {
            isSelected = !isSelected
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BasicChipLabelContentPreview7() {
    var isSelected by remember { mutableStateOf(false) }

    // Mirrors the third preview at the Large token and disabled.
    val contentLabel = BasicChipLabelContent(
        text = "추천 탭",
        contentDescription = "추천 탭",
        tabImageUrl = "https://picsum.photos/500/500",
        endIconImageData = ChipIconSpec(drawableResId = R.drawable.ic_chip_end, null),
    )

    val chipType = BasicType.BasicThumbnail(
        optionChipSizeToken = BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Large,
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            type = chipType,
            selected = isSelected,
            enabled = false,
            label = contentLabel
        ) {
            isSelected = !isSelected
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BasicChipLabelContentPreview8() {
    var isSelected by remember { mutableStateOf(false) }

    // Mirrors the fourth preview, so the ellipsis can be checked at the Large token and disabled.
    val contentLabel = BasicChipLabelContent(
        text = "추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭추천 탭",
        contentDescription = "추천 탭",
        tabImageUrl = "https://picsum.photos/500/500",
        endIconImageData = ChipIconSpec(drawableResId = R.drawable.ic_chip_end, null),
    )

    val chipType = BasicType.BasicThumbnail(
        optionChipSizeToken = BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Large,
    )

    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        GDSChip(
            type = chipType,
            selected = isSelected,
            enabled = false,
            label = contentLabel
        ) {
            isSelected = !isSelected
        }
    }
}
