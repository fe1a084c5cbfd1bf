package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem
import com.ralmelix.gds.compose.component.popover.GDSPopover
import com.ralmelix.gds.compose.component.popover.PopoverPosition
import com.ralmelix.gds.compose.component.popover.PopoverType
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState
import com.ralmelix.elbenix.impl.im.accs.AndroidTextView
import display.DisplayLinkInfo
import app.model.ImageInfo
import util.toComposeColor

/**
 * A title row that opens the popup, or the benefit landing when there is no popup, followed by
 * body text aligned to the end.
 */
@Composable
fun VipDetailInfo(
    imageInfo: ImageInfo?,
    titleTexts: List<DisplayText>?,
    bodyTexts: List<DisplayText>?,
    popup: PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem?,
    landing: PriceViewInfoItem.PriceAreaInfoItem.RewardItem.LandingItem?,
    onClick: (PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupImageInfoItem) -> Unit,
    modifier: Modifier
) {
    // Remembered so that whether the popover is showing survives recomposition. It starts hidden.
    val popoverState = remember { PopoverVisibilityState(false) }
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        popup?.let {
            // Composed only when a popup exists. It is anchored above the title row and lifted 8dp
            // further up.
            GDSPopover(
                popoverState = popoverState,
                popoverType = PopoverType.WithTitle,
                title = it.title.orEmpty(),
                onCloseButtonClick = popoverState::dismiss,
                popoverPosition = PopoverPosition.Top,
                popoverOffset = DpOffset(0.dp, (-8).dp)
            ) {
                Column {
                    // An empty URL is treated like a missing one, so no image slot or padding is
                    // laid out.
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
                    // The popup body is HTML, flattened in compact mode so block elements don't
                    // add blank lines.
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
        val view = LocalView.current
        // The title row is clickable only when there is a popup or a landing to open
        val rowModifier = if (popup == null && landing == null) {
            Modifier
        } else {
            // Computed outside the click lambda because stringResource may only be called during
            // composition.
            val semanticsText = if (landing != null) {
                stringResource(id = R.string.accessibility_talkback_link)
            } else {
                ""
            }
            Modifier
                .clickable {
                    // When both a popup and a landing are present, the popup wins and the landing
                    // is not opened.
                    when {
                        popup != null -> popoverState.show()
                        landing != null -> AppInterface.openBenefitMyCoupon(view.context)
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
            titleTexts?.toAnnotatedString()?.let { bigInfoText ->
                AndroidTextView(
                    bigInfoText,
                    imageInfo?.let { DisplayLinkInfo(imageUrl = it.imageUrl, width = it.width) },
                    4,
                )
            }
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
        // The weighted spacer takes the remaining width, pushing the body text to the row's end.
        bodyTexts?.let { bodyText ->
            Spacer(modifier = Modifier.weight(1f))
            Text(bodyText.toAnnotatedString())
        }
    }
}

/**
 * A notice row with an optional info icon that opens a popover, and a trailing notification icon
 * that calls onClick. The notice text itself is not clickable.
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
            // Unlike VipDetailInfo, this popover opens below the row, 8dp down, and only the info
            // icon shows it.
            GDSPopover(
                popoverState = popoverState,
                popoverType = PopoverType.WithTitle,
                title = it.title.orEmpty(),
                onCloseButtonClick = popoverState::dismiss,
                popoverPosition = PopoverPosition.Bottom,
                popoverOffset = DpOffset(0.dp, 8.dp)
            ) {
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
        AndroidTextView(
            text,
            imageInfo?.let { DisplayLinkInfo(imageUrl = it.imageUrl, width = it.width) },
            4,
        )
        if (popup != null) {
            val view = LocalView.current
            // Horizontal padding of 2dp on an empty Spacer adds 2dp on each side, giving a 4dp gap
            // between the text and the info icon.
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
        // Pushes the notification icon to the far end, whatever the length of the notice text.
        Spacer(modifier = Modifier.weight(1f))
        // The 30dp spacer sits inside the clickable row, so the tap area is 30 + 24 = 54dp wide,
        // not just the 24dp icon.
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
