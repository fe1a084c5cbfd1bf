/*
 * Builds the Compose pieces of an item detail page: reward breakdowns with popovers and nudge
 * chips, option and percentage lists, a star rating, the delivery block with its subsections and
 * expandable additional info, item carousels with category chips, related-item cards and
 * certification rows. Many functions take an interface-typed argument and cast it to one concrete
 * presentation class at the top, so any other implementation throws a ClassCastException, while
 * null fields only drop their part of the layout. Popover visibility is remembered inside each
 * composable. DeliveryContent holds its own expanded flag, but DetailSection and InfoSection take
 * the open state from the caller and only report toggles through callbacks. Clicks go up through
 * lambdas, except in VipDetailInfo, which opens a landing itself with the view's context. The last
 * functions forward to others under the names their callers use.
 */
@file:JvmMultifileClass
@file:JvmName("VipDetailComposableKt")

package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.main.domain.home.content.section.composable.common.parseHexColor
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.ui.common.buildAnnotatedComment
import com.ebay.kr.mage.ui.common.buildAnnotatedContent
import com.ebay.kr.vip.presentation.detail.data.DetailSubSectionItemData
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem
import com.ralmelix.gds.compose.common.ImagePosition
import com.ebay.kr.ralmelix.feature.vip.composable.IconText
import app.entity.DetailPayload
import icon.IconSpec
import resources.resolveColor
import strings.hasValue
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import color.toColorOrNull
import com.ebay.kr.mage.ui.common.joinToAnnotatedString
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.RewardItem
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.RewardItem.DetailItem
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.RewardItem.DetailItem.AmountItem
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.RewardItem.DetailItem.ExtraRewardItem
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.RewardItem.LandingItem
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.RewardItem.NudgeItem
import com.ebay.kr.ralmelix.feature.vip.composable.ImageText
import app.image5.ImageData
import viewdata.RewardNudge as Nudge
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.DpOffset
import androidx.core.text.HtmlCompat
import com.ebay.kr.mage.ui.common.DisplayText
import com.ralmelix.gds.compose.component.popover.GDSPopover
import com.ralmelix.gds.compose.component.popover.PopoverPosition
import com.ralmelix.gds.compose.component.popover.PopoverType
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState
import com.ebay.kr.ralmelix.feature.vip.composable.AndroidTextView
import display.DisplayLinkInfo
import app.model.ImageInfo
import util.toComposeColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import com.ebay.kr.ralmelix.feature.vip.data.detail.PriceViewInfo.PriceAreaInfo.Reward.Popup.PopupStyle
import com.ebay.kr.mage.ui.common.annotatedStringOf
import com.ebay.kr.vip.presentation.detail.data.RewardInfo
import option.OptionContent
import option.SelectableOption
import kotlin.math.roundToInt
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.semantics.selected
import radio.RadioIndicator
import com.ebay.kr.vip.presentation.detail.data.DetailData.SubSection.DetailSubSectionData
import com.ebay.kr.vip.presentation.detail.data.DetailData.SubSection.DetailSubSectionItemData as SubSectionDetailSubSectionItemData
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import modifier.conditionalSemantics
import com.ebay.kr.gmarketui.activity.item.model.OptionModel
import radio.RadioColorSet
import radio.RadioStyle
import app.entity.DetailSectionModel
import com.ebay.kr.vip.presentation.detail.data.DetailData.Section.Popup.LandingItem as PopupLandingItem
import com.ebay.kr.vip.presentation.detail.data.DetailData.Section.Popup.PopupContent
import com.ebay.kr.vip.presentation.detail.data.DetailData.Section.Popup.PopupItem
import color.ColorParser.parseComposeColor
import shape.BulletShapes
import theme.GDSTypography
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import button.ImageTextButton
import buttoncontent.TextWithImage
import com.ebay.kr.main.domain.home.content.section.ImageTextField
import com.ebay.kr.mage.ui.common.buildDisplayText
import com.ebay.kr.vip.presentation.detail.data.VipItemCarousel2Response as TopItemInfo
import com.ebay.kr.vip.presentation.detail.data.VipItemCarousel2Response.BackgroundGradient
import com.ebay.kr.vip.presentation.detail.data.VipItemCarousel2Response.Tab
import fee.FeeItem
import feeui.FeeList
import androidx.compose.ui.graphics.Brush
import imagesize.FixedImageSize
import kotlinx.collections.immutable.toImmutableList
import app.model.ThumbnailObject as ItemThumbnail
import app.model.ThumbnailObject.ActionButton
import color.ColorParser
import app.shop.viewdata.ActionHandler2
import vipdata.VipSection
import vipdata.VipTab
import adlabel.AdLabelData
import androidx.camera.core.a
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cardsize.FillWidth
import cardsize.FixedWidth
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.main.domain.home.content.section.ItemThumbnail as SectionItemThumbnail
import com.ebay.kr.vip.presentation.detail.data.VipItemCarousel2Response.Title as CarouselTitle
import com.ralmelix.gds.compose.component.label.internal.ADLabelLanguage
import com.ebay.kr.ralmelix.feature.vip.composable.AdLabel
import cardsize.CardSize
import fee.FeeLabelItem
import feelabel.FeeLabelData
import app.shop.viewdata.ActionHandler2 as ItemCardContainer
import listutil.toImmutable
import app.entity.VipRelatedItemUiData
import app.model.ThumbnailObject
import adcontent.ItemCenterType
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.mage.ui.common.textFormAnnotatedString
import com.ebay.kr.main.domain.home.content.section.ProductItemCard
import com.ebay.kr.vip.data.AdItem
import java.util.Locale
import relateditem.RelatedItemCardData
import androidx.compose.ui.unit.Dp
import com.ebay.kr.mage.ui.common.buildJoinedText
import com.ebay.kr.vip.presentation.detail.data.ProductDetailData
import extensions.applyModifier
import model.Product
import typography.TypographyData
import typography.textStyleResource
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import com.ebay.kr.ralmelix.feature.vip.data.DetailSubSectionItemInfo.SubsectionType
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import app.entity.DeliveryUiModel
import app.entity.DetailContent
import detailmodel.DetailSmileFresh
import util.isNotNullOrEmpty
import extensions.toFixedSp
import viewmodel.FlashSaleViewModel
import typography.TypographyKey
import statisticsmodel.DetailStatistics
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.onClick
import com.ebay.kr.mage.ui.common.buildAnnotatedText
import app.entity.DetailContent.Section.Notice.PopupItem as NoticePopupItem
import com.ebay.kr.vip.presentation.detail.data.DetailSubSection.DetailSubSectionData as DetailSubSectionDetailSubSectionData
import com.ebay.kr.vip.presentation.detail.data.TooltipData.Tooltip
import com.ralmelix.gds.compose.component.popover.Popover
import com.ebay.kr.ralmelix.feature.vip.composable.VipItem
import androidx.compose.foundation.focusable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.entity.ColorBadgeData
import app.entity.DetailSubSectionItemData as EntityDetailSubSectionItemData
import app.entity.GeneralSectionData
import app.shop.viewdata.ItemListData
import com.ebay.kr.mage.time.TimeUtils
import com.ebay.kr.vip.presentation.detail.data.AdditionalInfoItemData
import app.log.ErrorLogger
import util.parseColor
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Divider
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import certification.CertificationEntriesData
import certification.CertificationEntryData
import certification.CertificationHeaderData
import certification.CertificationTitleData
import com.ebay.kr.vip.presentation.detail.data.CertificationInfo
import com.ralmelix.gds.compose.component.popover.PopoverWithTitle
import util.fixedSp
import util.hasText
import app.entity.AdditionalInfoItemDataInterface
import additionalinfo.AdditionalInfoTitle
import app.entity.ExposureSource
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand
import com.ebay.kr.ralmelix.feature.vip.data.AdditionalInfoItemInfo
import com.ebay.kr.vip.presentation.detail.data.ItemAdditionSummaryResponse
import com.ebay.kr.ralmelix.benchmarkable.vip.composable.ItemAdditionSummary
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.CartButton

/**
 * Lists the rows of a reward popup, and every entry must be a PopupContentItem or the cast throws.
 * Each row shows a title built from all its title texts in an 80dp column, with the first
 * description beside it. An 8dp gap follows every row, including the last.
 */
@Composable
fun DetailTextList(item: PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem) {
    Column {
        // A null items list leaves the column empty.
        item.items?.forEach { rewardItem ->
            val row = rewardItem as PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupContentItem
            Row {
                // When titles is null, no 80dp box is emitted, so that row's description starts at
                // the left edge instead of lining up with the other rows.
                row.titles?.let { list ->
                    buildAnnotatedComment(list)
                }?.let { title ->
                    Box(
                        modifier = Modifier
                            .width(80.dp)
                    ) {
                        Text(
                            text = title
                        )
                    }
                }
                // Only the first description is drawn. Later entries are ignored, and an empty
                // list draws nothing.
                row.descriptions?.firstOrNull()?.let {
                    Text(
                        text = buildAnnotatedContent(it)
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Supplies the badge row's fixed values (32 for the height, 20 for the padding and the gold colour
 * resource), so callers pass only the click and the modifier.
 */
@Composable
fun TitleBadgeRowDefault(
    onClickBadge: () -> Unit,
    modifier: Modifier = Modifier
) {
    TitleBadgeRow(
        onClickBadge = onClickBadge,
        modifier = modifier,
        maxHeight = 32f,
        maxBadgePadding = 20f,
        color = resolveColor(R.color.cmn_gold_14)
    )
}

/**
 * Draws a tinted, rounded banner for a detail subsection, with an icon and title on the left and
 * link text with an arrow on the right. The payload must be a DetailSubSectionData.
 */
@Composable
fun DetailSubSectionRow(
    payload: DetailPayload,
    onClickItem: () -> Unit
) {
    val item = payload as DetailSubSectionItemData.DetailSubSectionData
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 4.dp,
            )
            .background(
                color = parseHexColor(item.backgroundColor),
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(
                enabled = hasValue(item.link?.landingUrl),
                onClick = { onClickItem() }
            )
            .padding(
                start = 10.dp,
                top = 12.dp,
                end = 10.dp,
                bottom = 11.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the icon and title all the width the link text does not use, which
        // keeps the link at the right end.
        Row(
            modifier = Modifier
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In previews (LocalInspectionMode), the remote icon is replaced by a fixed 40 by 16dp
            // box.
            if (!LocalInspectionMode.current) {
                // Only the height is fixed at 16dp, so the width follows the loaded image's
                // proportions.
                AsyncImage(
                    model = item.icon?.url,
                    contentDescription = "",
                    modifier = Modifier.height(16.dp)
                )
            } else {
                // Placeholder drawn in previews instead of the remote icon
                Box(
                    modifier = Modifier
                        .width(40.dp)
                        .height(16.dp)
                        .background(
                            color = resolveColor(2131099862),
                            shape = RectangleShape
                        )
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            Text(text = buildAnnotatedComment(item.title))
        }
        // The link text is drawn with a 16dp arrow to its right, tinted with a fixed hex colour. A
        // null link passes a null list to buildAnnotatedComment.
        IconText(
            buildAnnotatedComment(item.link?.texts),
            IconSpec(
                2131231280,
                tint = parseHexColor("#002041"),
                width = 16.dp,
                height = 16.dp
            ),
            0,
            ImagePosition.RIGHT
        )
    }
}

/**
 * Lays out one reward detail block in this order: the total row, one row per amount, a divider
 * followed by extra-reward rows, then nudge chips. If the item is null or all its parts are null,
 * only the padding remains: an empty column 16 + 34 = 50dp tall.
 */
@Composable
fun RewardDetailItem(
    it: DetailItem?,
    onClick: (LandingItem?) -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = 16.dp, bottom = 34.dp)
    ) {
        // The total row gets a popup but no image and no landing, so tapping its title opens the
        // popover.
        it?.totalAmount?.let { total ->
            VipDetailInfo(
                null,
                total.title,
                total.value,
                total.popup,
                null,
                onClick,
                Modifier.padding(start = 16.dp, end = 16.dp),
            )
            // 16dp separates the total from the amount rows.
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Every amount entry must be an AmountItem. Amount rows pass an image and a landing but no
        // popup, so their titles are clickable only when the landing is set.
        it?.amounts?.forEach { entry ->
            val amount = entry as AmountItem
            VipDetailInfo(
                amount.image,
                amount.label,
                amount.value,
                null,
                amount.landing,
                onClick,
                Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            )
        }

        // The divider and extra rewards appear only for a non-empty list. The divider's top
        // padding is 8dp only when amounts is null, because amount rows already end with 8dp of
        // bottom padding. An empty amounts list is not null, so it gets 0dp even though no amount
        // row was drawn.
        it?.extraRewards?.takeIf { rewards -> rewards.isNotEmpty() }?.let { rewards ->
            HorizontalDivider(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = if (it?.amounts == null) 8.dp else 0.dp,
                    end = 16.dp,
                    bottom = 8.dp,
                ),
                thickness = 1.dp,
                color = colorResource(id = R.color.gray_4)
            )
            // Every extra reward must be an ExtraRewardItem. It passes null as the body, so its
            // row has no right-aligned value.
            rewards.forEach { entry ->
                val reward = entry as ExtraRewardItem
                VipDetailInfo(
                    reward.image,
                    reward.label,
                    null,
                    reward.popup,
                    reward.landing,
                    onClick,
                    Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                )
            }
        }

        // A tapped nudge is cast to NudgeItem, and only its landing is forwarded to onClick.
        it?.nudges?.let { nudges ->
            nudges.forEachIndexed { index, nudgeItem ->
                NudgeRow(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                    nudge = nudgeItem,
                    onClick = { nudge -> onClick((nudge as NudgeItem).landing) },
                )

                // Nudges are 8dp apart with no gap after the last. With three nudges, indices 0
                // and 1 get the spacer and index 2 does not.
                if (index != nudges.lastIndex) {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}

/**
 * Draws the collapsed reward area: an optional notice line from the detail title, followed by
 * nudge chips. onClick goes to the notice's trailing icon, and onDetail to each nudge's landing
 * button.
 */
@Composable
fun RewardItemSection(
    rewardItem: RewardItem,
    onClick: () -> Unit,
    onDetail: (Nudge) -> Unit
) {
    // Top and bottom padding are each 12dp when a nudges list exists (even an empty one) and 10dp
    // otherwise.
    val verticalPadding = if (rewardItem.nudges != null) 12.dp else 10.dp
    Column(
        modifier = Modifier.padding(top = verticalPadding, bottom = verticalPadding)
    ) {
        // The notice is drawn only when both the detail and its title exist, and the title keeps
        // its line breaks when joined.
        rewardItem.detail?.title?.let { title ->
            VipDetailNotice(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 12.dp),
                title.joinToAnnotatedString(showLineBreak = true),
                rewardItem.detail?.totalAmount,
                rewardItem.detail?.amounts,
                onClick,
            )
        }

        // A 4dp spacer comes before each nudge, so the first nudge also sits 4dp below the notice.
        rewardItem.nudges?.let {
            it.forEach { nudge ->
                Spacer(modifier = Modifier.height(4.dp))
                NudgeRow(
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp)
                        .fillMaxWidth(),
                    nudge = nudge,
                    onClick = onDetail,
                )
            }
        }
    }
}

/**
 * Draws one nudge chip: a bordered, lightly tinted box with the title and optional image on the
 * left, and the amount plus an optional landing button on the right. The nudge must be a
 * NudgeItem.
 */
@Composable
fun NudgeRow(
    modifier: Modifier,
    nudge: Nudge,
    onClick: (Nudge) -> Unit,
) {
    val item = nudge as NudgeItem
    // The border and fill both use the nudge's background colour, at 20% and 8% alpha. A missing
    // or unparsable colour falls back to one colour resource at the same alphas. For a colour that
    // parses as pure red, the border is red at 0.2 alpha and the fill is red at 0.08.
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = item.backGroundColor
                    ?.toColorOrNull()
                    ?.copy(alpha = 0.2f) ?: colorResource(id = 2131099862).copy(alpha = 0.2f),
                shape = RoundedCornerShape(4.dp),
            )
            .background(
                color = item.backGroundColor
                    ?.toColorOrNull()
                    ?.copy(alpha = 0.08f)
                    ?: colorResource(id = 2131099862).copy(alpha = 0.08f),
                shape = RoundedCornerShape(4.dp),
            )
            .padding(all = 10.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null title skips the whole left part, image included.
            item.title?.joinToAnnotatedString()?.let {
                ImageText(
                    it,
                    if (item.image != null) {
                        ImageData(
                            url = item.image?.url,
                            contentDescription = item.image?.contentDescription,
                        )
                    } else {
                        null
                    },
                    4.dp,
                )
            }

            // The weighted spacer pushes the amount and the landing button to the right edge.
            Spacer(
                modifier = Modifier.weight(1f)
            )

            // Font padding is turned off, so the amount's line box is exactly its 16sp line
            // height.
            item.amount?.joinToAnnotatedString()?.let {
                Text(
                    text = it,
                    style = TextStyle(
                        lineHeight = 16.sp,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    )
                )
            }

            // Only this button is clickable, not the chip. It appears only when the landing has
            // text, 8dp after the amount. The click passes the original nudge, not the cast item,
            // to onClick.
            item.landing?.text?.toAnnotatedString()?.let {
                Spacer(
                    modifier = Modifier.width(8.dp)
                )

                // The background comes from the landing colour, or a fallback resource when the
                // colour is missing or unparsable. clickable comes before the padding, so the 6dp
                // sides and the 7dp top and 5dp bottom count as touch area. The button is at least
                // 23dp tall.
                Text(
                    text = it,
                    modifier = Modifier
                        .background(
                            color = item.landing?.color?.toColorOrNull() ?: colorResource(id = 2131100704),
                            shape = RoundedCornerShape(4.dp),
                        )
                        .heightIn(min = 23.dp)
                        .clickable { onClick(nudge) }
                        .padding(start = 6.dp, top = 7.dp, end = 6.dp, bottom = 5.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        lineHeight = 14.sp,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    )
                )
            }
        }
    }
}

/**
 * Draws one reward line: a title group that may open a popover or a landing, and an optional value
 * text pushed to the right. The popover is declared first in the Row, so it anchors to this line.
 */
@Composable
fun VipDetailInfo(
    imageInfo: ImageInfo?,
    titleTexts: List<DisplayText>?,
    bodyTexts: List<DisplayText>?,
    popup: PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem?,
    landing: PriceViewInfoItem.PriceAreaInfoItem.RewardItem.LandingItem?,
    onClick: (PriceViewInfoItem.PriceAreaInfoItem.RewardItem.LandingItem?) -> Unit,
    modifier: Modifier
) {
    // The state is remembered per call site, so each line keeps its own popover, hidden at first.
    // The title click shows it and the close button dismisses it.
    val popoverState = remember { PopoverVisibilityState(false) }
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        popup?.let {
            // The titled popover sits above the row and is raised 8dp by the negative offset.
            GDSPopover(
                popoverState = popoverState,
                popoverType = PopoverType.WithTitle,
                title = it.title.orEmpty(),
                onCloseButtonClick = popoverState::dismiss,
                popoverPosition = PopoverPosition.Top,
                popoverOffset = DpOffset(0.dp, (-8).dp)
            ) {
                Column {
                    // The image appears only for a non-empty URL. It is loaded synchronously,
                    // unscaled, with 16dp of padding around it.
                    it.imageUrl?.takeIf(String::isNotEmpty)?.let { imageInfo ->
                        ImageLoader(
                            url = imageInfo,
                            contentScale = ContentScale.None,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            shape = RectangleShape,
                            contentDescription = null,
                            forceSync = true,
                        )
                    }
                    // The popup content is parsed as HTML. Compact mode separates block elements
                    // with single line breaks, and the result is converted to an AnnotatedString
                    // for Text.
                    it.content?.takeIf(String::isNotEmpty)?.let { bodyText ->
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = HtmlCompat.fromHtml(bodyText, HtmlCompat.FROM_HTML_MODE_COMPACT).toAnnotatedString(),
                            style = Typography.bd_13_02,
                            color = GrayScale.gray_d,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(PaddingValues(horizontal = 16.dp)),
                        )
                    }
                }
            }
        }
        // The view's context is passed to the landing call below.
        val view = LocalView.current
        // The title row is clickable only when there is a popup or a landing to open
        val rowModifier = if (popup == null && landing == null) {
            Modifier
        } else {
            // A spoken link label is added only when a landing exists. A line with only a popup
            // keeps the merged text of its children.
            val semanticsText = if (landing != null) {
                stringResource(id = R.string.accessibility_talkback_link)
            } else {
                ""
            }
            Modifier
                .clickable {
                    // When both popup and landing are set, the popup takes precedence: the click
                    // shows the popover, and the landing is never opened from this row.
                    when {
                        popup != null -> popoverState.show()
                        landing != null -> AppInterface.openBenefitMyCoupon(view.context, landing.url)
                    }
                }
                .semantics(mergeDescendants = true) {
                    heading()
                    if (semanticsText.isNotEmpty()) {
                        contentDescription = semanticsText
                    }
                }
        }
        Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
            // The title goes through AndroidTextView. When an image is given, its URL and width
            // are passed along as link info.
            titleTexts?.toAnnotatedString()?.let { bigInfoText ->
                AndroidTextView(
                    bigInfoText,
                    imageInfo?.let { DisplayLinkInfo(imageUrl = it.imageUrl, width = it.width) },
                    4,
                )
            }
            // The info icon marks a popup. The benefit-card icon marks a landing, but only when
            // popup is null. The Elvis works because popup?.let returns Unit, never null, whenever
            // popup is set.
            popup?.let {
                Spacer(modifier = Modifier.width(2.dp))
                Icon(
                    painter = painterResource(R.drawable.ico_info09),
                    modifier = Modifier.size(16.dp),
                    contentDescription = if (LocalInspectionMode.current) {
                        null
                    } else {
                        stringResource(id = R.string.benefits_glossary_popup_button_description)
                    },
                    tint = colorResource(2131099850),
                )
            } ?: landing?.let {
                Icon(
                    painter = painterResource(R.drawable.icon_benefit_card),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 1.dp)
                        .size(16.dp),
                    // Tinted with the first title text's color when it has one
                    tint = titleTexts?.firstOrNull()?.color?.toComposeColor() ?: colorResource(2131099855),
                )
            }
        }
        // A weighted spacer aligns the value text to the right. Without bodyTexts, the title stays
        // on the left and nothing follows it.
        bodyTexts?.let { bodyText ->
            Spacer(modifier = Modifier.weight(1f))
            Text(bodyText.toAnnotatedString())
        }
    }
}

/**
 * Draws a notice line with an optional info popover and a trailing icon that runs onClick. Unlike
 * VipDetailInfo, only the 16dp info icon opens the popover, and the popover sits below the line
 * with an 8dp offset.
 */
@Composable
fun VipDetailNotice(
    modifier: Modifier,
    text: AnnotatedString,
    imageInfo: ImageInfo?,
    popup: PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem?,
    onClick: () -> Unit
) {
    val popoverState = remember { PopoverVisibilityState(false) }
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        popup?.let {
            GDSPopover(
                popoverState = popoverState,
                popoverType = PopoverType.WithTitle,
                title = it.title.orEmpty(),
                onCloseButtonClick = popoverState::dismiss,
                popoverPosition = PopoverPosition.Bottom,
                popoverOffset = DpOffset(0.dp, 8.dp)
            ) {
                // The image and HTML body are built as in VipDetailInfo's popover, except that the
                // body gets 16dp of padding on every side.
                Column {
                    it.imageUrl?.takeIf(String::isNotEmpty)?.let { imageInfo ->
                        ImageLoader(
                            url = imageInfo,
                            contentScale = ContentScale.None,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            shape = RectangleShape,
                            contentDescription = null,
                            forceSync = true,
                        )
                    }
                    it.content?.takeIf(String::isNotEmpty)?.let { bodyText ->
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = HtmlCompat.fromHtml(bodyText, HtmlCompat.FROM_HTML_MODE_COMPACT).toAnnotatedString(),
                            style = Typography.bd_13_02,
                            color = GrayScale.gray_d,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                        )
                    }
                }
            }
        }
        // The notice text, with an optional inline image, is drawn first so the icons follow it.
        AndroidTextView(
            text,
            imageInfo?.let { DisplayLinkInfo(imageUrl = it.imageUrl, width = it.width) },
            4,
        )
        if (popup != null) {
            val view = LocalView.current
            // Horizontal padding of 2dp on an empty spacer gives a 4dp gap, 2dp on each side.
            Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            Icon(
                painter = painterResource(R.drawable.ico_info09),
                contentDescription = if (LocalInspectionMode.current) {
                    null
                } else {
                    stringResource(id = R.string.benefits_glossary_popup_button_description)
                },
                modifier = Modifier
                    .size(16.dp)
                    .clickable {
                        popoverState.show()
                    },
                tint = colorResource(2131099850),
            )
        }
        // The weighted spacer pushes the trailing icon to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // The 30dp spacer is inside the clickable row, so the touch area extends 30dp to the left
        // of the 24dp icon, 54dp wide in total.
        Row(modifier = Modifier.clickable { onClick() }) {
            Spacer(modifier = Modifier.width(30.dp))
            Icon(
                painter = painterResource(R.drawable.noti_inactive_icon),
                contentDescription = if (LocalInspectionMode.current) {
                    null
                } else {
                    stringResource(id = R.string.accessibility_talkback_link)
                },
                modifier = Modifier.size(24.dp),
                tint = colorResource(2131099856),
            )
        }
    }
}

/**
 * Shows up to four price texts: a wrapping first line of first, second and third, then a single
 * ellipsized fourth line.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PriceTextSection(
    first: AnnotatedString,
    second: AnnotatedString,
    third: AnnotatedString,
    fourth: AnnotatedString,
    modifier: Modifier = Modifier
) {
    val hasFirst = first.text.isNotEmpty()
    // The first line appears only when first or second has text. third alone is not enough, so
    // first "" and second "" with third "x" draws nothing on that line.
    val showPriceRow = hasFirst || second.text.isNotEmpty()
    Column {
        if (showPriceRow) {
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = 1.dp)
            ) {
                // An empty first is skipped. second and third are emitted even when empty, because
                // the row is already shown.
                if (hasFirst) {
                    Text(text = first)
                }
                Text(text = second)
                Text(text = third)
            }
        }
        // fourth is limited to one line, kept at least 14dp tall, and removed from accessibility
        // by clearAndSetSemantics.
        if (fourth.text.isNotEmpty()) {
            Text(
                text = fourth,
                modifier = Modifier
                    .defaultMinSize(minHeight = 14.dp)
                    .wrapContentHeight(align = Alignment.CenterVertically)
                    .clearAndSetSemantics { },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Draws maxStars stars, each partly filled by clipping a selected-colour copy over an
 * unselected-colour copy. step must be above zero, because the rating is divided by it before
 * rounding.
 */
@Composable
fun StarRatingBar(
    rating: Float,
    modifier: Modifier = Modifier,
    maxStars: Int = 5,
    starSize: Float = 24f,
    spaceBetween: Float = -2f,
    step: Float = 0.1f,
    selectedColor: Color =
        colorResource(2131099706),
    unselectedColor: Color =
        colorResource(2131099850)
) {
    // Rating rounded to the nearest step and limited to the number of stars
    val quantizedRating = ((rating / step).roundToInt() * step).coerceIn(0f, maxStars.toFloat())
    // One painter is loaded and shared by every star and both layers.
    val starPainter = painterResource(2131231377)
    // The stars are hidden from accessibility. A spaceBetween of -2 makes neighbouring stars
    // overlap by 2dp.
    Row(
        modifier = modifier.clearAndSetSemantics { },
        horizontalArrangement = Arrangement.spacedBy(spaceBetween.dp)
    ) {
        repeat(maxStars) { index ->
            val starFill = ((quantizedRating - index).coerceIn(0f, 1f))
            Box(
                modifier = Modifier
                    .size(starSize.dp)
            ) {
                // The empty star is drawn first, as the bottom layer.
                Image(
                    painter = starPainter,
                    contentDescription = null,
                    modifier = Modifier.size(starSize.dp),
                    colorFilter = ColorFilter.tint(unselectedColor)
                )
                // A zero fill skips the top layer entirely.
                if (starFill > 0f) {
                    // Filled star drawn over the empty one, clipped to the filled fraction
                    Image(
                        painter = starPainter,
                        contentDescription = null,
                        modifier = Modifier
                            .size(starSize.dp)
                            .drawWithContent {
                                // clipRect keeps only the left part of the star: a 24dp star with
                                // fill 0.5 draws its left 12dp in the selected colour. The clip
                                // starts at the physical left edge, whatever the layout direction.
                                clipRect(right = size.width * starFill) {
                                    this@drawWithContent.drawContent()
                                }
                            },
                        colorFilter = ColorFilter.tint(selectedColor)
                    )
                }
            }
        }
    }
}

/**
 * Draws a divider followed by the layout chosen by the popup's style. Only STYLE_ONE receives
 * onAction, and a null style leaves just the divider.
 */
@Composable
fun RewardPopupContent(
    item: PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem,
    onAction: (Any) -> Unit
) {
    Column {
        HorizontalDivider(
            modifier = Modifier.padding(bottom = 8.dp),
            thickness = 1.dp,
            color = colorResource(2131099846)
        )
        when (item.style) {
            PopupStyle.STYLE_ONE -> {
                PopupStyleOneContent(item, onAction)
            }

            PopupStyle.STYLE_TWO -> {
                PopupStyleTwoContent(item)
            }

            PopupStyle.STYLE_THREE -> {
                PopupStyleThreeContent(item)
            }

            null -> Unit
        }
    }
}

/**
 * Renders one reward option's content as two sibling rows with no wrapper, so the caller's Column
 * stacks the title row and the description row. The option must be a
 * RewardInfo.Section.Option.Content.
 */
@Composable
fun RewardItemContent(
    item: OptionContent
) {
    val content = item as RewardInfo.Section.Option.Content
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null or blank icon URL skips both the icon and its 4dp gap, so the title starts at the
        // left edge.
        if (!content.iconUrl.isNullOrBlank()) {
            if (!LocalInspectionMode.current) {
                AsyncImage(
                    model = content.iconUrl,
                    contentDescription = "",
                    modifier = Modifier.height(14.dp)
                )
            } else {
                // Placeholder box shown in previews instead of loading the icon
                Box(
                    modifier = Modifier
                        .size(34.dp, 14.dp)
                        .background(colorResource(2131099862), RectangleShape)
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
        }
        // The title row is at least 20dp tall, and the description row at least 16dp.
        Text(
            text = annotatedStringOf(content.title),
            modifier = Modifier.heightIn(min = 20.dp)
        )
    }

    val descriptions = content.descriptions
    // The description row is added only when descriptions is neither null nor empty.
    if (!descriptions.isNullOrEmpty()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = annotatedStringOf(content.descriptions),
                modifier = Modifier.heightIn(min = 16.dp)
            )
        }
    }
}

/**
 * Shows a single-choice list. The selected index starts at the first option flagged isSelected, or
 * -1 when none is, which leaves every item unselected. If several are flagged, the first wins.
 * Every option must be a RewardInfo.Section.Option.
 */
@Composable
fun RewardOptionList(
    options: List<SelectableOption>,
    onAction: (Any) -> Unit
) {
    val initialSelected = options.indexOfFirst { (it as RewardInfo.Section.Option).isSelected }
    // The state is keyed on options and initialSelected, so new data or a new flagged option
    // resets the index. Taps change it only locally.
    val selectedIndex = remember(options, initialSelected) {
        mutableIntStateOf(options.indexOfFirst { (it as RewardInfo.Section.Option).isSelected })
    }
    Column {
        options.forEachIndexed { index, option ->
            val isSelected = selectedIndex.intValue == index
            // The third argument tells each item whether the list has more than one option.
            RewardOptionItem(
                option,
                isSelected,
                options.size > 1,
                {
                    // The index changes before onAction runs, so the new selection is drawn even
                    // if the caller does nothing.
                    selectedIndex.intValue = index
                    onAction(option)
                }
            )
        }
    }
}

/**
 * Draws a rounded option card. highlighted makes it a selectable item: clickable, with a radio,
 * and reporting its selected state to accessibility. Otherwise it is a plain card. The section
 * must be a DetailSubSectionData.
 */
@Composable
fun renderDetailSection(
    section: DetailSectionModel,
    selected: Boolean,
    highlighted: Boolean,
    onClick: () -> Unit
) {
    Column {
        Spacer(modifier = Modifier.height(6.dp))
        // The border uses the selected colour only when the card is both highlighted and selected,
        // so selected has no visible effect on a card that is not highlighted. clickable is
        // disabled for cards that are not highlighted.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(2131100704), RoundedCornerShape(8.dp))
                .border(
                    1.dp,
                    if (highlighted && selected) colorResource(2131099706) else colorResource(2131099849),
                    RoundedCornerShape(8.dp)
                )
                .clickable(enabled = highlighted) { onClick() }
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .conditionalSemantics(highlighted) { this.selected = selected },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The radio indicator is only shown for selectable sections
            if (highlighted) {
                RadioIndicator(
                    selected,
                    RadioStyle(
                        RadioColorSet(
                            colorResource(2131099706),
                            colorResource(2131099850),
                            colorResource(2131099850),
                            colorResource(2131099850),
                            colorResource(2131100704),
                            colorResource(2131099845),
                            colorResource(2131099856),
                            colorResource(2131099850)
                        )
                    ),
                    null,
                    false,
                    null
                )
                // 8dp separates the radio from the card content.
                Spacer(modifier = Modifier.width(8.dp))
            }
            // Each slot is drawn by RewardItemContent, and its two rows stack inside this Column.
            Column {
                (section as DetailSubSectionData).slots.forEach { RewardItemContent(it) }
            }
        }
    }
}

/**
 * Draws a percentage bar for each option. Each 20dp row has an 80dp label, a 4dp bar and a 34dp
 * percentage, and the selected option's label, bar and number use the highlight colour. Options
 * must be DetailSubSectionItemData.
 */
@Composable
fun OptionList(options: List<OptionModel>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 6.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            options.forEachIndexed { i, o ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                        .semantics(mergeDescendants = false) { contentDescription = o.toString() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The cast happens inside the row, so a wrong option type throws only when
                    // that row is composed.
                    val item = o as SubSectionDetailSubSectionItemData
                    // Labels wider than 80dp are cut to one line with an ellipsis.
                    Text(
                        text = item.label,
                        modifier = Modifier.width(80.dp),
                        color = if (item.isSelected) colorResource(2131099706) else colorResource(2131099854),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = (GDSDataFactoryImpl.create(GDSTypography::class.java) as GDSTypography)
                            .textStyle(true)
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // percent is read on a 0 to 100 scale, so 45 becomes a progress of 0.45. Butt
                    // caps, no gap and an empty stop indicator draw a plain flat bar.
                    LinearProgressIndicator(
                        progress = { item.percent / 100f },
                        modifier = Modifier.height(4.dp).weight(1f),
                        color = if (item.isSelected) colorResource(2131099706) else colorResource(2131099849),
                        trackColor = colorResource(2131099846),
                        strokeCap = StrokeCap.Butt,
                        gapSize = 0.dp,
                        drawStopIndicator = {}
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // The number is formatted by a string resource with percent as its argument
                    // and right-aligned in 34dp.
                    Text(
                        text = stringResource(2131887191, item.percent),
                        modifier = Modifier.width(34.dp),
                        color = if (item.isSelected) colorResource(2131099706) else colorResource(2131099854),
                        textAlign = TextAlign.End,
                        maxLines = 1,
                        style = (GDSDataFactoryImpl.create(GDSTypography::class.java) as GDSTypography)
                            .textStyle(true)
                    )
                }
                // Rows are 2dp apart, with no spacer after the last: three options give two
                // spacers.
                if (i < options.size - 1) Spacer(modifier = Modifier.height(2.dp))
            }
        }
    }
}

/*
 * Renders the detail section of a popup item: for each entry a title with an optional
 * icon, bulleted lines and an optional landing row that forwards clicks, then an
 * optional footer text below a divider.
 */
@Composable
fun DetailSection(
    item: PopupItem,
    onClick: (PopupLandingItem) -> Unit,
) {
    Column {
        // Typography is created once per composition of this section and reused for every landing
        // text.
        val typography = GDSDataFactoryImpl.create(GDSTypography::class.java)
        // Each content must be a PopupContent, and the index is not used.
        item.contents?.forEachIndexed { _, entry ->
            val data = entry as PopupContent
            data.titleTexts?.joinToAnnotatedString()?.let { text ->
                val hasIcon = data.icon != null
                // The icon, when present, is 14dp high and described by its alt text.
                IconText(
                    text,
                    if (hasIcon) {
                        ImageData(
                            imageUrl = data.icon?.url,
                            imageIconContentDescription = data.icon?.altText,
                            height = 14.dp
                        )
                    } else {
                        null
                    },
                    4,
                )
                // An empty spacer with bottom padding is exactly that tall: 6dp under a title with
                // an icon, 8dp without one.
                Spacer(modifier = Modifier.padding(bottom = if (hasIcon) 6.dp else 8.dp))
            }

            data.bulletLines?.forEach {
                // Each bullet line is a row with a 2dp dot 7dp from the top, which puts it next to
                // the first line of text, and 8dp between the dot and the text.
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    // bullet dot
                    Box(
                        modifier = Modifier
                            .padding(start = 0.dp, top = 7.dp, end = 8.dp)
                            .size(2.dp)
                            .background(colorResource(2131099850), BulletShapes.dot)
                    )
                    Text(
                        text = it.joinToAnnotatedString(),
                        modifier = Modifier
                            .padding(bottom = 4.dp)
                    )
                }
            }

            // Bullets without a landing get 4dp of extra space. With a landing, the landing row
            // and its 8dp spacer follow instead.
            if (data.bulletLines != null && data.landing == null) {
                Spacer(modifier = Modifier.height(4.dp))
            }

            // The whole landing row is clickable and passes the landing to onClick.
            data.landing?.let { landing ->
                Row(
                    modifier = Modifier
                        .clickable {
                            onClick(landing)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // When the landing text is null, the row is empty but still present, and the
                    // 8dp spacer is still added.
                    landing.text?.toAnnotatedString()?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(start = 10.dp),
                            style = typography.textStyle(false).copy(color = colorResource(2131099853))
                        )

                        // The 12dp arrow is tinted from the landing text's colour string, or falls
                        // back to the text's colour resource.
                        Icon(
                            painter = painterResource(2131231280),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 1.5.dp)
                                .size(12.dp),
                            tint = landing.text?.color?.let { color -> parseComposeColor(color) }
                                ?: colorResource(2131099853)
                        )
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        // A footer adds a full-width divider and 8dp of space before its text.
        item.footerText?.let {
            HorizontalDivider(thickness = 1.dp, color = colorResource(2131099846))
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = it.toAnnotatedString())
        }
    }
}

/**
 * Draws a product card at most 128dp wide: a thumbnail with an optional round action button, then
 * price info, a name of up to two lines, optional fees and an optional review line. A tap outside
 * the action button passes the item to onItemClick.
 */
@Composable
fun ItemCard(
    item: ActionHandler2,
    onActionButtonClick: (ActionButton) -> Unit,
    onItemClick: (ActionHandler2) -> Unit
) {
    Column(modifier = Modifier
        .widthIn(max = 128.dp)
        .wrapContentHeight()
        .clickable { onItemClick(item) }
    ) {
        Box(
            modifier = Modifier
                .background(colorResource(2131099846), RoundedCornerShape(8.dp))
        ) {
            // The thumbnail must be a ThumbnailObject. A missing main image gives an empty URL,
            // and a missing tag gives an empty label.
            val thumbnail = item.thumbnail as ItemThumbnail
            val imageUrl = thumbnail.mainImage?.imageUrls?.firstOrNull() ?: ""
            val bigSmileImageUrl = thumbnail.bigSmileDayImage?.url
            val bigSmileImageAltText = thumbnail.bigSmileDayImage?.altText
            val leftTopTag = thumbnail.leftTopTag?.url
            val label = thumbnail.leftTopTag?.altText ?: ""

            ImageTextField(
                imageSize = FixedImageSize(128.dp),
                imageUrl = imageUrl,
                bigSmileImageUrl = bigSmileImageUrl,
                bigSmileImageAltText = bigSmileImageAltText,
                leftTopTagUrl = leftTopTag,
                leftTopTagAltText = label
            )
            val actionButton = thumbnail.actionButton
            if (actionButton != null) {
                // The card's item number is written onto the button object before the click is
                // wired, so onActionButtonClick receives a button that carries it. This runs on
                // every composition of the card.
                actionButton.itemNo = item.itemNo
                // The 32dp round button sits in the bottom-end corner, inset 8dp.
                IconLabelBox(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 8.dp, bottom = 8.dp)
                        .size(32.dp),
                    onClick = { onActionButtonClick(actionButton) }
                )
            }
        }
        Spacer(modifier = Modifier.size(6.dp))
        Column(
            modifier = Modifier
                .padding(start = 2.dp, end = 2.dp)
        ) {
            AdItemSection(
                Modifier,
                item.finalExposureOriginPrice,
                item.finalExposureDiscountRate,
                item.finalExposurePrice,
                item.additionalExposureDisplays,
                item.finalExposurePriceLabel
            )
            Spacer(modifier = Modifier.size(4.dp))
            // Names longer than two lines end with an ellipsis.
            Text(
                text = item.itemName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // Each fee shows the first of its display texts with its amount. A fee with an empty
            // displayTexts list makes get(0) throw, while a null list passes null.
            item.additionalFees?.let { fees ->
                Spacer(modifier = Modifier.size(4.dp))
                androidx.camera.core.a(
                    FeeList(fees.map { FeeItem(it.displayTexts?.get(0), it.amount) }.toImmutableList())
                )
            }
            // The review line pairs reviewString with formatRating's text for averagePoint and
            // reviewCount.
            item.reviewString?.let {
                Spacer(modifier = Modifier.size(4.dp))
                ListTextRow(
                    labelText = it,
                    ratingText = formatRating(item.averagePoint, item.reviewCount)
                )
            }
        }
    }
}

/**
 * Draws a 146dp band with a vertical gradient from start at the top to end at the bottom. Both
 * colour strings are parsed to ARGB ints.
 */
@Composable
fun GradientBar(
   item: BackgroundGradient
) {
    val startColorArgb = ColorParser.parseColor(item.start)
    val endColorArgb = ColorParser.parseColor(item.end)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(146.dp)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(startColorArgb),
                        Color(endColorArgb)
                    )
                )
            )
    )
}

/**
 * Draws the item carousel section. The gradient band sits behind the top of the content because
 * both are children of one Box, and the column draws over it with 16dp vertical padding.
 * topItemInfo must be a VipItemCarousel2Response.
 */
@Composable
fun DetailSection(
    topItemInfo: VipSection,
    onActionButtonClick: (ActionButton) -> Unit,
    onItemClick: (ActionHandler2) -> Unit,
    onSelectCategory: (Any) -> Unit,
    onSelectSubCategory: (Any) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        val topItem = topItemInfo as TopItemInfo
        // Without a gradient, the area behind the content stays empty.
        topItem.backgroundGradient?.let {
            GradientBar(it as BackgroundGradient)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
        ) {
            VipImageLabel(
                Modifier.padding(start = 16.dp, end = 16.dp),
                topItem.flag
            )
            // The selected tab comes from the section's index state, or 0 when that state is null.
            // Reading intValue here recomposes the section when the index changes.
            ItemGroup(
                modifier = null,
                tabs = topItem.tabs,
                selectedTabIndex = topItem.selectedIndexState?.intValue ?: 0,
                onActionButtonClick = onActionButtonClick,
                onItemClick = onItemClick,
                onSelectCategory = onSelectCategory,
                onSelectSubCategory = onSelectSubCategory
            )
        }
    }
}

/**
 * Draws the category chips, the selected tab's row of item cards and an optional recommendation
 * button. tabs[selectedTabIndex] throws for an empty list or an out-of-range index.
 */
@Composable
fun ItemGroup(
    modifier: Modifier?,
    tabs: List<VipTab>,
    selectedTabIndex: Int,
    onActionButtonClick: (ActionButton) -> Unit,
    onItemClick: (ActionHandler2) -> Unit,
    onSelectCategory: (Any) -> Unit,
    onSelectSubCategory: (Any) -> Unit
) {
    Column(
        modifier = modifier ?: Modifier
    ) {
        // A new list state per selected tab, so the item list starts from the beginning
        val listState = remember(selectedTabIndex) { LazyListState(0, 0) }
        Spacer(modifier = Modifier.size(6.dp))
        // The chip row appears only with two or more tabs. A single tab shows its items without
        // chips.
        if (tabs.size > 1) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                items(tabs) {
                    ItemRow(item = it, selectedIndex = selectedTabIndex, onClick = onSelectCategory)
                }
            }
        }

        Spacer(modifier = Modifier.size(6.dp))

        // The selected tab must be a Tab.
        val tab = tabs[selectedTabIndex] as Tab
        // The card lambdas are rebuilt only when tab.items changes, and they capture the callbacks
        // passed at that time.
        val itemContents = remember(tab.items) {
            tab.items.map { item ->
                @Composable {
                    ItemCard(
                        item = item,
                        onActionButtonClick = onActionButtonClick,
                        onItemClick = onItemClick
                    )
                }
            }.toImmutableList()
        }
        // The lambdas are passed as an immutable list, with 16dp side padding and 8dp between
        // cards.
        ItemListSection(
            state = listState,
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            items = itemContents
        )

        Spacer(modifier = Modifier.size(8.dp))

        // The button is 232 by 44dp and centred, and a missing title gives it an empty label. Its
        // click passes recommendItemView to onSelectSubCategory.
        tab.recommendItemView?.let { recommendItemView ->
            val title = recommendItemView.title?.let { buildDisplayText(it, null, false, true) }
            ImageTextButton(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(232.dp, 44.dp),
                content = TextWithImage(
                    ColorParser.toAnnotatedString(title ?: ""),
                    ImagePosition.RIGHT,
                    null
                ),
                onClick = { onSelectSubCategory(recommendItemView) }
            )
        }
    }
}

/**
 * Draws a carousel title: an optional 26dp-high prefix icon followed by 6dp of space, then the
 * title texts.
 */
@Composable
fun VipImageLabel(
    modifier: Modifier,
    carouselTitle: CarouselTitle,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        carouselTitle.prefixIconUrl?.let { image ->
            AsyncImage(
                model = image,
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 6.dp)
                    .height(26.dp)
                    .wrapContentWidth(),
            )
        }

        Text(
            carouselTitle.texts.toAnnotatedString(null, false, true),
        )
    }
}

/**
 * [VipRelatedItem] in the shape the Java related-item holder (ComposeItemHolder) calls it, with no
 * default mask: a null [modifier] is the plain [Modifier].
 */
@Composable
fun VipRelatedItem(item: VipRelatedItemUiData, url: () -> Unit, modifier: Modifier?) =
    VipRelatedItem(item, url, modifier ?: Modifier)

/**
 * Draws a related-item card: a 67dp image at the top left and a title of up to two lines beside
 * it. Tapping anywhere on the white card runs url.
 */
@Composable
fun VipRelatedItem(
    item: VipRelatedItemUiData,
    url: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier
            .background(Color.White)
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .clickable(onClick = url),
    ) {
        val (image, title) = createRefs()

        AsyncImage(
            model = item.thumbnailMainImage,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .size(67.dp),
        )

        Text(
            text = item.itemTitle,
            modifier = Modifier.constrainAs(title) {
                // The title starts 12dp after the image and spans to the parent's end.
                // fillToConstraints sets its width to exactly that span, so long titles wrap and
                // ellipsize instead of overflowing. A 360dp card leaves 360 - 67 - 12 = 281dp for
                // the title.
                start.linkTo(image.end, 12.dp)
                // The image and title are both top-aligned, so a short title is not centred
                // against the image.
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Draws a product card sized by CardSize: FixedWidth uses its width, and FillWidth uses the full
 * width. enabled replaces the thumbnail with an empty square. The action button and ad label are
 * overlaid on the thumbnail box. Tapping the card calls onLongClick with the item.
 */
@Composable
fun VipItem(
    item: ItemCardContainer,
    amount: CardSize,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onClick: (ThumbnailObject.ActionButton) -> Unit,
    onLongClick: (ItemCardContainer) -> Unit,
    onPurchase: (ThumbnailObject.ActionButton) -> Unit = remember { {} },
) {
    Column(
        modifier = modifier
            .then(
                when (amount) {
                    is FixedWidth -> Modifier.width(amount.width)
                    is FillWidth -> Modifier.fillMaxWidth()
                },
            )
            .wrapContentHeight()
            .clickable { onLongClick(item) },
    ) {
        // The box is clipped to 8dp corners before its background, so the thumbnail inside is
        // rounded as well.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                // thumbnail background colour resource
                .background(colorResource(2131099846)),
        ) {
            if (enabled) {
                // aspectRatio(1f) keeps the placeholder as tall as it is wide.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                )
            } else {
                // The thumbnail must be a ThumbnailObject. Each field below is read with its own
                // cast.
                val imageUrl = (item.thumbnail as ThumbnailObject).imageInfo?.imageUrls?.firstOrNull() ?: ""
                val titleTexts = (item.thumbnail as ThumbnailObject).titleInfo?.texts
                // Null title texts give a null title rather than an empty string.
                val title = if (titleTexts == null) {
                    null
                } else {
                    titleTexts.toAnnotatedString(null, false, false)
                }
                val titleColor = (item.thumbnail as ThumbnailObject).titleInfo?.color
                val labelText = (item.thumbnail as ThumbnailObject).label?.text
                val labelColor = (item.thumbnail as ThumbnailObject).label?.color
                val subLabelText = (item.thumbnail as ThumbnailObject).subLabel?.text
                // A missing sub-label colour becomes "", while the label colour stays null.
                val subLabelColor = (item.thumbnail as ThumbnailObject).subLabel?.color ?: ""

                SectionItemThumbnail(
                    size = amount,
                    imageUrl = imageUrl,
                    overlayImageUrl = null,
                    title = title,
                    titleColor = titleColor,
                    labelText = labelText,
                    labelColor = labelColor,
                    subLabelText = subLabelText,
                    subLabelColor = subLabelColor,
                )
            }

            val actionButton = (item.thumbnail as ThumbnailObject).actionButton
            if (actionButton != null) {
                // As in ItemCard, the card's number is written onto the button before the
                // callbacks capture it.
                actionButton.itemNo = item.itemNo
                val buttonModifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 8.dp, bottom = 8.dp)
                    .size(32.dp)
                // The button's type string picks the control: CART calls onClick, PICK calls
                // onPurchase, and any other type draws no button.
                when (actionButton.type) {
                    ThumbnailObjectInterface.ActionButtonType.CART.value ->
                        CartButton(
                            modifier = buttonModifier,
                            onClick = { onClick(actionButton) },
                        )

                    ThumbnailObjectInterface.ActionButtonType.PICK.value ->
                        PickButton(
                            modifier = buttonModifier,
                            onPickClick = { onPurchase(actionButton) },
                        )

                    else -> Unit
                }
            }

            // Ad items get an English ad label in the bottom-end corner, with the same 8dp inset
            // as the action button.
            if (item.isAd) {
                AdLabel(
                    AdLabelData(ADLabelLanguage.ENG),
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 8.dp, bottom = 8.dp),
                )
            }
        }

        Spacer(modifier = Modifier.size(6.dp))

        Column(
            modifier = Modifier.padding(start = 2.dp, end = 2.dp),
        ) {
            AdItemSection(
                Modifier,
                item.finalExposureOriginPrice,
                item.finalExposureDiscountRate,
                item.finalExposurePrice,
                item.additionalExposureDisplays,
                item.finalExposurePriceLabel,
            )

            Spacer(modifier = Modifier.size(4.dp))

            Text(
                text = item.itemName,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )

            // Each fee maps to its first display text and its tag name. An empty displayTexts list
            // makes get(0) throw.
            val additionalFees = item.additionalFees
            if (additionalFees != null) {
                Spacer(modifier = Modifier.size(4.dp))

                a(
                    FeeLabelData(
                        additionalFees.map { FeeLabelItem(it.displayTexts?.get(0), it.tagName) }.toImmutable(),
                    ),
                )
            }

            val reviewString = item.reviewString
            if (reviewString != null) {
                Spacer(modifier = Modifier.size(4.dp))

                // As in ItemCard, the review line pairs reviewString with formatRating's text.
                ListTextRow(
                    reviewString,
                    formatRating(item.averagePoint, item.reviewCount),
                )
            }
        }
    }
}

/**
 * Draws a round action button: a 1dp circular border, a clipped background and an icon inset 6dp.
 * clickable comes after the padding, so only the inner area responds: at a 32dp size the touch
 * area is 20dp.
 */
@androidx.compose.runtime.Composable
fun IconLabelBox(
    modifier: Modifier,
    onClick: Function0<kotlin.Unit>
) {
    val borderColor = colorResource(2131099850)
    val actionContentDescription = stringResource(R.string.vip_trend_item_detail_trend_action_description)
    Box(
        modifier = modifier
            .border(1.dp, borderColor, CircleShape)
            .clip(CircleShape)
            .background(colorResource(2131100704))
            .padding(6.dp)
            .clickable(onClick = onClick)
    ) {
        Icon(
            painter = painterResource(2131231262),
            contentDescription = actionContentDescription,
            tint = colorResource(2131099856)
        )
    }
}

/**
 * Places a related-item card inside the caller's ConstraintLayout, using the four references and
 * the barrier the caller created. The display type chooses the main card's constraints and aspect
 * ratio. Only DIVIDED_1 adds two sub images and a logo.
 */
@androidx.compose.runtime.Composable
fun RelatedItemLayout(
    scope: ConstraintLayoutScope,
    data: RelatedItemCardData,
    topRef: ConstrainedLayoutReference,
    leftRef: ConstrainedLayoutReference,
    rightRef: ConstrainedLayoutReference,
    bottomRef: ConstrainedLayoutReference,
    barrierRef: ConstraintLayoutBaseScope.VerticalAnchor
) {
    with(scope) {
        val mainModifier = when (data.displayType) {
            // DIVIDED_3 uses a fixed 104dp-wide card pinned to the top start.
            RelatedItemDisplayType.DIVIDED_3 ->
                Modifier
                    .width(104.dp)
                    .constrainAs(topRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }

            // DIVIDED_1 stretches the main card from the start to the barrier, and its bottom
            // follows the lower sub image.
            RelatedItemDisplayType.DIVIDED_1 ->
                Modifier.constrainAs(topRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(barrierRef)
                    bottom.linkTo(rightRef.bottom)
                    width = Dimension.fillToConstraints
                }

            else ->
                Modifier
                    .fillMaxWidth(1f)
                    .constrainAs(topRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
        }

        // Ratios are width:height strings. A LONG thumbnail is 1:1.25 (taller than wide), and
        // DIVIDED_1's main image is 326:237.
        val aspectRatio = when (data.displayType) {
            RelatedItemDisplayType.DIVIDED_3 -> "1:1"
            RelatedItemDisplayType.DIVIDED_1 -> "326:237"
            else -> if (data.thumbnailStyle == ThumbnailObjectInterface.ThumbnailStyle.LONG) "1:1.25" else "1:1"
        }

        val logoImageUrl = data.logoImageUrl
        // Only DIVIDED_1 counts as divided here, not DIVIDED_3.
        val isDivided = data.displayType == RelatedItemDisplayType.DIVIDED_1

        ProductItemCard(
            modifier = mainModifier,
            thumbnail = data.imageUrl,
            productName = textFormAnnotatedString(
                originText = data.titleTexts,
                hasRegisterIcon = false,
                hasLocalDeliveryIcon = false
            ),
            priceInfo = data.price,
            logoImageUrl = if (isDivided) null else logoImageUrl,
            aspectRatio = aspectRatio,
            thumbnailShape = if (isDivided) RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp) else null,
        )

        // Divided layout: two sub images stacked to the right of the main item, with the logo on the upper one
        if (isDivided) {
            // The upper sub image sits to the right of the barrier, from the main card's top down
            // to the lower sub image.
            ProductItemCard(
                modifier = Modifier
                    .aspectRatio(1f)
                    .constrainAs(leftRef) {
                        start.linkTo(barrierRef)
                        end.linkTo(parent.end)
                        top.linkTo(topRef.top)
                        bottom.linkTo(rightRef.top)
                    },
                thumbnail = data.firstSubImageUrl,
                thumbnailShape = RoundedCornerShape(topEnd = 8.dp),
            )

            // The lower sub image runs from the upper one's bottom to the main card's bottom. The
            // main card's bottom is linked back to this image, so the three heights depend on one
            // another.
            ProductItemCard(
                modifier = Modifier
                    .aspectRatio(1f)
                    .constrainAs(rightRef) {
                        start.linkTo(barrierRef)
                        end.linkTo(parent.end)
                        top.linkTo(leftRef.bottom)
                        bottom.linkTo(topRef.bottom)
                    },
                thumbnail = data.secondSubImageUrl,
                thumbnailShape = RoundedCornerShape(bottomEnd = 8.dp),
            )

            // A 56dp logo sits in the upper sub image's top-end corner, only when a logo URL
            // exists.
            if (logoImageUrl != null) {
                AsyncImage(
                    model = logoImageUrl,
                    contentDescription = data.logoContentDescription,
                    modifier = Modifier
                        .size(56.dp)
                        .constrainAs(bottomRef) {
                            top.linkTo(leftRef.top)
                            end.linkTo(leftRef.end)
                        },
                )
            }
        }
    }
}

/**
 * Returns the countdown label text, an empty string or null. For start 0 and end 1,800,000 with
 * millisInFuture 600,000 and interval 1,000, countDownTime is 1,800,000 - 599,000 = 1,201,000 ms.
 * That value is formatted as a Date with the pattern from a string resource, in Locale.ROOT.
 */
fun formatCountdown(
    startTime: kotlin.Long?,
    endTime: kotlin.Long?,
    context: android.content.Context,
    millisInFuture: kotlin.Long,
    countDownInterval: kotlin.Long,
): kotlin.String? {
    // If either time is missing, the result is null.
    if (startTime != null && endTime != null) {
        val totalTime = endTime - startTime
        val countDownTime = totalTime - (millisInFuture - countDownInterval)
        return when {
            // A negative span or a negative countdown also gives null.
            totalTime < 0 || countDownTime < 0 -> null
            // The one-hour test checks the whole span, not the time left, so a span of exactly
            // 3,600,000 ms is still formatted. Longer spans return an empty string rather than
            // null, so callers can tell the two cases apart.
            totalTime <= java.util.concurrent.TimeUnit.HOURS.toMillis(1) ->
                java.text.SimpleDateFormat(
                    context.getString(2131887604),
                    java.util.Locale.ROOT
                ).format(
                    java.util.Date(countDownTime)
                )

            else -> ""
        }
    }
    return null
}

/**
 * Draws a toggle icon with its own on/off state, which starts off each time it enters composition.
 * The border and icon colour animate over 200ms between two colour resources, and the drawable
 * switches with the state.
 */
@androidx.compose.runtime.Composable
fun ColorToggleIcon(
    modifier: Modifier,
    onToggle: () -> Unit
) {
    val actionContentDescription = stringResource(R.string.vip_trend_item_detail_trend_action_description)
    // The state is held with remember, not rememberSaveable, so it resets when the composable
    // leaves composition or the activity is recreated.
    var signIn = remember { mutableStateOf(false) }
    val icon_r = if (signIn.value) 2131231315 else 2131231314
    val pickColor by animateColorAsState(
        when {
            signIn.value -> colorResource(2131099862)
            else -> colorResource(2131099850)
        },
        animationSpec = tween(200),
        label = "pickColor"
    )

    Box(
        modifier = modifier
            .border(1.dp, pickColor, CircleShape)
            .clip(CircleShape)
            .background(colorResource(2131100704))
            .padding(6.dp)
            .clickable {
                // onToggle runs before the flip and receives no value, so a caller that needs the
                // state must track it separately.
                onToggle()
                signIn.value = !signIn.value
            }
    ) {
        Icon(
            painter = painterResource(icon_r),
            contentDescription = actionContentDescription,
            tint = pickColor
        )
    }
}

/**
 * Formats the rating with one decimal in the device locale: 4.25 becomes "4.3", or "4,3" in a
 * locale with a decimal comma. It then picks the string with or without the review count, and a
 * null or blank count uses the shorter string.
 */
@androidx.compose.runtime.Composable
fun formatRating(
    rating: kotlin.Float,
    reviewCount: kotlin.String?,
) = String.format(Locale.getDefault(), "%.1f", rating).let { formatted ->
    if (reviewCount.isNullOrBlank()) stringResource(R.string.vip_trend_item_rating, formatted)
    else stringResource(R.string.vip_trend_item_rating_with_review_count, formatted, reviewCount)
}

/**
 * Stacks optional text blocks in this order: an icon-and-text line for the item centre type, the
 * promotion text, the hash tag and trust info on one wrapping row, then the siv text. Each null
 * argument drops its block.
 */
@OptIn(ExperimentalLayoutApi::class)
@androidx.compose.runtime.Composable
fun AdItemSection(
    modifier: Modifier,
    promotionText: List<DisplayText>?,
    hashTag: List<DisplayText>?,
    trustInfo: List<DisplayText>?,
    siv: List<DisplayText>?,
    itemCenterType: ItemCenterType?,
) {
    Column(
        modifier = modifier
    ) {
        if (itemCenterType != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // itemCenterType must be an AdItem.ImageText.
                val imageText = itemCenterType as AdItem.ImageText
                imageText.prefixIconUrl?.let {
                    // The icon has no fixed size, so it takes the loaded image's own size,
                    // followed by 2dp.
                    AsyncImage(
                        model = it,
                        contentDescription = "",
                        modifier = Modifier.padding(end = 2.dp),
                    )
                }

                // Only this text asks for the local delivery icon. Every other block passes false
                // for both icons.
                imageText.value?.let {
                    Text(
                        text = textFormAnnotatedString(
                            originText = it,
                            hasRegisterIcon = false,
                            hasLocalDeliveryIcon = true,
                        ),
                    )
                }
            }
        }

        promotionText?.let {
            // The promotion text sets TextDecoration.None explicitly in its style.
            Text(
                text = textFormAnnotatedString(
                    originText = it,
                    hasRegisterIcon = false,
                    hasLocalDeliveryIcon = false,
                ),
                style = TextStyle(textDecoration = TextDecoration.None),
            )
        }

        // The FlowRow is emitted even when both texts are null, and then it adds an empty row.
        FlowRow(verticalArrangement = Arrangement.Center) {
            hashTag?.let {
                Text(
                    text = textFormAnnotatedString(
                        originText = it,
                        hasRegisterIcon = false,
                        hasLocalDeliveryIcon = false,
                    ),
                )
            }
            trustInfo?.let {
                Text(
                    text = textFormAnnotatedString(
                        originText = it,
                        hasRegisterIcon = false,
                        hasLocalDeliveryIcon = false,
                    ),
                )
            }
        }

        siv?.let {
            Text(
                text = textFormAnnotatedString(
                    originText = it,
                    hasRegisterIcon = false,
                    hasLocalDeliveryIcon = false,
                ),
            )
        }
    }
}

/**
 * Gives a style a 24sp line height, with text centred in its line box and no trimming, so the
 * extra space is split above and below every line, including the first and last.
 */
fun TextStyle.withTitleStyle() = copy(
    lineHeight = 24.sp,
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * Draws a check icon followed by the strings joined with single spaces. A non-null
 * contentDescription is set on the row. A null one leaves the row's semantics as they are.
 */
@Composable
fun ListTextRow(
    task: List<String>,
    contentDescription: String? = null,
){
    Row(
        modifier = Modifier
            .let {
                if (contentDescription != null) it.semantics { this.contentDescription = contentDescription }
                else it
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fixed at 16dp and has an empty description.
        Icon(
            painter = painterResource(id = R.drawable.list_check),
            contentDescription = "",
            tint = colorResource(R.color.color_0f55d2),
            modifier = Modifier.size(16.dp)
        )

        Text(
            text = buildJoinedText(
                task,
                " ",
                false,
                true
            )
        )
    }
}

/**
 * Draws centred text with an arrow icon at the end. Only the 32dp arrow is clickable, not the text
 * or the rest of the row.
 */
@Composable
fun ClickableTextRow(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(
                start = 0.dp,
                end = 0.dp,
                top = 8.dp,
                bottom = 8.dp
            )
            .fillMaxWidth(),
    ) {
        // Resolves the design-system typography data before reading the text style
        GDSDataFactoryImpl.get(TypographyData::class.java)
        // The style is read from a style resource through textStyleResource.
        val textStyle = textStyleResource(2131951986, false)
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            style = textStyle
        )
        // Previews get no description. The 8dp end padding comes before size and clickable, so it
        // lies outside the 32dp touch area.
        Icon(
            painter = painterResource(id = R.drawable.store_right_arrow),
            contentDescription = if (LocalInspectionMode.current) null else stringResource(id = R.string.content_description_vip_detail_product_list_arrow),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 8.dp)
                .size(32.dp)
                .clickable { onClick.invoke() },
            tint = colorResource(2131099856)
        )
    }
}

/**
 * Draws a circular badge centred in a touch circle that can be larger. touchSize sets the outer,
 * clipped click area, and vipBadgeSize sets the visible badge. A 48dp touchSize around a 40dp
 * badge leaves a 4dp clickable ring. Click handling is attached through applyModifier with
 * onClick.
 */
@Composable
fun TitleBadgeRow(
    onClick: () -> Unit,
    modifier : Modifier,
    vipBadgeSize: Dp = 40.dp,
    vipBadgeIconSize: Dp = 24.dp,
    touchSize: Dp = vipBadgeSize,
    vipBadgeColor : Color = colorResource(R.color.primaryColor),
    contentDescription: String = stringResource(id = R.string.vip_badge_info_content_description)
) {
    Box(
        modifier = modifier
            .size(touchSize)
            .clip(CircleShape)
            .applyModifier(onClick),
        contentAlignment = Alignment.Center
    ) {
        // The inner circle has a background and a 1dp border in vipBadgeColor, and holds the icon
        // at vipBadgeIconSize.
        Box(
            modifier = Modifier
                .size(vipBadgeSize)
                .background(colorResource(2131100704), CircleShape)
                .border(1.dp, vipBadgeColor, CircleShape),
            contentAlignment = Alignment.Center
        ){
            Icon(
                painter = painterResource(id = R.drawable.vip_emblem),
                contentDescription = contentDescription,
                tint = colorResource(2131099855),
                modifier = Modifier.size(vipBadgeIconSize)
            )
        }
    }
}

/**
 * Draws an info icon that opens a titled, closeable popover with a delivery title and description.
 * item must be a ProductDetailData.DeliveryInfo, and it is cast only after the icon is set up.
 */
@Composable
fun PopoverWithTitle(
    item: Product
){
    val view = LocalView.current
    val popoverVisibilityState = remember { PopoverVisibilityState(false) }

    Box(
        modifier = Modifier.padding(top = 2.dp)
    ) {
        // size and padding come before clickable, so both the drawn image and the tap area are
        // 16dp, surrounded by a 2dp ring that does not respond.
        Image(
            painter = painterResource(R.drawable.info_icon),
            contentDescription = stringResource(R.string.content_description_text_format_bogus, "\ubc30\uc1a1\uc815\ubcf4"),
            modifier = Modifier
                .size(20.dp)
                .padding(2.dp)
                .clickable { popoverVisibilityState.show(view, item) },
            colorFilter = ColorFilter.tint(colorResource(R.color.primaryColor))
        )
    }

    val deliveryInfo = item as ProductDetailData.DeliveryInfo
    // The popover is declared after the icon's Box, as a sibling in the caller's layout.
    // Dismissing it calls hide.
    GDSPopover(
        popoverState = popoverVisibilityState,
        popoverType = PopoverType.WithTitle,
        title = deliveryInfo.title,
        onDismiss = { popoverVisibilityState.hide() },
        isCloseable = true
    ) {
        Text(text = deliveryInfo.description)
    }
}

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
    // Draws the delivery block: a title row that may toggle an additional-info area, indented
    // subsections chosen by type, and at the bottom either the additional info (when expanded) or
    // a divider.
    val context = LocalContext.current
    val view = LocalView.current
    // The state is keyed on delivery, so new data resets the area to defaultExpanded. Taps flip it
    // only while the same model is shown.
    val isExpanded = remember(delivery) { mutableStateOf(delivery.defaultExpanded) }
    // Typography is fetched once and kept for the title styles below.
    val typography = remember { GDSDataFactoryImpl.get(TypographyKey::class.java) }

    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(4.dp))
        Column(modifier = Modifier.padding(top = 8.dp)) {
            val basicDisplays = delivery.basicDisplays
            val titleImage = delivery.titleImage
            // The title area exists only with non-empty basic displays or a title image. Otherwise
            // the block starts with its subsections.
            if (!basicDisplays.isNullOrEmpty() || titleImage.isNotNullOrEmpty()) {
                val isExpandable = delivery.isExpandable
                // Only an expandable title toggles the additional info area
                val clickModifier = if (isExpandable) {
                    Modifier
                        .semantics { selected = isExpanded.value }
                        .clickable { isExpanded.value = !isExpanded.value }
                } else {
                    // A title that is not expandable has all semantics cleared, so neither it nor
                    // its children are announced. An expandable one reports open or closed through
                    // selected.
                    Modifier.clearAndSetSemantics { }
                }
                // 타이틀
                Box(modifier = Modifier.fillMaxWidth().then(clickModifier)) {
                    // The 45dp end padding keeps the title clear of the detail link and arrow
                    // drawn at the box's end.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp, end = 45.dp, bottom = 2.dp)
                            .heightIn(min = 24.dp)
                            .align(Alignment.CenterStart)
                    ) {
                        // The delivery title image, when present, gets 16dp before it and 12dp
                        // after it. Without it, the title has no start inset.
                        if (delivery.urlDeliveryTitleImage.isNotNullOrEmpty()) {
                            Box(modifier = Modifier.padding(start = 16.dp, top = 1.dp, end = 12.dp)) {
                                if (!LocalInspectionMode.current) {
                                    val urlDeliveryTitleImageAltText = delivery.urlDeliveryTitleImageAltText
                                    // The alt text becomes the description only when it is
                                    // non-empty, and null otherwise.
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
                                // A title image is drawn 24dp high, followed by 6dp.
                                if (titleImage.isNotNullOrEmpty()) {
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
                                // With secondary displays, the line shows the basic text, a 14dp
                                // divider with 8dp on each side, the secondary text and the guide
                                // icon. Both texts use the body style instead of the title style.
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
                    // The detail link is a 16dp-high row pinned to the box's centre end, with 20dp
                    // after it to leave room for the arrow.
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
                            Spacer(modifier = Modifier.width(20.dp))
                        }
                    }
                    // The arrow is pinned to the top end and switches drawables with isExpanded.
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
        // Subsections are indented 48dp from the start. The as? casts skip any subsection whose
        // data has a different type, drawing nothing for it.
        if (!subsections.isNullOrEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 48.dp, end = 16.dp)
            ) {
                // Subsection types other than the four handled here draw nothing.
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
                                // Each statistics subsection keeps its own open flag. It starts
                                // closed, is saved across recreation, and resets when delivery
                                // changes. The subsection is drawn only when its content is not
                                // empty.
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
                            // Missing data gives an empty option list. The 6dp spacer follows only
                            // when this is the last subsection.
                            val rewardOptionItemList = (item.data as? DetailSmileFresh)?.options.orEmpty()
                            RewardOptionList(rewardOptionItemList, {})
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
        // The expanded state decides what comes last: the additional info items, or a divider
        // inset 16dp. A delivery that starts expanded but is not expandable shows its infos with
        // no way to collapse them.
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

/**
 * Draws a bordered card with a header (badge count, fold toggle, and tags with a tooltip) and,
 * when open, the notice items and a guide line. The open state comes from isOpenDetailInfo: onLeft
 * receives the current value, and the caller must flip it. onRight receives a tooltip after its
 * popover opens.
 */
@Composable
fun DetailSection(
    item: VipItem,
    isOpenDetailInfo: Boolean,
    onLeft: (Boolean) -> Unit,
    onRight: (Tooltip) -> Unit
) {
    // Callers must pass a DetailSubSectionDetailSubSectionData. Any other VipItem makes this cast throw a
    // ClassCastException.
    val detail = item as DetailSubSectionDetailSubSectionData
    // A null or empty noticeText removes the toggle and keeps the card closed and fully rounded,
    // whatever isOpenDetailInfo says.
    val isEmptyNutrientDetail = detail.noticeText.isNullOrEmpty()
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    // This label becomes the description of the whole card.
    val sDetailInfo = stringResource(R.string.vip_talkback_more_info)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp, bottom = 8.dp)
            .background(
                color = colorResource(id = R.color.list_background_white),
                shape = RectangleShape
            )
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.cool_down_line),
                shape = RoundedCornerShape(8.dp)
            )
            .semantics { contentDescription = sDetailInfo }
    ) {
        // When open with notices, the header rounds only its top corners so it joins the body
        // below. Otherwise it rounds all four.
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.list_gray_dark),
                shape = if (isOpenDetailInfo && !isEmptyNutrientDetail) RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp
                ) else RoundedCornerShape(8.dp)
            )
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.cool_down_line),
                shape = if (isOpenDetailInfo && !isEmptyNutrientDetail) RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp
                ) else RoundedCornerShape(8.dp)
            )
            .semantics {
                // This semantic click lets accessibility services trigger the same toggle as the
                // visible arrow row. Returning true reports the action as handled.
                onClick(
                    label = null,
                    action = {
                        onLeft.invoke(isOpenDetailInfo)
                        true
                    }
                )
            }
            .padding(horizontal = 16.dp, vertical = 11.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The badge count takes all the free width and wraps to at most two lines.
                Text(
                    modifier = Modifier.weight(1.0f),
                    text = detail.badgeCount.orEmpty(),
                    style = (GDSDataFactoryImpl.create(GDSTypography::class.java) as GDSTypography)
                        .titleStyle(false),
                    color = colorResource(id = R.color.gray_8C8C8C),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                if (!isEmptyNutrientDetail) {
                    Row(
                        modifier = Modifier.clickable {
                            onLeft(isOpenDetailInfo)
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The fold label is shown only when the screen is at least 360dp wide.
                        // Narrower screens keep just the arrow, whose description still carries
                        // the label.
                        if (screenWidthDp >= 360) {
                            Text(
                                text = "${
                                    stringResource(
                                        id = if (isOpenDetailInfo)
                                            R.string.vip_accessibility_folding_nutrition
                                        else R.string.vip_accessibility_open_nutrition
                                    )
                                }",
                                color = colorResource(id = R.color.gds_gray_b0b0b0),
                                fontSize = 12.sp,
                            )
                        }
                        Image(
                            modifier = Modifier
                                .size(12.dp),
                            contentDescription = stringResource(
                                id = if (isOpenDetailInfo)
                                    R.string.vip_accessibility_folding_nutrition
                                else R.string.vip_accessibility_open_nutrition
                            ),
                            painter = painterResource(
                                id = if (isOpenDetailInfo)
                                    R.drawable.ic_badge_arrow_close_small
                                else
                                    R.drawable.ic_badge_arrow_open_small
                            ),
                            colorFilter = ColorFilter.tint(color = colorResource(id = R.color.gds_gray_b0b0b0))
                        )
                    }
                }
            }
            // The tag text is built from the text items. Null tags or an empty result skip the
            // line.
            val annotatedString = detail.tags?.textItems?.let { items ->
                buildAnnotatedText(items, null, false, false)
            }
            annotatedString?.let {
                it.takeIf { str -> str.text.isNotEmpty() }?.let { text ->
                    Spacer(modifier = Modifier.size(4.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text)
                        // The popover state is remembered only while a tooltip exists, and the
                        // icon sits 2dp after the tag text.
                        detail.tags?.tooltip?.let { tooltip ->
                            val popoverState = remember { PopoverVisibilityState(false) }
                            Spacer(modifier = Modifier.width(2.dp))
                            Box {
                                // The 16dp icon shows no ripple. A tap opens the popover and then
                                // reports the tooltip to onRight.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_info_small),
                                    contentDescription = "상세 안내",
                                    modifier = Modifier
                                        .size(16.dp)
                                        .clickable(interactionSource = null, indication = null) {
                                            popoverState.show()
                                            onRight(tooltip)
                                        },
                                    tint = colorResource(id = R.color.cool_down_square)
                                )
                                Popover(
                                    popoverState,
                                    PopoverType.WithTitle,
                                    tooltip.title,
                                    tooltip.label?.text,
                                    tooltip.label?.link,
                                    { popoverState.dismiss() }
                                ) {
                                    // The popover body repeats the tooltip title, or shows nothing
                                    // when it is null.
                                    Text(text = tooltip.title.orEmpty())
                                }
                            }
                        }
                    }
                }
            }
        }
        // Expanded nutrition details
        if (isOpenDetailInfo && !isEmptyNutrientDetail) {
            // The notice items render through AdditionalItemList.
            detail.noticeText?.let { indentItems ->
                AdditionalItemList(indentItems)
            }
            // A guide text adds a divider, then the text in a row with a small arrow after it.
            detail.guideText?.let { guideText ->
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colorResource(id = R.color.cool_down_divider)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp, bottom = 11.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = guideText,
                        color = colorResource(id = R.color.gds_gray_b0b0b0),
                        fontSize = 11.sp
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right_small),
                        contentDescription = ""
                    )
                }
            }
        }
    }
}

/**
 * Draws a bullet list for a notice popup: one row per text, with a 2dp circular dot 7dp from the
 * top and 8dp before the text. A null list draws nothing.
 */
@Composable
fun DetailTextList(
    item: NoticePopupItem
) {
    Column {
        // Typography is created once and cast again for each row's body style.
        val typography = GDSDataFactoryImpl.create(GDSTypography::class.java)
        item.textList?.forEach { text ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    Modifier
                        .padding(start = 0.dp, top = 7.dp, end = 8.dp)
                        .size(2.dp)
                        .background(color = colorResource(id = R.color.cool_down_square), shape = CircleShape)
                )
                Text(
                    modifier = Modifier.padding(bottom = 4.dp),
                    text = text,
                    style = (typography as GDSTypography).bodyText(false)
                        .copy(color = colorResource(id = R.color.gds_gray_575755))
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GeneralSection(
    data: GeneralSectionData,
    viewModel: DetailViewModel?,
    emitToEventChannel: (Pair<String, Int>) -> Unit,
    generateLogData: () -> Unit,
    executeAction: (Any) -> Unit
) {
    // Shows the remaining-time text for data's period while the timer is visible. The two states
    // are passed to RemainingTimeUpdater, and this composable only reads them.
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Date strings are parsed to epoch millis; null when they cannot be parsed.
    val startTime = remember(data.startDate) { TimeUtils.parseDate(data.startDate)?.time }
    val endTime = remember(data.endDate) { TimeUtils.parseDate(data.endDate)?.time }

    // The text resets to empty when data changes. The visibility flag has no key and keeps its
    // value.
    val remainingTimeText = remember(data) { mutableStateOf("") }
    val isTimerVisible = remember { mutableStateOf(false) }

    // The updater is built once per entry into composition and receives the parsed times, the
    // context, viewModel twice and both states.
    val remainingTimeUpdater = remember {
        RemainingTimeUpdater(startTime, endTime, context, viewModel, viewModel, isTimerVisible, remainingTimeText)
    }

    // Refreshes the period state whenever the screen is resumed.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) sets this up once. The block is cancelled when the lifecycle drops
        // below RESUMED and starts again on the next resume.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            remainingTimeUpdater.run()
        }
    }

    // With the timer hidden, the FlowRow is empty, but its 4dp top and bottom padding still take
    // 8dp of height.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp, end = 24.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        itemVerticalAlignment = Alignment.CenterVertically
    ) {
        if (isTimerVisible.value) {
            Text(text = remainingTimeText.value)
        }
    }
}

@Composable
fun ItemList(data: ItemListData) {
    // Draws a list of additional-info rows, and data must be an AdditionalInfoItemData.Data. The
    // index is passed to each row for its spacing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(2131100704), RoundedCornerShape(8.dp))
            .padding(16.dp)
            .focusable(true)
    ) {
        (data as AdditionalInfoItemData.Data).items?.forEachIndexed { index, item ->
            if (index > 0) {
                // The 8dp spacer adds to ItemRow's own 8dp top padding for index > 0, so
                // consecutive rows are 16dp apart.
                Spacer(Modifier.height(8.dp))
            }
            ItemRow(item, index)
        }
    }
}

@Composable
fun ItemRow(item: EntityDetailSubSectionItemData, index: Int) {
    // The item must be a LabelValueContentData. Its label sits on the left, and its value fills
    // the rest of the row, right-aligned.
    val labelValueContentData = item as AdditionalInfoItemData.Data.LabelValueContentData

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (index > 0) 8.dp else 0.dp)
            .focusable(true)
    ) {
        Text(text = toAnnotatedString(labelValueContentData.label))
        Text(
            text = toAnnotatedString(labelValueContentData.value),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End
        )
    }
}

@Composable
fun ColorBadgeRow(
    item: ColorBadgeData,
    executeAction: (ColorBadgeData) -> Unit
) {
    // Draws a 36dp full-width button tinted with the item's background colour, showing its title
    // and a 16dp arrow. A tap passes the item to executeAction. The item must be an
    // AdditionalInfoItemData.Data.
    val contents = item as AdditionalInfoItemData.Data

    // An unparsable color string is logged and falls back to black.
    val color = runCatching { parseColor(contents.backgroundColor) }
        .onFailure { ErrorLogger.logError(it) }
        .getOrDefault(android.graphics.Color.BLACK)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(Color(color), RoundedCornerShape(8.dp))
            .clickable { executeAction(item) }
            .focusable(true),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = toAnnotatedString(contents.title))
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = painterResource(2131231280),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(colorResource(2131100704))
            )
        }
    }
}

@Composable
fun TooltipInfoSection(data: CertificationTitleData) {
    // Draws a certification title row with an optional badge image and, when a tooltip exists, a
    // tap target inline right after the title text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = 2131099845), RectangleShape)
            .padding(top = 8.dp)
            .focusable(),
    ) {
        val item = data as CertificationInfo.Item
        // The badge image gets 8dp above it and 16dp after it.
        if (item.isBadgeVisible) {
            Image(
                painter = painterResource(id = R.drawable.vip_ic_btn_promotion),
                contentDescription = "",
                modifier = Modifier.padding(top = 8.dp, end = 16.dp),
            )
        }
        item.titleTexts?.let { label ->
            val isShowPopover = remember { PopoverVisibilityState(false) }
            // isCoin is true exactly when a tooltip exists.
            val isCoin = item.tooltip != null
            // The tooltip anchor is placed inline right after the title text
            val inlineContent = if (isCoin) {
                // The map key must match the id passed to appendInlineContent, or the placeholder
                // stays empty. The 16 by 16sp placeholder scales with the font size.
                mapOf(
                    "toolTip" to InlineTextContent(
                        Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.Center),
                    ) {
                        // The inline box draws nothing. Its only job is to set the popover state
                        // visible when tapped.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable { isShowPopover.isVisible = true },
                        )
                    },
                )
            } else {
                emptyMap()
            }
            val text = buildAnnotatedString {
                append(label.toAnnotatedString())
                if (isCoin) {
                    // A space separates the title from the tap target.
                    append(" ")
                    appendInlineContent("toolTip", "toolTip")
                }
            }
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                lineHeight = 20.sp,
                inlineContent = inlineContent,
            )
            // A missing tooltip gives the popover a fixed fallback title. The popover is declared
            // even without a tooltip, but with no tap target nothing can open it.
            val tooltip = item.tooltip?.title ?: "없음"
            PopoverWithTitle(
                isShowPopover,
                PopoverType.WithTitle,
                tooltip,
                onDismissRequest = { isShowPopover.isVisible = false },
            ) {
                // The body shows the tooltip content, or nothing when it is missing.
                item.tooltip?.content?.let { Text(text = it) }
            }
        }
    }
}

@Composable
fun ProductSummaryHeader(
    data: CertificationHeaderData,
    onActionDispatch: (String) -> Unit,
    onExposureLog: (String) -> Unit,
) {
    // Draws a certification header: an optional 56dp image, a title and description, and an arrow
    // for the landing URL. data must be a CertificationInfo.Item.
    val item = data as CertificationInfo.Item
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .background(colorResource(id = 2131099845), RectangleShape)
            .focusable(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Outside previews, the image and its 16dp gap appear only when the URL has text. Previews
        // show the placeholder box instead, with no gap.
        if (!LocalInspectionMode.current) {
            if (hasText(item.image?.url)) {
                AsyncImage(
                    model = item.image?.url,
                    contentDescription = item.image?.altText,
                    modifier = Modifier.size(56.dp),
                )
                Spacer(Modifier.width(16.dp))
            }
        } else {
            // Placeholder box shown instead of the image in preview mode
            Box(
                Modifier
                    .size(56.dp)
                    .background(colorResource(id = 2131099862), RectangleShape),
            )
        }

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
        ) {
            // The title and description use fixedSp sizes, and only the title sets a line height
            // (20).
            item.title?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = 2131099854),
                    fontSize = fixedSp(14),
                    lineHeight = fixedSp(20),
                )
            }
            item.description?.let {
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = 2131099852),
                    fontSize = fixedSp(14),
                )
            }
        }

        if (hasText(item.landingUrl)) {
            // The arrow is shown only for a URL with text. A tap first dispatches the URL, then
            // logs it.
            Image(
                painter = painterResource(id = 2131231280),
                contentDescription = "인증정보 상세보기",
                modifier = Modifier
                    .size(16.dp)
                    .background(colorResource(id = 2131100691), RectangleShape)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        onActionDispatch(item.landingUrl.orEmpty())
                        onExposureLog(item.landingUrl.orEmpty())
                    },
            )
        }
    }
}

@Composable
fun ItemListSection(data: CertificationEntriesData) {
    // Draws one row per certification entry, and a null entries list leaves the column empty. data
    // must be a CertificationInfo.Item.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = 2131099845), RectangleShape)
            .focusable(),
    ) {
        (data as CertificationInfo.Item).entries?.forEach { item ->
            ItemRow(item)
        }
    }
}
@Composable
fun SectionDivider() {
    // The divider has 16dp above it and 8dp below.
    Divider(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 8.dp)
            .background(colorResource(id = 2131099845), RectangleShape),
        color = colorResource(id = 2131099849),
    )
}

@Composable
fun ItemRow(item: CertificationEntryData) {
    // The label is one unwrapped line in a 52dp column, and the value fills the rest after a 16dp
    // gap. The item must be a CertificationInfo.Item.Entry.
    Row(
        modifier = Modifier
            .background(colorResource(id = 2131099845), RectangleShape)
            .padding(top = 8.dp)
            .focusable(),
    ) {
        val data = item as CertificationInfo.Item.Entry
        Text(
            text = data.label.toAnnotatedString(singleLine = true),
            modifier = Modifier.width(52.dp),
            softWrap = false,
        )
        Spacer(Modifier.width(16.dp))
        val text = data.value.toAnnotatedString(singleLine = true)
        Text(
            text = text,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
fun AdditionalInfoItems(list: List<AdditionalInfoItemDataInterface>?, onPrimaryClick: (ExposureSource) -> Unit, onSecondaryClick: (String) -> Unit) {
    // Draws additional info entries in list order, each by its type. Titles and info boxes get 8dp
    // above them, and buttons get 16dp. A null list leaves only the padded background, 8 + 16 =
    // 24dp tall.
    val verticalArrangement = Arrangement.Top
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = 2131099845), RectangleShape)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    )
    {
        list?.forEach {
            // Each entry must be an AdditionalInfoItemData. Each called function casts itemDetail
            // again to its own concrete type.
            val item = it as AdditionalInfoItemData
            when (item.itemType) {
                AdditionalInfoItemInfo.AdditionalInfoItemType.TITLE -> {
                    Spacer(modifier = Modifier.height(8.dp))
                    InfoTitle(item.itemDetail)
                }
                AdditionalInfoItemInfo.AdditionalInfoItemType.CONTENT -> TooltipInfoSection(item.itemDetail)
                AdditionalInfoItemInfo.AdditionalInfoItemType.DIVIDER -> SectionDivider()
                AdditionalInfoItemInfo.AdditionalInfoItemType.DETAIL_TEXT -> ItemListSection(item.itemDetail)
                // Image headers get both callbacks: onPrimaryClick with the landing URL, then
                // onSecondaryClick with the same URL.
                AdditionalInfoItemInfo.AdditionalInfoItemType.DETAIL_IMAGE -> ProductSummaryHeader(item.itemDetail, onPrimaryClick, onSecondaryClick)
                AdditionalInfoItemInfo.AdditionalInfoItemType.INFO_BOX -> {
                    Spacer(modifier = Modifier.height(8.dp))
                    DetailInfoBox(item.itemDetail)
                }
                // More-landing rows and buttons receive onPrimaryClick only.
                AdditionalInfoItemInfo.AdditionalInfoItemType.MORE_LANDING -> MoreLandingButton(item.itemDetail, onPrimaryClick)
                AdditionalInfoItemInfo.AdditionalInfoItemType.BUTTON -> {
                    Spacer(modifier = Modifier.height(16.dp))
                    ColorBadgeRow(item.itemDetail, onPrimaryClick)
                }
            }
        }
    }
}


@Composable
fun MoreLandingButton(exposureSource: ExposureSource, onPrimaryClick: (ExposureSource) -> Unit) {
    // Draws a full-width row with the landing text and a 16dp arrow, and a tap passes
    // exposureSource to onPrimaryClick. The text is underlined only for the TO_TOP action type.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .focusable(true)
            .clickable { onPrimaryClick(exposureSource) },
        verticalAlignment = Alignment.CenterVertically
    )
    {
            val detial = exposureSource as AdditionalInfoItemData.Data
            Text(
                text = detial.text,
                color = colorResource(id = 2131099856),
                fontSize = 14.sp,
                textDecoration = if (detial.actionType == AdditionalInfoItemInfo.MoreLanding.ActionType.TO_TOP) TextDecoration.Underline else TextDecoration.None
            )
            Image(
                painter = painterResource(id = 2131231280),
                contentDescription = "",
                modifier = Modifier.size(16.dp)
            )
    }
}



@Composable
fun InfoTitle(content: AdditionalInfoTitle) {
    val detail = content as AdditionalInfoItemData.Data
    // The title spans are joined with single spaces, and the text is focusable so keyboard focus
    // can reach it.
    Text(
        text = buildAnnotatedText(detail.titleSpans, " ", false, false),
        modifier = Modifier.focusable(true)
    )
}



@Composable
fun InfoSection(itemAdditionSummaryResponse: ItemAdditionSummary, isViewManually: Boolean, onManualViewChange: (Boolean) -> Unit, onPrimaryClick: (ExposureSource) -> Unit, onSecondaryClick: (String) -> Unit) {
    // Draws an additional-info summary: a header that may toggle, summary items, a divider or
    // closing spacer, and the full items while open. The open state is isViewManually from the
    // caller. Every toggle calls onManualViewChange with the opposite value, and the caller must
    // store it.
    Column(modifier = Modifier.fillMaxWidth()) {
        val summaryResponse = itemAdditionSummaryResponse as ItemAdditionSummaryResponse
        // The header and summary appear only with title spans. The full items at the bottom do not
        // depend on them.
        if (!summaryResponse.header.titleSpans.isNullOrEmpty()) {
            // Only an expandable section reacts to clicks and exposes expand/collapse actions
            val toggleModifier = if (summaryResponse.isExpandable) {
                val onToggle = { onManualViewChange(!isViewManually) }
                Modifier
                    .semantics(mergeDescendants = false) {
                        // Accessibility gets a collapse action while open and an expand action
                        // while closed. Both run the same toggle and report it as handled.
                        if (isViewManually) {
                            collapse {
                                onToggle()
                                true
                            }
                        } else {
                            expand {
                                onToggle()
                                true
                            }
                        }
                    }
                    .clickable { onToggle() }
            } else {
                Modifier
            }
            // The toggle modifier comes before the 8dp padding, so the whole padded row responds.
            // The row is at least 24dp tall.
            Row(
                modifier = Modifier
                    .defaultMinSize(minHeight = 24.dp)
                    .then(toggleModifier)
                    .padding(vertical = 8.dp)
            ) {
                Box(modifier = Modifier.padding(start = 16.dp, top = 2.dp)) {
                    // Preview cannot load remote images, so a plain box stands in for the icon
                    if (!LocalInspectionMode.current) {
                        AsyncImage(
                            model = summaryResponse.icon.imageUrl,
                            contentDescription = summaryResponse.icon.description,
                            modifier = Modifier.size(20.dp)
                        )
                    } else {
                        Box(
                            modifier = Modifier
                                .size(20.dp)
                                .background(colorResource(id = 2131099862), RectangleShape)
                        )
                    }
                }
                Spacer(modifier = Modifier.width(12.dp))
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .weight(1f)
                        .padding(top = 4.dp)
                ) {
                    if (!summaryResponse.header.titleSpans.isNullOrEmpty()) {
                        Text(
                            text = buildAnnotatedText(summaryResponse.header.titleSpans, null, false, false),
                            lineHeight = 24.sp
                        )
                    }
                    // A subtitle is separated by a 1 by 20dp bar with 8dp on each side.
                    if (!summaryResponse.header.subTitleSpans.isNullOrEmpty()) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Box(
                            modifier = Modifier
                                .width(1.dp)
                                .height(20.dp)
                                .background(colorResource(id = 2131099849), RectangleShape)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = buildAnnotatedText(summaryResponse.header.subTitleSpans, null, false, false),
                            lineHeight = 24.sp
                        )
                    }
                }
                // The 34 by 24dp arrow switches drawables with the state and is followed by 11dp.
                if (summaryResponse.isExpandable) {
                    Icon(
                        painter = painterResource(id = if (!isViewManually) 2131231276 else 2131231282),
                        contentDescription = "",
                        modifier = Modifier
                            .width(34.dp)
                            .height(24.dp)
                    )
                    Spacer(modifier = Modifier.width(11.dp))
                }
            }
            // The summary items depend only on isSummaryVisible, not on the open state.
            if (summaryResponse.isSummaryVisible) {
                AdditionalItemList(summaryResponse.summaryItems)
            }
        }
        // The last section ends with a 4dp spacer, and every other one with a divider inset 16dp.
        if (summaryResponse.isLast) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
            )
        } else {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(id = 2131099846)
            )
        }
        // The full items appear only for an expandable section that is open, and they get the same
        // two callbacks.
        if (summaryResponse.isExpandable && isViewManually) {
            AdditionalInfoItems(summaryResponse.additionalInfoItems, onPrimaryClick, onSecondaryClick)
        }
    }
}

/**
 * One category chip of the item carousel's category row: the tab's title on its background
 * colour, or on its selected colours when its position ([Tab.index]) is the selected one; a click
 * hands the tab to [onClick] (the carousel's category selection).
 */
@Composable
fun ItemRow(item: VipTab, selectedIndex: Int, onClick: (Any) -> Unit) {
    val tab = item as Tab
    val title = tab.title
    val selected = tab.index == selectedIndex
    // Selected chips use the selected background colour, and others use the normal one. A missing
    // or unparsable colour leaves the chip transparent.
    val background = parseComposeColor(if (selected) title?.selectedBackgroundColor else title?.backgroundColor)
        ?: Color.Transparent
    // Unselected chips, and selected ones without a parsable text colour, use Color.Unspecified,
    // so the text colour comes from the surrounding style.
    val textColor = if (selected) parseComposeColor(title?.selectedTextColor) else null
    // clip comes before background and clickable, so both follow the 16dp rounded shape. The
    // padding comes after them, so the whole chip is the touch target.
    Text(
        text = title?.basicDisplays.toAnnotatedString(),
        color = textColor ?: Color.Unspecified,
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(background)
            .clickable { onClick(item) }
            .padding(horizontal = 12.dp, vertical = 6.dp)
    )
}

/** [DeliveryContent] under the name the item page's compose content holder calls it by. */
@Composable
fun DetailContent(
    delivery: DeliveryUiModel,
    viewModel: DetailViewModel,
    detailViewModel: DetailViewModel,
    flashSaleViewModel: FlashSaleViewModel,
) {
    DeliveryContent(delivery, viewModel, detailViewModel, flashSaleViewModel)
}

/** [DetailSubSectionRow] under the name its compiled restart lambda calls it by. */
@Composable
fun DetailPayloadSection(payload: DetailPayload, onClickItem: () -> Unit) {
    DetailSubSectionRow(payload, onClickItem)
}

/** [RewardDetailItem] under the name its compiled restart lambda calls it by. */
@Composable
fun RewardDetailRow(it: DetailItem?, onClick: (LandingItem?) -> Unit) {
    RewardDetailItem(it, onClick)
}

/**
 * [OptionFullScreenImagePager] for the compiled Java callers (the option image viewer's lambdas):
 * no defaults mask, and a null modifier stands for the default one.
 */
@Composable
fun optionFullScreenImagePager(
    items: List<OptionFullScreenPagerItem>,
    modifier: Modifier?,
    initialPage: Int,
    visibility: Boolean,
    onClick: () -> Unit,
) {
    OptionFullScreenImagePager(items, modifier ?: Modifier, initialPage, visibility, onClick)
}

/**
 * The related items, one [VipRelatedItem] card each, stacked in a column; a tap on any card runs
 * [onClickItem] (the section's own action, as the item page's dispatcher hands it on).
 */
@Composable
fun RelatedItemsSection(items: List<VipRelatedItemUiData>, onClickItem: () -> Unit) {
    // The cards keep the list's order. Every card shares the same onClickItem, so a tap does not
    // say which item was tapped.
    Column(modifier = Modifier.fillMaxWidth()) {
        for (item in items) {
            VipRelatedItem(item, onClickItem, Modifier)
        }
    }
}
