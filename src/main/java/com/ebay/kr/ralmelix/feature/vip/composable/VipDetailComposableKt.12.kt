package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.ui.common.buildAnnotatedText
import app.entity.DetailContent.Section.Notice.PopupItem
import com.ebay.kr.vip.presentation.detail.data.DetailSubSection.DetailSubSectionData
import com.ebay.kr.vip.presentation.detail.data.TooltipData.Tooltip
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import com.ralmelix.gds.compose.component.popover.Popover
import com.ralmelix.gds.compose.component.popover.PopoverType
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState
import com.ebay.kr.ralmelix.feature.vip.composable.VipItem
import typography.GdsTypography
import typography.GdsTypographyImpl

@Composable
fun DetailSection(
    item: VipItem,
    isOpenDetailInfo: Boolean,
    onLeft: (Boolean) -> Unit,
    onRight: (Tooltip) -> Unit
) {
    // Callers must pass a DetailSubSectionData. Any other VipItem makes this cast throw a
    // ClassCastException.
    val detail = item as DetailSubSectionData
    // A null or empty noticeText hides both the open/close toggle and the expanded section below,
    // whatever isOpenDetailInfo says.
    val isEmptyNutrientDetail = detail.noticeText.isNullOrEmpty()
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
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
        // When expanded with content, only the top corners are rounded so this header meets the
        // detail rows under it. Otherwise all four corners are rounded.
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
                // This exposes the whole header as one action for accessibility services, passing
                // the current open state just like the toggle row. Returning true reports the
                // action as handled. Touch input only reaches the toggle row, because this Column
                // has no clickable modifier.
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
                // Weight 1 gives the label all remaining width, which keeps the toggle at the end
                // of the row. Long labels stop at two lines with an ellipsis.
                Text(
                    modifier = Modifier.weight(1.0f),
                    text = detail.badgeCount,
                    style = (GDSDataFactoryImpl.instance.get(GdsTypography::class.java) as GdsTypographyImpl)
                        .titleStyle(false),
                    color = colorResource(id = R.color.gray_8C8C8C),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                if (!isEmptyNutrientDetail) {
                    Row(
                        modifier = Modifier.clickable {
                            // This passes the state as it is now, not the new one, so the caller
                            // decides how to flip it.
                            onLeft(isOpenDetailInfo)
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The text label only shows on screens at least 360dp wide. Narrower
                        // screens keep just the arrow, which has the same content description.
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
            // This is null when tags or textItems is null, and then the tag row is skipped.
            val annotatedString = detail.tags?.textItems?.let { items ->
                buildAnnotatedText(items, null, false, false)
            }
            annotatedString?.let {
                // Text that builds to an empty string is dropped, so no stray 4dp spacer appears.
                it.takeIf { str -> str.text.isNotEmpty() }?.let { text ->
                    Spacer(modifier = Modifier.size(4.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text)
                        detail.tags?.tooltip?.let { tooltip ->
                            val popoverState = remember { PopoverVisibilityState(false) }
                            Spacer(modifier = Modifier.width(2.dp))
                            Box {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_info_small),
                                    contentDescription = "상세 안내",
                                    modifier = Modifier
                                        .size(16.dp)
                                        .clickable(interactionSource = null, indication = null) {
                                            // The popover is shown before the caller is told, so
                                            // it opens even if onRight has other effects.
                                            popoverState.show()
                                            onRight(tooltip)
                                        },
                                    tint = colorResource(id = R.color.cool_down_square)
                                )
                                // The dismiss callback hides the popover through the same state
                                // the icon opened it with.
                                Popover(
                                    popoverState,
                                    PopoverType.WithTitle,
                                    tooltip.title,
                                    tooltip.label?.text,
                                    tooltip.label?.link,
                                    { popoverState.dismiss() }
                                ) {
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
            // The check above means noticeText is non-null here. The let only unwraps it.
            detail.noticeText?.let { indentItems ->
                AdditionalItemList(indentItems)
            }
            // The divider and guide row appear only when guideText is non-null, and only inside
            // the expanded section.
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
 * This draws one bulleted row per textList entry. A null textList leaves an empty Column.
 */
@Composable
fun DetailTextList(
    item: PopupItem
) {
    Column {
        // The typography is fetched once per composition and reused for every row. The later cast
        // throws if the factory returns another implementation.
        val typography = GDSDataFactoryImpl.instance.get(GdsTypography::class.java)
        item.textList?.forEach { text ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This is a 2dp round bullet, pushed 7dp down because the row aligns to the top,
                // with 8dp before the text.
                Box(
                    Modifier
                        .padding(start = 0.dp, top = 7.dp, end = 8.dp)
                        .size(2.dp)
                        .background(color = colorResource(id = R.color.cool_down_square), shape = CircleShape)
                )
                Text(
                    modifier = Modifier.padding(bottom = 4.dp),
                    text = text,
                    style = (typography as GdsTypographyImpl).bodyStyle(false)
                        .copy(color = colorResource(id = R.color.gds_gray_575755))
                )
            }
        }
    }
}
