package com.ebay.kr.vip.presentation.option

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.ralmelix.feature.vip.composable.OptionFullScreenImagePager
import com.ebay.kr.ralmelix.feature.vip.composable.OptionFullScreenPagerItem

/**
 * The option image viewer (OptionImageFragment): the full-screen pager of [pagerItems] opened at
 * [startIndex], with its page indicator when [indicatorVisible]. Its close button sends the
 * viewer's click (area [componentId], the item's [goodsCode]) and then runs [onBackClicked].
 */
@Composable
fun OptionImageContent(
    pagerItems: List<OptionFullScreenPagerItem>,
    startIndex: Int,
    indicatorVisible: Boolean,
    componentId: String,
    goodsCode: String,
    onBackClicked: () -> Unit,
) {
    val view = LocalView.current
    OptionFullScreenImagePager(
        items = pagerItems,
        initialPage = startIndex,
        visibility = indicatorVisible,
        onClick = {
            view.sendTracking(areaCode = componentId, params = hashMapOf("goodscode" to goodsCode))
            onBackClicked()
        },
    )
}
