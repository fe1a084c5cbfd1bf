package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import certification.CertificationEntriesData
import certification.CertificationEntryData
import certification.CertificationHeaderData
import certification.CertificationTitleData
import coil3.compose.AsyncImage
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.vip.presentation.detail.data.CertificationInfo
import com.ralmelix.gds.compose.component.popover.PopoverState
import com.ralmelix.gds.compose.component.popover.PopoverType
import com.ralmelix.gds.compose.component.popover.PopoverWithTitle
import util.fixedSp
import util.hasText

@Composable
fun TooltipInfoSection(data: CertificationTitleData) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = 2131099845), RectangleShape)
            .padding(top = 8.dp)
            .focusable(),
    ) {
        // Throws ClassCastException unless the caller passes a CertificationInfo.Item; the
        // interface type alone does not guarantee it.
        val item = data as CertificationInfo.Item
        if (item.isBadgeVisible) {
            Image(
                painter = painterResource(id = R.drawable.vip_ic_btn_promotion),
                contentDescription = "",
                modifier = Modifier.padding(top = 8.dp, end = 16.dp),
            )
        }
        item.titleTexts?.let { label ->
            val isShowPopover = remember { PopoverState(false) }
            // A non-null tooltip is the only thing that adds the inline tap target, so without it
            // the popover below can never be opened.
            val isCoin = item.tooltip != null
            // The tooltip anchor is placed inline right after the title text
            val inlineContent = if (isCoin) {
                mapOf(
                    "toolTip" to InlineTextContent(
                        Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.Center),
                    ) {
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
                    // Separates the 16sp icon slot from the last title character.
                    append(" ")
                    // This id must match the "toolTip" key in inlineContent, or the placeholder
                    // renders empty and nothing is tappable.
                    appendInlineContent("toolTip", "toolTip")
                }
            }
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                lineHeight = 20.sp,
                inlineContent = inlineContent,
            )
            // The popover is still composed when tooltip is null, so it needs a title string, but
            // it stays hidden because nothing sets isVisible.
            val tooltip = item.tooltip?.title ?: "없음"
            PopoverWithTitle(
                isShowPopover,
                PopoverType.WithTitle,
                tooltip,
                onDismissRequest = { isShowPopover.isVisible = false },
            ) {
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
    val item = data as CertificationInfo.Item
    // Padding comes before background here, so the top 8dp gap is left unpainted, unlike the other
    // sections, which paint their padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .background(colorResource(id = 2131099845), RectangleShape)
            .focusable(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Previews skip network image loading and always show a fixed 56dp box, even when no image
        // URL exists.
        if (!LocalInspectionMode.current) {
            // With no URL, both the image and its spacer are omitted, so the text column starts at
            // the row's edge.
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
                // The gap is added only when a description follows, so a title on its own has no
                // trailing space.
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
            Image(
                painter = painterResource(id = 2131231280),
                contentDescription = "인증정보 상세보기",
                modifier = Modifier
                    .size(16.dp)
                    .background(colorResource(id = 2131100691), RectangleShape)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        // hasText already passed, so orEmpty only satisfies the nullable type. The
                        // action runs before the log, and both receive the same URL.
                        onActionDispatch(item.landingUrl.orEmpty())
                        onExposureLog(item.landingUrl.orEmpty())
                    },
            )
        }
    }
}

@Composable
fun ItemListSection(data: CertificationEntriesData) {
    // Null or empty entries leave an empty, zero-height column.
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
    Divider(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 8.dp)
            .background(colorResource(id = 2131099845), RectangleShape),
        color = colorResource(id = 2131099849),
    )
}

@Composable
fun ItemRow(item: CertificationEntryData) {
    Row(
        modifier = Modifier
            .background(colorResource(id = 2131099845), RectangleShape)
            .padding(top = 8.dp)
            .focusable(),
    ) {
        val data = item as CertificationInfo.Item.Entry
        // The label has a fixed 52dp width and never wraps, so longer labels do not widen the
        // column, and the value takes the rest of the row.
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
