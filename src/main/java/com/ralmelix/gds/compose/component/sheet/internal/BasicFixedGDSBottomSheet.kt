package com.ralmelix.gds.compose.component.sheet.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.SheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.compose.component.sheet.data.BasicInitialHeight
import sheettype.SheetType

/**
 * 고정 높이 타입에서 사용할 기본 바텀시트 컴포넌트입니다.
 *
 * - FULL: 화면 높이에서 시스템 바 하단 영역과 48dp를 뺀 높이까지
 * - 그 외: 화면 높이의 50%까지
 * - 콘텐츠가 최대 높이 이하이면 콘텐츠에 따라 높이 자동 조절
 * - 시스템 네비게이션 영역 고려
 *
 * @param sheetState [SheetState]로 시트 상태 제어
 * @param sheetType [SheetType.AnchoredSheetType.FixedSheetType]로 높이 타입 지정
 * @param onDismiss 닫기 요청 시 호출
 * @param onTitleLinkClick 제목 링크 클릭 콜백
 * @param content 시트의 본문 콘텐츠
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BasicFixGDSBottomSheet(
    sheetState: SheetState,
    sheetType: SheetType.AnchoredSheetType.FixedSheetType,
    onDismiss: () -> Unit,
    onTitleLinkClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val screenHeight: Dp = LocalConfiguration.current.screenHeightDp.dp

    val sysInsets = WindowInsets.systemBars
    val density = LocalDensity.current
    // Insets are reported in pixels, so they are converted to dp before being subtracted from
    // screenHeight.
    val bottomInset: Dp = with(density) { sysInsets.getBottom(this).toDp() }

    // Worked example: with an 800dp screen and a 24dp bottom bar inset, FULL gives 800 - 24 - 48 =
    // 728dp. Any other type gives 400dp.
    val maxHeight: Dp = if (sheetType.initialHeight() == BasicInitialHeight.FULL) {
        val gdsMargin = 48.dp
        screenHeight - bottomInset - gdsMargin
    } else {
        screenHeight * 0.5f
    }

    val maxHeightPx = with(density) { maxHeight.toPx() }

    // Only the first layout pass is recorded. After that, the height decision stays fixed, so
    // applying height(maxHeight) never feeds its own capped size back into the measurement.
    var hasBeenMeasured by remember { mutableStateOf(false) }
    var contentHeightPx by remember { mutableIntStateOf(0) }

    val bottomPadding = 16.dp

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = bottomPadding)
            .navigationBarsPadding()
            .onGloballyPositioned { coords ->
                if (!hasBeenMeasured) {
                    // This modifier sits after both paddings, so this is the inner content height.
                    // It is the same area that height(maxHeight) later caps.
                    contentHeightPx = coords.size.height
                    hasBeenMeasured = true
                }
            }
            .then(
                when {
                    // The comparison is in pixels, and toInt() truncates the limit. Content
                    // exactly at the limit keeps wrapContentHeight.
                    hasBeenMeasured && contentHeightPx > maxHeightPx.toInt() ->
                        Modifier.height(maxHeight)

                    else -> {
                        // 측정 전이거나 콘텐츠가 최대 높이 이하이면 고정 높이로 강제하지 않음
                        Modifier.wrapContentHeight()
                    }
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BasicBottomSheetTitleHeader(
            state = sheetState,
            title = sheetType.title(),
            onDismiss = { onDismiss() },
            onTitleClick = {  onTitleLinkClick?.invoke() }
        )
        content()
    }
}
