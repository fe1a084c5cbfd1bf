package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName
import noticerow.NoticeRow

/**
 * A row of the item page's notice box (ComposeUiUtils.NoticeRowItem): an optional 16dp [icon],
 * its [texts], and an [info] tooltip opened from the info icon after them.
 */
data class NoticeRowData(
    @SerializedName("icon") val icon: DetailInfo.Image? = null,
    @SerializedName("texts") val texts: List<DisplayText>? = null,
    @SerializedName("info") val info: DetailInfo.Tooltip? = null,
) : NoticeRow
