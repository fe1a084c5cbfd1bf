/*
 * Renders one expandable detail section of an item screen in Compose: a header row with icon,
 * primary and optional secondary title and an expand/collapse arrow, then optional sub-section
 * boxes, then a divider or bottom spacer, and finally the additional-info list when expanded.
 * Expansion state is not held here: the caller passes isAdditionalShown and gets the toggled value
 * through clickToExpand, so nothing changes until the caller recomposes with the new value.
 * ItemAdditionInfoLayouts routes each AdditionalInfoItemInfo by its type to its own composable,
 * and the landing and tracking callbacks are passed down unchanged to the rows that use them.
 * Remote images load through Coil's AsyncImage, except in inspection mode, where same-sized
 * placeholder boxes are drawn instead so the layout stays the same.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.ralmelix.benchmarkable.vip.data.AdditionalInfoItemInfo
import com.ebay.kr.ralmelix.benchmarkable.vip.data.AdditionalInfoItemInfo.AdditionalInfoItemType
import com.ebay.kr.ralmelix.benchmarkable.vip.data.DetailSubSectionItemInfo
import com.ebay.kr.ralmelix.benchmarkable.vip.data.SubSectionInfo
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.BaseViewHolder2
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.ui.common.DisplayTextUtils
import com.ralmelix.gds.compose.component.popover.GDSPopover
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState
import com.ralmelix.gds.compose.component.popover.PopoverType
import color.ColorHelper
import design.GdsDimens
import theme.AppTheme
import com.ebay.kr.ralmelix.benchmarkable.vip.data.TrackingData

/**
 * 제목 행과 펼침 시 부가 정보를 출력하는 영역
 * */
@Composable
fun ItemAdditionSummary(
    item: BaseViewHolder2,
    isAdditionalShown: Boolean,
    clickToExpand: (Boolean) -> Unit,
    clickLanding: (String?) -> Unit,
    clickTracking: (TrackingData?) -> Unit,
) {
    // Stacks the header, the divider or spacer, and the expanded content top to bottom at full
    // width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When the primary title is null or empty, the whole header row and its sub-sections are
        // skipped, but the divider or spacer and any expanded content below still render.
        val hasTitle = item.title.primary.isNullOrEmpty().not()
        if (hasTitle) {
            // The header is one tappable row whose touch area includes the 8dp vertical padding,
            // because clickable is applied before padding in the modifier chain.
            Row(
                modifier = Modifier
                    .defaultMinSize(minHeight = 24.dp)
                    .clickable(enabled = item.isExpandable) {
                        // Only reports the opposite of the current state; the row does not flip
                        // anything itself, so the new state must come back through
                        // isAdditionalShown.
                        clickToExpand(!isAdditionalShown)
                    }
                    .semantics {
                        // The header is exposed to accessibility as a button, and the expand or
                        // collapse action offered matches the current state.
                        role = Role.Button
                        // Only one of the two actions is registered at a time, so a service sees
                        // "collapse" while expanded and "expand" while collapsed; both call the
                        // same toggle callback as a tap does.
                        if (isAdditionalShown) {
                            collapse {
                                clickToExpand(!isAdditionalShown)
                                // Returning true tells the semantics framework that the action was
                                // handled.
                                true
                            }
                        } else {
                            expand {
                                clickToExpand(!isAdditionalShown)
                                true
                            }
                        }
                    }
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon sits 16dp from the start edge and 2dp lower so that its 20dp height
                // lines up with the 24dp line height of the title text.
                Box(
                    modifier = Modifier.padding(start = 16.dp, top = 2.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Preview and inspection tools do not run Coil's network loading, so a 20dp
                    // box in the placeholder color keeps the same footprint there.
                    if (!LocalInspectionMode.current) {
                        AsyncImage(
                            model = item.icon.url,
                            contentDescription = item.icon.altText(),
                            modifier = Modifier.size(20.dp),
                        )
                    } else {
                        Box(
                            modifier = Modifier
                                .size(20.dp)
                                .background(AppTheme.placeholderColor)
                        )
                    }
                }
                // The 16dp start padding, 20dp icon and this 12dp gap add up to 48dp, which is the
                // start padding ItemSubSections uses so that sub-section boxes line up with the
                // title text.
                Spacer(
                    modifier = Modifier.width(12.dp)
                )

                // The title group takes all width left over after the icon and the optional arrow,
                // so long titles wrap here instead of pushing the arrow off screen.
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Repeats the hasTitle check, so within this branch the primary text is always
                    // drawn.
                    if (!item.title.primary.isNullOrEmpty()) {
                        Text(
                            text = DisplayTextUtils.toAnnotatedString(item.title.primary),
                            lineHeight = 24.sp
                        )
                    }

                    // The secondary title appears only when present, preceded by an 8dp gap, a
                    // thin vertical separator and another 8dp gap.
                    if (!item.title.secondary.isNullOrEmpty()) {
                        Spacer(
                            modifier = Modifier.width(8.dp)
                        )
                        // Padding is applied before background, so the 20dp-tall box paints only
                        // its lower 16dp, giving a 1dp by 16dp line that starts 4dp down.
                        Box(
                            modifier = Modifier
                                .width(1.dp)
                                .height(20.dp)
                                .padding(top = 4.dp)
                                .background(AppTheme.dividerColor)
                        )
                        Spacer(
                            modifier = Modifier.width(8.dp)
                        )
                        Text(
                            text = DisplayTextUtils.toAnnotatedString(item.title.secondary),
                            lineHeight = 24.sp
                        )
                    }
                }

                // The arrow and its trailing 11dp gap appear only for expandable sections;
                // non-expandable headers also have their click disabled.
                if (item.isExpandable) {
                    // Shows the expand drawable while collapsed and the collapse drawable while
                    // expanded; the empty description keeps the icon out of accessibility output,
                    // because the row's semantics already announce the action.
                    Icon(
                        painter = painterResource(
                            id = if (isAdditionalShown.not()) AppResources.DrawableResources.ic_expand
                            else AppResources.DrawableResources.ic_collapse
                        ),
                        modifier = Modifier
                            .width(34.dp)
                            .height(24.dp),
                        tint = LocalContentColor.current,
                        contentDescription = ""
                    )

                    Spacer(
                        modifier = Modifier.width(11.dp)
                    )
                }
            }
            // Sub-section boxes render only under a visible title, directly below the header row
            // and above the divider.
            if (item.hasSubSections) {
                ItemSubSections(item.subSections)
            }
        }
        // The last section ends with a 4dp spacer, and every other section ends with a divider
        // inset 16dp on both sides.
        if (item.isLast) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
            )
        } else {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppTheme.lineColor
            )
        }
        // 상세 내용 출력
        if (item.isExpandable && isAdditionalShown) {
            // Renders only when the section is expandable and currently shown, so a non-expandable
            // item never shows its additional info even if isAdditionalShown is true.
            ItemAdditionInfoLayouts(
                item.additionalInfo,
                clickLanding,
                clickTracking
            )
        }

    }
}

/**
 * Lays the expanded content out on the container background with 16dp side padding; even a null or
 * empty list still takes 8dp top plus 16dp bottom, so 24dp of height.
 */
@Composable
fun ItemAdditionInfoLayouts(
    list: List<AdditionalInfoItemInfo>?,
    clickLanding: (String?) -> Unit,
    clickTracking: (TrackingData?) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.containerColor)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each entry's data is cast to the subtype that matches its type, so the data must be that
        // subtype or the cast throws ClassCastException; types without a branch render nothing.
        list?.forEach { info ->
            when (info.type) {
                // Titles and info boxes get an extra 8dp above them to separate them from what
                // comes before.
                AdditionalInfoItemType.TITLE -> {
                    Spacer(modifier = Modifier.height(8.dp))
                    ItemAdditionInfoTitle(info.data as AdditionalInfoItemInfo.TitleInfo)
                }

                AdditionalInfoItemType.CONTENT -> {
                    ItemAdditionInfoContent(info.data as AdditionalInfoItemInfo.PopupInfoItem)
                }

                AdditionalInfoItemType.DIVIDER -> {
                    ItemAdditionInfoDivider()
                }

                AdditionalInfoItemType.DETAIL_TEXT -> {
                    ItemAdditionInfoDetailText(info.data as AdditionalInfoItemInfo.TableInfo)
                }

                // Image rows and buttons receive the click callbacks they need; other rows are
                // display-only, except MORE_LANDING, which gets clickLanding.
                AdditionalInfoItemType.DETAIL_IMAGE -> {
                    ItemAdditionInfoDetailImage(
                        info.data as AdditionalInfoItemInfo.ImageInfo,
                        clickLanding,
                        clickTracking
                    )
                }

                AdditionalInfoItemType.INFO_BOX -> {
                    Spacer(modifier = Modifier.height(8.dp))
                    ItemAdditionInfoBox(info.data as AdditionalInfoItemInfo.ListInfo)
                }

                AdditionalInfoItemType.MORE_LANDING -> {
                    ItemAdditionInfoMoreLanding(
                        info.data as AdditionalInfoItemInfo.MoreLanding,
                        clickLanding
                    )
                }

                // A button gets 16dp above it, double the gap used before titles and info boxes.
                AdditionalInfoItemType.BUTTON -> {
                    Spacer(modifier = Modifier.height(16.dp))
                    ItemAdditionInfoButton(
                        info.data as AdditionalInfoItemInfo.TextInfo,
                        clickLanding
                    )
                }

                else -> {
                    // 비정상 type 전달시 처리 없음
                }
            }
        }
    }
}

/**
 * Draws nothing when info is null; the title text is focusable so keyboard and accessibility focus
 * can stop on it.
 */
@Composable
fun ItemAdditionInfoTitle(
    info: AdditionalInfoItemInfo.TitleInfo?
) {
    info?.let {
        // The second argument is passed to DisplayTextUtils alongside the title.
        Text(
            text = DisplayTextUtils.toAnnotatedString(it.title, " "),
            modifier = Modifier
                .focusable(true),
        )
    }
}

/**
 * A focusable bullet-and-text line that can end with a tooltip icon; tapping the icon opens a
 * popover listing the popup's texts.
 */
@Composable
fun ItemAdditionInfoContent(
    info: AdditionalInfoItemInfo.PopupInfoItem?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.containerColor)
            .padding(top = 8.dp)
            .focusable(true),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The leading bullet appears only when the item reports an icon, and its 8dp top padding
        // roughly centers it on the first text line.
        if (info != null && info.hasIcon()) {
            Image(
                painter = painterResource(id = AppResources.DrawableResources.ic_bullet),
                contentDescription = "",
                modifier = Modifier.padding(top = 8.dp, end = 16.dp)
            )
        }

        // Without texts nothing but the optional bullet is drawn; no text, tooltip icon or popover
        // is created.
        info?.texts?.let { contents ->
            val popup = info.popup
            // The popover visibility object is remembered so that opening it survives
            // recomposition; the icon's click sets it visible and the popover's dismiss hides it.
            var isPopoverVisible = remember { PopoverVisibilityState(false) }
            // The same string is both the inline-content map key and the id written into the text,
            // so the placeholder is filled by the tooltip image.
            val id = "toolTip"
            // Inline content exists only when a popup is present; for example, texts with a null
            // popup get an empty map and no trailing icon.
            val inlineContent = if (popup != null) {
                mapOf(
                    id to InlineTextContent(
                        placeholder = Placeholder(
                            width = 16.sp,
                            height = 16.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        )
                    ) {
                        // The tooltip image is tinted with the theme's icon color and is itself
                        // the only tap target that opens the popover; the rest of the line is not
                        // clickable.
                        Image(
                            painter = painterResource(AppResources.DrawableResources.ic_tooltip),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(AppTheme.iconTint),
                            modifier = Modifier.clickable {
                               isPopoverVisible.setVisible(true)
                            }
                        )
                    }
                )
            } else {
                emptyMap()
            }

            // When a popup exists, the text ends with a space and then the 16sp by 16sp inline
            // slot, which is vertically centered on its text line.
            val text = buildAnnotatedString {
                append(DisplayTextUtils.toAnnotatedString(contents))
                if(popup != null) {
                    append(" ")
                    appendInlineContent(id, id)
                }
            }
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                lineHeight = 20.sp,
                inlineContent = inlineContent
            )

            // The popover is composed even without a popup, but only the tooltip icon makes it
            // visible, so the fallback title is never shown to users.
            GDSPopover(
                state = isPopoverVisible,
                type = PopoverType.WithTitle,
                title = popup?.title ?: "없음",
                onDismiss = { isPopoverVisible.setVisible(false)}
            ) {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Each popup text becomes its own bulleted row, with an 8dp gap between the
                    // bullet and a text that fills the remaining width.
                    popup?.texts?.forEachIndexed { _, text ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Image(
                                painter = painterResource(AppResources.DrawableResources.ic_bullet),
                                contentDescription = "",
                                modifier = Modifier.padding(top = 8.dp)
                            )
                            Spacer(Modifier.width(8.dp))
                            Text(
                                text = DisplayTextUtils.toAnnotatedText(text),
                                modifier = Modifier.weight(1f)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A focusable table where each row becomes a label/value line; a null info or null rows leaves an
 * empty column.
 */
@Composable
fun ItemAdditionInfoDetailText(
    info: AdditionalInfoItemInfo.TableInfo?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.containerColor)
            .focusable(enabled = true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        info?.rows?.forEach { row ->
            ItemAdditionInfoDetailTextRow(row)
        }
    }
}

/**
 * One table row: a fixed 52dp label column, a 16dp gap, and a value that takes the rest of the
 * width.
 */
@Composable
fun ItemAdditionInfoDetailTextRow(
    content: AdditionalInfoItemInfo.RowsInfo.TableRow
) {
    Row(
        modifier = Modifier
            .background(AppTheme.containerColor)
            .padding(top = 8.dp)
            .focusable(enabled = true),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The label neither wraps nor grows past 52dp, so a longer label is cut off at the column
        // edge and the value column stays aligned from row to row.
        Text(
            text = DisplayTextUtils.toAnnotatedString(content.labels, singleLine = true),
            modifier = Modifier.width(52.dp),
            softWrap = false,
        )
        Spacer(
            modifier = Modifier
                .width(16.dp)
        )
        // The value is also converted as single-line text but may still wrap within its weighted
        // width, because softWrap is not turned off here.
        Text(
            text = DisplayTextUtils.toAnnotatedString(content.values, singleLine = true),
            modifier = Modifier
                .weight(1f)
        )
    }
}

/**
 * Every parameter has a default, so the row can be called with no arguments; the image, title,
 * content and link arrow each appear only when their own value is present.
 */
@Composable
fun ItemAdditionInfoDetailImage(
    info: AdditionalInfoItemInfo.ImageInfo? = null,
    clickLanding: (String?) -> Unit = {},
    clickTracking: (TrackingData?) -> Unit = {}
) {
    // The 8dp top padding comes before the background in the chain, so that strip is not painted
    // with the container color.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .background(AppTheme.containerColor)
            .focusable(enabled = true),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Outside inspection mode, the 56dp image and its 16dp gap appear only for a non-empty
        // URL; without one, the text column starts at the row's edge.
        if (!LocalInspectionMode.current) {
            if (info?.image?.url.isNotNullOrEmpty()) {
                AsyncImage(
                    model = info?.image?.url,
                    modifier = Modifier.size(56.dp),
                    contentDescription = info?.image?.altText(),
                )

                Spacer(
                    modifier = Modifier
                        .width(16.dp)
                )
            }
        } else {
            // In inspection mode a 56dp placeholder is always drawn whatever the URL, but without
            // the 16dp gap used in the live layout.
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .background(AppTheme.placeholderColor)
            )
        }

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title and content are drawn only when non-null; content sits 2dp below the title and
            // uses the secondary text color.
            if (info?.title != null) {
                Text(
                    text = info.title,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = GdsDimens.textSize(14),
                    lineHeight = GdsDimens.textSize(20),
                    color = AppTheme.titleText,
                )
            }
            if (info?.content != null) {
                Spacer(
                    modifier = Modifier.height(2.dp)
                )
                Text(
                    text = info.content,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = GdsDimens.textSize(14),
                    color = AppTheme.secondaryText,
                )
            }
        }
        // The arrow is the only tap target of this row and appears only when the link is
        // non-empty.
        if (info?.link.isNotNullOrEmpty()) {
            Image(
                painter = painterResource(id = AppResources.DrawableResources.ic_link_arrow),
                contentDescription = "인증정보 상세보기",
                modifier = Modifier
                    .size(16.dp)
                    .background(AppTheme.primary)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        // Landing is requested first and tracking second, and the tracking data
                        // passed is the uts value of the item's tracking, which may be null.
                        clickLanding(info?.link)
                        clickTracking(info?.tracking?.uts)
                    }
            )
        }
    }
}

/**
 * A divider with 16dp above and 8dp below, placed on the container background.
 */
@Composable
fun ItemAdditionInfoDivider() {
    HorizontalDivider(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 8.dp)
            .background(AppTheme.containerColor),
        color = AppTheme.dividerColor
    )
}

/**
 * A rounded 8dp card on the theme background with 16dp inner padding, holding label/value rows.
 */
@Composable
fun ItemAdditionInfoBox(
    info: AdditionalInfoItemInfo.ListInfo?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.background, RoundedCornerShape(8.dp))
            .padding(16.dp)
            .focusable(enabled = true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows after the first are preceded by an 8dp spacer, and ItemAdditionInfoBoxRow also adds
        // 8dp top padding to those rows, so the gap between rows is 16dp and the first row sits
        // flush at the top.
        info?.rows?.forEachIndexed() { index, content ->
            if(index > 0){
                Spacer(modifier = Modifier.height(8.dp))
            }
            ItemAdditionInfoBoxRow(content, index)
        }
    }
}

/**
 * The label takes its natural width and the value fills what is left, aligned to the end edge, so
 * values line up on the right.
 */
@Composable
fun ItemAdditionInfoBoxRow(
    content: AdditionalInfoItemInfo.RowsInfo.TableRow,
    index: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (index > 0) 8.dp else 0.dp)
            .focusable(enabled = true),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = DisplayTextUtils.toAnnotatedString(content.labels)
        )

        Text(
            text = DisplayTextUtils.toAnnotatedString(content.values),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End
        )
    }
}


/**
 * Draws a full-width 36dp rounded button only when info is present; its click passes the item's
 * link to clickLanding.
 */
@Composable
fun ItemAdditionInfoButton(
    info: AdditionalInfoItemInfo.TextInfo? = null,
    clickLanding: (String) -> Unit = {}
) {
    info?.let { item ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .background(
                    shape = RoundedCornerShape(8.dp),
                    color = ColorHelper.parseColor(item.color) ?: Color.Transparent,
                )
                .clickable {
                    clickLanding(item.link)
                }
                .focusable(true),
            contentAlignment = Alignment.Center
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = DisplayTextUtils.toAnnotatedString(item.label),
                )
                Spacer(Modifier.width(4.dp))
                // The arrow is tinted with the theme background color so that it contrasts with
                // the button's fill.
                Image(
                    painter = painterResource(id = AppResources.DrawableResources.ic_link_arrow),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(AppTheme.background)
                )
            }
        }
    }
}

/**
 * A focusable, clickable text-and-arrow line that passes the landing link to clickLanding, and
 * draws nothing when landing is null.
 */
@Composable
fun ItemAdditionInfoMoreLanding(
    landing: AdditionalInfoItemInfo.MoreLanding? = null,
    clickLanding: (String) -> Unit = {}
) {
    landing?.let {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .focusable(true)
                .clickable(onClick = { clickLanding(landing.link) }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text is underlined only for the TO_TOP action type; every other action type
            // shows plain text.
            Text(
                text = it.text,
                color = AppTheme.primaryText,
                textDecoration = if (it.actionType == AdditionalInfoItemInfo.MoreLanding.ActionType.TO_TOP) TextDecoration.Underline else TextDecoration.None,
                fontSize = 14.sp
            )
            Image(
                painter = painterResource(id = AppResources.DrawableResources.ic_link_arrow),
                contentDescription = "",
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/**
 * Indents sub-sections by 48dp so they line up with the header's title text; a null list renders
 * an empty column.
 */
@Composable
fun ItemSubSections(
    items: List<DetailSubSectionItemInfo>?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 48.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only DETAIL_INFOBOX entries are drawn, and their data must be a SubSectionInfo or the
        // cast throws; all other types are skipped.
        items?.forEach { item ->
            when (item.type) {
                DetailSubSectionItemInfo.AdditionalType.DETAIL_INFOBOX -> {
                    ItemSubSectionInfoBox(item.data as SubSectionInfo)
                }

                else -> {}
            }
        }
    }
}

/**
 * The spacer and the row are both emitted into the caller's column, so each box gets a 6dp gap
 * above it, including the first.
 */
@Composable
fun ItemSubSectionInfoBox(
    item: SubSectionInfo
) {
    Spacer(
        modifier = Modifier.height(6.dp)
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.containerColor,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // In inspection mode a 48dp placeholder box is drawn instead of the remote image, keeping
        // the same size.
        if (!LocalInspectionMode.current) {
            AsyncImage(
                model = item.image.url,
                modifier = Modifier.size(48.dp),
                contentDescription = item.image.altText(),
            )
        } else {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(AppTheme.placeholderColor)
            )
        }
        Spacer(
            modifier = Modifier
                .width(12.dp)
        )
        // The text takes its natural width after the 48dp image and 12dp gap, and stays vertically
        // centered against the image.
        Text(text = DisplayTextUtils.toAnnotatedString(item.text))
    }
}
