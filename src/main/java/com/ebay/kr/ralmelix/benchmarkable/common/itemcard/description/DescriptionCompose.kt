/*
 * Draws an item card's description block as a column: an optional row of nudging labels, then a
 * single ellipsized title. Each caller-supplied composable replaces the matching built-in section.
 * Without one, labels come from the data's content items and the title text is merged from the
 * data. A preview function feeds a two-item sample through the same entry point.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcard.description

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ebay.kr.ralmelix.benchmarkable.R
import com.ebay.kr.mage.ui.common.DeliveryTag
import com.ebay.kr.mage.ui.common.DeliveryTagInfo
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toDisplayAnnotatedString
import com.ralmelix.gds.component.common.ItemScaleType
import com.ralmelix.gds.compose.common.ChipIconSpec
import com.ralmelix.gds.compose.common.displayAnnotatedTextWithImage
import com.ralmelix.gds.compose.common.renderImage
import com.ralmelix.gds.compose.component.label.GDSLabel
import com.ralmelix.gds.compose.component.label.Label
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import color.ColorHelper

/**
 * Description Compose 영역
 * @param data : Description Card Type data
 * @param nudgingLabelsCustomComposable : nudging label 영역 커스텀 Composable
 * @param titleCustomComposable : title 영역 커스텀 Composable
 */
@Composable
fun DescriptionCompose(
    data: DescriptionData,
    nudgingLabelsCustomComposable: (@Composable () -> Unit)? = null,
    titleCustomComposable: (@Composable () -> Unit)? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A custom nudging composable wins outright, so the built-in labels and the spacer after
        // them are skipped entirely.
        if (nudgingLabelsCustomComposable != null) {
            nudgingLabelsCustomComposable()
        } else if (data.getContents()?.firstOrNull()?.getContent() != null) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Once the section is shown, every item is drawn, including ones with null
                // content, which end up as empty labels.
                data.getContents()?.forEach { item ->
                    val isBrand = item.getType() == DescriptionNudgingType.Brand
                    // An image spec is built only for a non-empty URL. Brand items get a 16dp
                    // square icon and all other types a 12dp one.
                    val image: ChipIconSpec? = item
                        .getContent()
                        ?.getTagInfo()
                        ?.getImageUrl()
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { imageUrl ->
                            ChipIconSpec(
                                imageUrl = imageUrl,
                                contentDescription = item
                                    .getContent()
                                    ?.getTagInfo()
                                    ?.getImageDescription(),
                                width = (if (isBrand) 16 else 12).dp,
                                height = (if (isBrand) 16 else 12).dp
                            )
                        }

                    // A null display-text list yields null text, which switches the label below to
                    // its image-only branch.
                    val text = item
                        .getContent()
                        ?.getDisplayTexts()
                        ?.let {
                            it.toDisplayAnnotatedString()
                        }

                    // Brand labels get no padding and no gap between icon and text, so they read
                    // as inline brand text. Other labels get 4dp horizontal and 2dp vertical
                    // padding with a 2dp icon gap, so they look like small chips.
                    GDSLabel(
                        state = Label.LabelState(
                            padding = if (isBrand) {
                                // A zero padding keeps a brand label's content flush with the
                                // column's start edge.
                                PaddingValues(0.dp)
                            } else {
                                PaddingValues(horizontal = 4.dp, vertical = 2.dp)
                            },
                            backgroundColor = ColorHelper.parseColor(
                                item.getLabelColor()
                                    ?: item.getContent()?.getBackgroundColor()
                                    ?: "#00000000"
                            ),
                            contentComposable = {
                                if (text == null) {
                                    // With no text, the label shows just the icon. If the image is
                                    // also null, nothing is drawn inside the label.
                                    image?.renderImage()
                                } else {
                                    text.displayAnnotatedTextWithImage(image,
                                        imageFromTextMargin = if (isBrand) {
                                            0.dp
                                        } else {
                                            2.dp
                                        })
                                }
                            }
                        ),
                    )
                }
            }

            // The gap after the label column is taken from the data's count value in dp. It is
            // added only when the built-in labels were drawn.
            Spacer(modifier = Modifier.size(data.getCount().dp))
        }
        // Invoking the custom title returns Unit, which is never null, so the run block executes
        // only when no custom title was passed.
        titleCustomComposable?.invoke() ?: run {
            val subtitled = data as? SubtitledDescriptionData
            // Subtitled data shows its subtitle, in its own color, before the title
            val mergedTitleText = buildAnnotatedString {
                // Plain description data skips this block and falls through to its own title
                // alone.
                if (subtitled != null) {
                    val subtitle = subtitled.getSubtitle()
                    val title = subtitled.getTitle()
                    // An empty or null subtitle is dropped together with its separator, so no
                    // stray space leads the title.
                    if (subtitle.isNullOrEmpty().not()) {
                        withStyle(
                            SpanStyle(
                                color = colorResource(R.color.description_subtitle)
                            )
                        ) {
                            append(subtitle)
                        }
                        // A non-breaking space joins subtitle and title, so a line break never
                        // falls at that gap.
                        append("\u00A0")
                    }
                    if (title.isNullOrEmpty().not()) {
                        append(title)
                        // Returning here prevents the title from being appended twice. If the
                        // subtitled title is null or empty, control falls through and the data's
                        // title follows the subtitle instead.
                        return@buildAnnotatedString
                    }
                }
                append(data.getTitle())
            }
            // The text style is copied with centered, both-trimmed line height, so the first and
            // last lines carry no extra leading above or below the text.
            Text(
                lineHeight = data.getMaxLines()?.sp ?: TextUnit.Unspecified,
                overflow = TextOverflow.Ellipsis,
                maxLines = data.getSpacing(),
                text = mergedTitleText,
                style = data
                    .getComposeTitleTextStyle()
                    .copy(
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.Both
                        )
                    )
            )
        }
    }
}


@Composable
@Preview(showBackground = true)
fun DescriptionPreview() {
    // The first sample item has an image and a background color but no display texts, so it
    // exercises the image-only branch with default item type.
    val superDealDescItem = object : DescriptionItem {
        override fun getContent(): DeliveryTag? {
            return DeliveryTag(
                tagInfo = DeliveryTagInfo(
                    imageUrl = "https://images.shop.example/mobile/single/kr/snowwhite/icon__superdeal-tag_3x.png",
                    imageDescription = "슈퍼딜",
                ), backgroundColor = "#E5FCE3"
            )
        }
    }
    // The second sample item has text and the Brand type, so it exercises the 16dp icon, zero
    // padding and zero icon gap.
    val brandDescItem = object : DescriptionItem {
        override fun getContent(): DeliveryTag? {
            return DeliveryTag(
                tagInfo = DeliveryTagInfo(
                    imageUrl = "https://images.shop.example/mobile/single/kr/snowwhite/component/icon_itemcard_official_v2.png",
                    imageDescription = "공식",
                ),
                displayTexts = listOf(
                    DisplayText(
                        text = "공식",
                        size = 12,
                        color = "#067DFD",
                        isFontWeightBold = true,
                        fontType = DisplayText.FontType.System
                    ),
                    DisplayText(
                        text = " · ",
                        size = 12,
                        color = "#BDBDBD",
                        isFontWeightBold = false,
                        fontType = DisplayText.FontType.System
                    ),
                    DisplayText(
                        text = "다우니",
                        size = 12,
                        color = "#067DFD",
                        isFontWeightBold = false,
                        fontType = DisplayText.FontType.System
                    )
                )
            )
        }

        override fun getType(): DescriptionNudgingType = DescriptionNudgingType.Brand
    }

    val titleText = "매일유업 소화가잘되는 우유 오리지널 190ML 48개"
    // Neither custom composable is passed, so both the built-in label section and the merged-title
    // path run.
    DescriptionCompose(
        data = object : DescriptionData {
            // The list is made once per object, so each call to getContents returns the same
            // instance.
            private val contents: ImmutableList<DescriptionItem> =
                listOf(superDealDescItem, brandDescItem).toImmutableList()

            override fun getScaleType(): ItemScaleType = ItemScaleType.MEDIUM

            override fun getTitle() = titleText

            override fun getContents(): ImmutableList<DescriptionItem>? = contents
        }
    )
}
