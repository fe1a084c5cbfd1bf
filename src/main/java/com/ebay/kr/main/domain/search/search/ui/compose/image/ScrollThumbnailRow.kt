/*
 * Scrolls the thumbnail row one step toward the selected item's neighbour. The left branch is
 * checked first, and the right branch runs only if the left one does not apply.
 */
package com.ebay.kr.main.domain.search.search.ui.compose.image

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import app.search.DetectedObject

/**
 * 선택된 썸네일이 가시 영역 안에 있도록 [listState]를 스크롤한다.
 *
 * - [shouldScrollLeft]: [listState]를 왼쪽으로 스크롤함.
 * - [shouldScrollRight]:  [listState]를 오른쪽으로 스크롤함.
 */
internal suspend fun scrollThumbnailRow(
    shouldScrollLeft: Boolean,
    itemIndex: Int,
    leftCut: Boolean,
    firstItem: LazyListItemInfo,
    listState: LazyListState,
    shouldScrollRight: Boolean,
    detectedObjects: List<DetectedObject>,
    rightCut: Boolean,
    lastItem: LazyListItemInfo,
    viewportEnd: Int,
) {
    if (shouldScrollLeft && (itemIndex > 0 || leftCut)) {
        // With a cut first item and the selection right after it, for example first index 4 and
        // selected 5, the target is 4; otherwise it is the previous item.
        val targetIndex = if (leftCut &&  itemIndex == firstItem.index + 1) (firstItem.index)
        else (itemIndex - 1)
        listState.animateScrollToItem(targetIndex.coerceAtLeast(0))
    } else if (shouldScrollRight && (itemIndex < detectedObjects.size - 1 || rightCut)) {
        // When the last item is cut and the selection is just before it, only its overflow is
        // scrolled. For example, offset 900, size 200 and viewport end 1000 give 100 px; otherwise
        // the row scrolls one item's width.
        val offset = if (rightCut && itemIndex == lastItem.index - 1) (lastItem.offset + lastItem.size - viewportEnd).toFloat()
        else lastItem.size.toFloat()
        listState.animateScrollBy(offset, spring())
    }
}
