package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.vip.presentation.detail.data.DetailInfo

/**
 * The body of a notice row's info popover (ComposeUiUtils.NoticeRowItem): the tooltip's texts; the
 * popover itself shows the title. Nothing is drawn when the tooltip has no texts.
 */
@Composable
fun PopoverInfoContent(info: DetailInfo.Tooltip) {
    val texts = info.getTexts()
    if (!texts.isNullOrEmpty()) {
        Text(texts.toAnnotatedString())
    }
}
