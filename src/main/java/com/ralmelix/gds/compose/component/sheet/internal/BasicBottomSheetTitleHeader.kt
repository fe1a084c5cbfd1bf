/*
 * Draws a bottom-sheet header as a column with an optional drag handle, a 48dp title row and a 1dp
 * divider. BasicBottomSheetTitleHeader picks the layout from the kind of title source. A
 * SheetTitleProvider gets the handle and no close button, while a plain SheetTitle gets the close
 * button and no handle. Either kind is turned into a SheetTitle and passed to TitleContent, which
 * renders it as plain text, as text with a count, or as clickable text with a trailing icon. The
 * close button hides the sheet in a coroutine before it calls onDismiss.
 */
package com.ralmelix.gds.compose.component.sheet.internal

import sheetmodel.SheetTitle
import sheetmodel.SheetTitleProvider
import sheetmodel.SheetTitleSource
import theme.AppColors
import theme.GDSTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmelix.gds.AppResources
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ralmelix.gds.compose.common.ImagePosition
import kotlinx.coroutines.launch
import com.ralmelix.gds.compose.common.IconSpec
import com.ralmelix.gds.compose.common.IconText

/**
 * 기본 바텀시트 타이틀 헤더(드래그 핸들 + 타이틀 + 닫기 버튼)
 *
 * @param state Optional sheet state used to hide sheet before invoking [onDismiss].
 * @param title Sheet title spec or provider.
 * @param onDismiss Callback triggered when close button is clicked.
 * @param onTitleClick Callback triggered when an icon title is clicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BasicBottomSheetTitleHeader(
    state: SheetState? = null,
    title: SheetTitleSource,
    onDismiss: (() -> Unit)? = null,
    onTitleClick: (() -> Unit)? = null,
) {
    // The scope is remembered so it lasts across recompositions and is cancelled when the header
    // leaves composition. It is needed because SheetState.hide is a suspend function and cannot
    // run directly inside a click handler.
    val coroutineScope = rememberCoroutineScope()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 핸들 영역: SheetTitleProvider일 때만 표시
        if (title is SheetTitleProvider) {
            BottomSheetHandle()
        }

        // 메인 헤더 영역 (타이틀 + 닫기 버튼)
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(AppColors.background),
            contentAlignment = Alignment.Center,
        ) {
            // sheetTitle() on a provider runs again on every recomposition of this Box, because
            // its result is not remembered here.
            val sheetTitle =
                when (title) {
                    is SheetTitle -> title
                    is SheetTitleProvider -> title.sheetTitle()
                }
            TitleContent(title = sheetTitle, onClick = onTitleClick)

            // SheetTitleProvider가 아닐 때만 닫기 버튼 표시
            if (title !is SheetTitleProvider) {
                CloseButton(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    onClick = {
                        // 시트를 먼저 숨긴 뒤 onDismiss 호출
                        coroutineScope.launch {
                            // runCatching swallows any exception from hide or onDismiss, including
                            // cancellation of the scope. If hide throws, onDismiss is skipped and
                            // nothing is reported.
                            runCatching {
                                state?.hide()
                                // This runs only after hide returns, so the hide animation has
                                // finished first. When state is null, onDismiss runs at once.
                                onDismiss?.invoke()
                            }
                        }
                    },
                )
            }
        }

        // The divider is drawn for both title kinds and always closes the header.
        Divider(
            thickness = 1.dp,
            color = AppColors.divider,
        )
    }
}

/**
 * Centers a 36x4dp pill in a full-width 24dp strip. The 2dp corner radius is half the 4dp height,
 * so both ends are fully rounded.
 */
@Composable
fun BottomSheetHandle() {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier =
                Modifier
                    .size(width = 36.dp, height = 4.dp)
                    .background(AppColors.handle, RoundedCornerShape(2.dp)),
        )
    }
}

/**
 * Padding comes before size, so the 8dp padding wraps the 32dp icon to give 48dp, which matches
 * the header height. Because clickable comes after size, only the inner 32dp area takes clicks.
 */
@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Image(
        painter = painterResource(id = AppResources.GdsDrawableIds.closeIcon),
        contentDescription = stringResource(id = AppResources.Strings.closeDescription),
        modifier =
            modifier
                .padding(8.dp)
                .size(32.dp)
                .clickable { onClick() },
        colorFilter = ColorFilter.tint(AppColors.icon),
    )
}

@Composable
fun TitleContent(
    title: SheetTitle,
    onClick: (() -> Unit)?,
) {
    // The typography is looked up through the ServiceLocator on every composition of this
    // function.
    val appTypography = ServiceLocator.get().create(GDSTypography::class.java)
    when (title) {
        is SheetTitle.Simple -> {
            // A null title renders nothing for Simple and Counted titles.
            title.title?.let {
                Text(
                    text = it,
                    style = appTypography.textStyle(false),
                )
            }
        }
        is SheetTitle.Counted -> {
            title.title?.let {
                // The title span copies only color, font size and weight from the base style. Any
                // other attributes come from the Text default. For example, title "Items" with
                // count 3 renders "Items 3", where " 3" is 18sp, weight 400 and in the subtitle
                // color.
                val annotatedString =
                    buildAnnotatedString {
                        val baseTextStyle = appTypography.textStyle(false)
                        withStyle(
                            style =
                                SpanStyle(
                                    color = baseTextStyle.color,
                                    fontSize = baseTextStyle.fontSize,
                                    fontWeight = baseTextStyle.fontWeight,
                                ),
                        ) {
                            append(it)
                        }

                        // 개수 (subtitle 색상)
                        withStyle(
                            style =
                                SpanStyle(
                                    color = AppColors.subtitle,
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight(400),
                                ),
                        ) {
                            append(" ")
                            // The space is appended inside the subtitle span, so it takes the
                            // count's styling rather than the title's.
                            append(title.count().toString())
                        }
                    }

                Text(text = annotatedString)
            }
        }
        is SheetTitle.Icon -> {
            // fillMaxSize makes the whole 48dp header row clickable. clickable is applied before
            // padding, so the padding is clickable too. The close button is drawn later in the
            // parent Box and sits on top of this area, so it receives its own clicks. When onClick
            // is null, taps are still accepted but do nothing, and the clickable box appears even
            // if the title is null.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .clickable { onClick?.invoke() }
                        .padding(8.dp),
                contentAlignment = Alignment.Center,
            ) {
                title.title?.let {
                    val textStyle = appTypography.textStyle(false)
                    // The icon is placed to the right of the text: a 16dp icon with a 16dp gap
                    // between text and icon.
                    IconText(
                        text = it,
                        textStyle = textStyle,
                        iconSpec =
                            IconSpec(
                                iconRes = AppResources.GdsDrawableIds.titleIcon,
                                iconSize = 16.dp,
                                spacing = 16.dp,
                            ),
                        imagePosition = ImagePosition.RIGHT,
                    )
                }
            }
        }
    }
}
