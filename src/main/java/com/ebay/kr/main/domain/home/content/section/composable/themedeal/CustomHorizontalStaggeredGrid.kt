package com.ebay.kr.main.domain.home.content.section.composable.themedeal

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CustomHorizontalStaggeredGrid(
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    rows: Int,
    horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onItemVisible: ((Int) -> Unit)? = null,
    onEndContentVisible: (() -> Unit)? = null,
    content: @Composable () -> Unit,
    endContent: (@Composable () -> Unit)? = null
) {
    val measurePolicy = remember(
        rows,
        horizontalSpacing,
        verticalSpacing,
        contentPadding,
        scrollState,
        onItemVisible,
        onEndContentVisible,
        endContent
    ) {
        // horizontalScroll measures this layout with an unbounded maximum width, so each item
        // takes its own width.
        MeasurePolicy { measurables, constraints ->

            // 아이템 측정 제약 조건 (최소 너비만 0으로 완화)
            val itemConstraints = constraints.copy(minWidth = 0)

            // 1. 패딩값 픽셀 변환 (상, 하, 좌, 우 모두 지원)
            val startPadding = contentPadding.calculateLeftPadding(layoutDirection).roundToPx()
            val endPadding = contentPadding.calculateRightPadding(layoutDirection).roundToPx()
            val topPadding = contentPadding.calculateTopPadding().roundToPx()
            val bottomPadding = contentPadding.calculateBottomPadding().roundToPx()

            // 2. endContent와 일반 컨텐츠 분리
            val hasEndContent = endContent != null
            // Layout emits content() first and endContent last, so endContent is taken to be
            // exactly one child at the end of the list.
            val itemMeasurables = if (hasEndContent) measurables.dropLast(1) else measurables
            val endContentMeasurable = if (hasEndContent) measurables.last() else null

            // 3. 메인 그리드 아이템 측정 및 행 높이 계산
            val rowHeights = IntArray(rows)
            val placeables = mutableListOf<androidx.compose.ui.layout.Placeable>()

            itemMeasurables.forEachIndexed { index, measurable ->
                val placeable = measurable.measure(itemConstraints)
                placeables.add(placeable)

                // Items fill column by column: with rows = 2, items 0, 2, 4 go in row 0 and items
                // 1, 3 in row 1. Rows must be at least 1, or this modulo throws.
                val row = index % rows
                rowHeights[row] = maxOf(rowHeights[row], placeable.height)
            }

            // 4. 메인 그리드 전체 크기 계산
            val totalHeight = rowHeights.sum() + (rows - 1) * verticalSpacing.roundToPx()
            // Ceiling division: 5 items in 2 rows give (5 + 2 - 1) / 2 = 3 columns.
            val columns = (placeables.size + rows - 1) / rows
            // Every column gets the first item's width, so a wider item spills into the next
            // column's spacing.
            val columnWidth = placeables.firstOrNull()?.width ?: 0
            val gridWidth = columnWidth * columns + (columns - 1) * horizontalSpacing.roundToPx()

            // 5. endContent 측정
            val endContentPlaceable = endContentMeasurable?.measure(itemConstraints)
            val endContentWidth = endContentPlaceable?.width ?: 0
            val endContentHeight = endContentPlaceable?.height ?: 0

            // 6. 전체 캔버스 크기 (메인 그리드 + spacing + endContent + 패딩)
            val totalWidth = gridWidth +
                    (if (hasEndContent) horizontalSpacing.roundToPx() + endContentWidth else 0) +
                    // With no items and no endContent, gridWidth is minus one spacing; take it back.
                    (if (!hasEndContent && columns == 0) horizontalSpacing.roundToPx() else 0) +
                    startPadding + endPadding
            val totalCanvasHeight = totalHeight + topPadding + bottomPadding

            layout(totalWidth, totalCanvasHeight) {

                // 7. 행별 Y좌표 오프셋 (패딩 적용)
                val yOffsets = IntArray(rows)
                yOffsets[0] = topPadding
                for (i in 1 until rows) {
                    yOffsets[i] = yOffsets[i - 1] + rowHeights[i - 1] + verticalSpacing.roundToPx()
                }

                // 8. 열별 X좌표 오프셋 (패딩 적용)
                val xOffsets = IntArray(columns)
                // With no items there are no columns and the array is empty, so index 0 is written
                // only when it exists.
                if (columns > 0) xOffsets[0] = startPadding
                for (i in 1 until columns) {
                    xOffsets[i] = xOffsets[i - 1] + columnWidth + horizontalSpacing.roundToPx()
                }

                // 9. 화면상 가시성을 위해 현재 스크롤 위치 가져오기
                val scrollValue = scrollState.value
                // Reading the scroll value here reruns placement on every scroll, so both
                // callbacks can fire many times for the same index.
                val viewportWidth = scrollState.viewportSize

                // 10. 아이템 배치 및 가시성 체크 (row, col 계산하여 2차원 배열 위치에 배치)
                placeables.forEachIndexed { index, placeable ->
                    val row = index % rows
                    val col = index / rows

                    val x = xOffsets[col]
                    val y = yOffsets[row]

                    // Visibility Check (가시 영역 내 포함 여부)
                    val isVisible = (x + placeable.width > scrollValue) &&
                            (x < scrollValue + viewportWidth)

                    if (isVisible) {
                        onItemVisible?.invoke(index)
                    }

                    placeable.place(x, y)
                }

                // 11. endContent 배치 (메인 그리드 내에서 세로 중앙 정렬)
                if (hasEndContent && endContentPlaceable != null) {
                    // X좌표: 패딩 + 메인 그리드 너비 + spacing
                    val endContentX = startPadding + gridWidth + horizontalSpacing.roundToPx()

                    // Y좌표: 패딩 영역 내에서 메인 그리드 중앙과 맞춤
                    val gridYStart = topPadding
                    // This centres endContent on the grid. With a grid 200 high and endContent 100
                    // high, it sits at topPadding + 50. It goes above topPadding when endContent
                    // is taller than the grid.
                    val endContentY = gridYStart + (totalHeight - endContentHeight) / 2

                    // End Content 가시성 체크
                    val isEndContentVisible = (endContentX + endContentWidth > scrollValue) &&
                            (endContentX < scrollValue + viewportWidth)

                    if (isEndContentVisible) {
                        onEndContentVisible?.invoke()
                    }

                    endContentPlaceable.place(endContentX, endContentY)
                }
            }
        }
    }

    // The scroll wraps this layout, so the scroll range follows totalWidth.
    Layout(
        content = {
            content()
            endContent?.invoke()
        },
        modifier = modifier
            .horizontalScroll(scrollState),
        measurePolicy = measurePolicy
    )
}
