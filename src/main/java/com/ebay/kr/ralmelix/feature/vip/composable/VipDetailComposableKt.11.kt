package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.ralmelix.feature.vip.data.DetailSubSectionItemInfo.SubsectionType
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import app.entity.DeliveryUiModel
import app.entity.DetailContent
import app.entity.DetailPayload
import detailmodel.DetailSmileFresh
import util.isNotNullOrEmpty
import extensions.toFixedSp
import flashsale.FlashSaleViewModel
import gdstypography.TypographyKey
import statisticsmodel.DetailStatistics

// Lays out the title row, the subsection list and the additional info area.

/*
 * Members declared elsewhere in this file and used here:
 *   renderNudge(s: DetailPayload, onClick: () -> Unit)
 *   RewardOptionList(list: List<*>, onClick: one-argument callback)
 *   withTitleStyle(style: TextStyle): TextStyle
 *   PopoverWithTitle(item)
 *   DetailSection(data: DetailStatistics, isOpen: Boolean, onToggle, onTrack: one-argument callbacks)
 *   GeneralSection(content: DetailContent, viewModel: DetailViewModel, one-argument callback, () -> Unit, one-argument callback)
 *   AdditionalInfoItems(items: List<*>, onClick, onTrack: one-argument callbacks)
 */

@Composable
fun DeliveryContent(
    delivery: DeliveryUiModel,
    viewModel: DetailViewModel,
    detailViewModel: DetailViewModel,
    flashSaleViewModel: FlashSaleViewModel,
) {
    val context = LocalContext.current
    val view = LocalView.current
    // The expanded flag starts from delivery.defaultExpanded and resets to it whenever a different
    // delivery is passed in. It uses remember, not rememberSaveable, so it also goes back to the
    // default when the activity is recreated.
    val isExpanded = remember(delivery) { mutableStateOf(delivery.defaultExpanded) }
    // The typography lookup runs once and is kept for as long as this composable stays in the
    // composition.
    val typography = remember { GDSDataFactoryImpl.get(TypographyKey::class.java) }

    Column(modifier = Modifier.fillMaxWidth()) {
        // Together with the 8dp top padding below, this puts 12dp of space above the title.
        Spacer(modifier = Modifier.height(4.dp))
        Column(modifier = Modifier.padding(top = 8.dp)) {
            val basicDisplays = delivery.basicDisplays
            val titleImage = delivery.titleImage
            // The title box is drawn only when there is basic text or a title image. Without
            // either, nothing can flip isExpanded, so the additional info area keeps the state
            // given by defaultExpanded.
            if (!basicDisplays.isNullOrEmpty() || titleImage.isNotNullOrEmpty()) {
                val isExpandable = delivery.isExpandable
                // Only an expandable title toggles the additional info area
                val clickModifier = if (isExpandable) {
                    // The selected state tells accessibility services whether the additional info
                    // area is open.
                    Modifier
                        .semantics { selected = isExpanded.value }
                        .clickable { isExpanded.value = !isExpanded.value }
                } else {
                    // A title that cannot expand drops all of its accessibility semantics,
                    // including the text and image descriptions inside it.
                    Modifier.clearAndSetSemantics { }
                }
                // 타이틀
                Box(modifier = Modifier.fillMaxWidth().then(clickModifier)) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp, end = 45.dp, bottom = 2.dp)
                            .heightIn(min = 24.dp)
                            .align(Alignment.CenterStart)
                    ) {
                        if (delivery.urlDeliveryTitleImage.isNotNullOrEmpty()) {
                            Box(modifier = Modifier.padding(start = 16.dp, top = 1.dp, end = 12.dp)) {
                                // Previews cannot load remote images, so a grey box of the same
                                // size stands in for them.
                                if (!LocalInspectionMode.current) {
                                    val urlDeliveryTitleImageAltText = delivery.urlDeliveryTitleImageAltText
                                    AsyncImage(
                                        model = delivery.urlDeliveryTitleImage,
                                        contentDescription = if (urlDeliveryTitleImageAltText.isNotNullOrEmpty()) {
                                            urlDeliveryTitleImageAltText
                                        } else {
                                            null
                                        },
                                        modifier = Modifier.height(20.dp)
                                    )
                                } else {
                                    // Placeholder shown in previews
                                    Box(modifier = Modifier.size(20.dp).background(colorResource(2131099862)))
                                }
                            }
                        }
                        Column(modifier = Modifier.weight(1f)) {
                            Row {
                                if (titleImage.isNotNullOrEmpty()) {
                                    // The 24dp placeholder matches the image height, so previews
                                    // keep the same title height.
                                    if (!LocalInspectionMode.current) {
                                        val titleImageAltText = delivery.titleImageAltText
                                        AsyncImage(
                                            model = delivery.titleImage,
                                            contentDescription = if (titleImageAltText.isNotNullOrEmpty()) {
                                                titleImageAltText
                                            } else {
                                                null
                                            },
                                            modifier = Modifier.height(24.dp)
                                        )
                                    } else {
                                        // Placeholder shown in previews
                                        Box(modifier = Modifier.size(24.dp).background(colorResource(2131099862)))
                                    }
                                    // The 6dp gap is added only when a title image was drawn.
                                    Spacer(modifier = Modifier.width(6.dp))
                                }
                                val hasTitleImage = titleImage.isNotNullOrEmpty()
                                val titleGuide = delivery.titleGuide
                                val secondaryDisplays = delivery.secondaryDisplays
                                // 타이틀 텍스트
                                if ((hasTitleImage || !basicDisplays.isNullOrEmpty()) && secondaryDisplays.isNullOrEmpty()) {
                                    Row {
                                        Text(
                                            text = basicDisplays.toAnnotatedString(),
                                            modifier = Modifier.weight(1f, fill = false),
                                            overflow = TextOverflow.Ellipsis,
                                            style = withTitleStyle(typography.titleStyle(false))
                                        )
                                        if (secondaryDisplays.isNullOrEmpty() && titleGuide != null) {
                                            PopoverWithTitle(titleGuide)
                                        }
                                    }
                                }
                                // Basic and secondary text are split by a 14dp divider. Only the
                                // secondary text is weighted, so it takes the width left after the
                                // basic text.
                                if (!secondaryDisplays.isNullOrEmpty()) {
                                    Row(modifier = Modifier.fillMaxWidth()) {
                                        if (!basicDisplays.isNullOrEmpty()) {
                                            Text(
                                                text = basicDisplays.toAnnotatedString(),
                                                style = withTitleStyle(typography.bodyStyle(false))
                                            )
                                        }
                                        VerticalDivider(
                                            modifier = Modifier
                                                .padding(start = 8.dp, top = 6.dp, end = 8.dp)
                                                .height(14.dp),
                                            color = colorResource(2131099849)
                                        )
                                        Text(
                                            text = secondaryDisplays.toAnnotatedString(),
                                            modifier = Modifier.weight(1f, fill = false),
                                            style = withTitleStyle(typography.bodyStyle(false))
                                        )
                                        if (titleGuide != null) {
                                            PopoverWithTitle(titleGuide)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (delivery.hasDetailLink) {
                        Row(
                            modifier = Modifier
                                .height(16.dp)
                                .align(Alignment.CenterEnd)
                                .clickable { },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(2131231548),
                                contentDescription = stringResource(2131887605),
                                modifier = Modifier.size(16.dp)
                            )
                            Spacer(modifier = Modifier.width(2.dp))
                            Text(
                                text = stringResource(2131887605),
                                color = colorResource(2131099854),
                                fontSize = 12.toFixedSp(),
                                textAlign = TextAlign.Center,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                            )
                            Spacer(modifier = Modifier.width(2.dp))
                            Image(
                                painter = painterResource(2131231567),
                                contentDescription = "",
                                modifier = Modifier.size(8.dp),
                                colorFilter = ColorFilter.tint(colorResource(2131099854))
                            )
                            // The 20dp trailing space keeps the link's chevron out from under the
                            // expand arrow at the same end.
                            Spacer(modifier = Modifier.width(20.dp))
                        }
                    }
                    // The arrow is declared after the title row, so it is drawn on top of it. It
                    // is pinned to the top end, not centred.
                    if (isExpandable) {
                        // Arrow showing whether the additional info area is open
                        Image(
                            painter = painterResource(if (isExpanded.value) 2131231282 else 2131231276),
                            contentDescription = "",
                            modifier = Modifier
                                .size(34.dp, 24.dp)
                                .padding(end = 11.dp)
                                .align(Alignment.TopEnd)
                        )
                    }
                }
            }
        }

        val subsections = delivery.subsections
        if (!subsections.isNullOrEmpty()) {
            // The 48dp start inset lines the subsections up past the title image column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 48.dp, end = 16.dp)
            ) {
                // An item whose data is not the type its subsection type expects fails the safe
                // cast and renders nothing.
                subsections.forEachIndexed { index, item ->
                    when (item.type) {
                        SubsectionType.DETAIL_GENERAL -> {
                            (item.data as? DetailContent)?.let {
                                GeneralSection(
                                    it,
                                    viewModel,
                                    {

                                    },
                                    {

                                    },
                                    {

                                    })
                            }
                        }

                        SubsectionType.DETAIL_NUDGE -> {
                            (item.data as? DetailPayload)?.let {
                                renderNudge(it, {})
                            }
                        }

                        SubsectionType.DETAIL_STATISTICS -> {
                            (item.data as? DetailStatistics)?.let {
                                // This open state is keyed on delivery, so a new delivery closes
                                // every statistics block. Unlike the title's expanded flag, it
                                // survives activity recreation. It is created before the content
                                // check, so it stays in place while content is empty.
                                val isOpen = rememberSaveable(delivery) { mutableStateOf(false) }
                                if (it.content.isNotNullOrEmpty()) {
                                    DetailSection(
                                        data = it,
                                        isOpen = isOpen.value,
                                        onToggle = {
                                            isOpen.value = !isOpen.value
                                        },
                                        onTrack = {

                                        }
                                    )
                                }
                            }
                        }

                        SubsectionType.DETAIL_SMILE_FRESH -> {
                            // A missing or mistyped payload gives an empty option list, not a
                            // skipped call.
                            val rewardOptionItemList = (item.data as? DetailSmileFresh)?.options.orEmpty()
                            RewardOptionList(rewardOptionItemList, {})
                            // The extra 6dp of bottom space is added only when this is the last
                            // subsection.
                            if (index == subsections.size - 1) {
                                Spacer(modifier = Modifier.height(6.dp))
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
        // An open area shows the additional info items. A closed one shows only a divider, so
        // exactly one of the two is present at any time.
        if (isExpanded.value) {
            AdditionalInfoItems(delivery.additionalInfos, {

            }, {

            })
        } else {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(2131099846)
            )
        }
    }
}
