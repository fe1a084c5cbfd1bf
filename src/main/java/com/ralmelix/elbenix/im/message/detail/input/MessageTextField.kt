package com.ralmelix.elbenix.im.message.detail.input

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import kotlin.math.ceil
import kotlin.math.floor
import app.ui.theme.ThemeColors
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.ralmelix.elbenix.im.common.ImComposablesKt

val MaxVisibleLines = 4f

/**
 * Text Field
 * @param value 입력 텍스트 값
 * @param onValueChange 값을 변경할 때 콜백
 * @param hint 힌트 텍스트
 * @param modifier Modifier
 * @param textStyle 텍스트 입력창 스타일 정의
 * @param textColor 텍스트 색 정의
 * @param backgroundColor 텍스트 선택 핸들 및 선택 영역 색 정의
 * @param maxLines 입력창에 보이는 최대 높이를 계산할 라인 수
 * @param onFocus 포커스 변경시 콜백
 * @param onInput 입력 시 콜백
 * @param onSelectionApplied 선택 영역 적용 시 콜백
 */
@Composable
fun MessageTextField(
    value: String,
    onValueChange: (String) -> Unit,
    hint: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle =
        TextStyle(
                color = Color(ThemeColors.darkBlue.toULong()),
                fontSize = 15.sp,
                lineHeight = 20.sp,
            ),
    textColor: Color = Color(ThemeColors.mediumGray.toULong()),
    backgroundColor: Color = Color(ThemeColors.navyBlue.toULong()),
    maxLines: Int = 6,
    onFocus: () -> Unit = { },
    onInput: (String) -> Unit,
    onSelectionApplied: () -> Unit = { },
) {
    // Not keyed on value, so the initial text is captured only once; later changes arrive through
    // syncedValue.
    val fieldValue = remember {
        mutableStateOf(
            TextFieldValue(
                text = value,
                selection = TextRange(value.length, value.length),
            ),
        )
    }

    // The local selection is kept only while its text equals value. Otherwise the text is rebuilt
    // with the cursor at the end, e.g. "abc" gives selection 3..3.
    val syncedValue =
        if (fieldValue.value.text == value) {
            fieldValue.value
        }
        else {
            TextFieldValue(
                text = value,
                selection = TextRange(value.length, value.length),
            )
        }

    // Writing state during composition is avoided; this frame already renders syncedValue, and the
    // stored copy catches up after commit.
    if (syncedValue != fieldValue.value) {
        SideEffect {
            fieldValue.value = syncedValue
        }
    }

    val scrollState = rememberScrollState()
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val textLayout = remember { mutableStateOf<TextLayoutResult?>(null) }

    // maxLines 줄의 텍스트 높이를 측정하여 입력창에 보이는 최대 높이로 사용
    val maxVisibleHeight = remember(textMeasurer, textStyle, density) {
        // Measures maxLines lines with wrapping off. The default of 6 lines at lineHeight 20.sp
        // gives about 120.sp.
        val sample = List(maxLines) { "H" }.joinToString("\n")
        val result = textMeasurer.measure(text = sample, style = textStyle, softWrap = false)
        with(density) { result.size.height.toDp() }
    }

    // Reruns when the cursor moves, the layout changes or the scrollable range changes.
    LaunchedEffect(syncedValue.selection, textLayout.value, scrollState.maxValue) {
        val layout = textLayout.value ?: return@LaunchedEffect

        // The selection may refer to newer text than the last layout, so it is clamped to the
        // laid-out length.
        val cursor = syncedValue.selection.end.coerceIn(0, layout.layoutInput.text.length)
        val cursorRect = layout.getCursorRect(cursor)
        val maxVisibleHeightPx = with(density) { maxVisibleHeight.toPx() }
        val scrollTop = scrollState.value.toFloat()

        val delta = when {
            // For example, a cursor bottom of 150px with a 120px visible height gives a target
            // scroll of 30px.
            cursorRect.bottom > scrollTop + maxVisibleHeightPx ->
                // 커서가 보이는 영역 아래로 벗어나면 커서 하단이 보이도록 스크롤
                ceil(cursorRect.bottom - maxVisibleHeightPx).toInt()
            cursorRect.top < scrollTop ->
                // 커서가 보이는 영역 위로 벗어나면 커서 상단이 보이도록 스크롤
                floor(cursorRect.top).toInt()
            else -> null
        }

        // delta is an absolute scroll target, while scrollBy takes a relative amount, so the
        // current offset is subtracted.
        delta?.let { scrollState.scrollBy((it - scrollState.value).toFloat()) }

    }

    LaunchedEffect(null, value) {
        // 적용할 선택 영역이 없어 별도 처리는 하지 않습니다.
    }

    // The selection handle uses backgroundColor, and the highlight uses the same color at 40%
    // alpha.
    CompositionLocalProvider(
        LocalTextSelectionColors provides
                TextSelectionColors(
                    handleColor = backgroundColor,
                    backgroundColor = backgroundColor.copy(alpha = 0.4f),
                ),
    ) {
        MessageInputTextField(
            modifier = modifier,
            onFocus = onFocus,
            onInput = onInput,
            textColor = textColor,
            backgroundColor = backgroundColor,
            currentInput = syncedValue,
            value = value,
            onValueChange = onValueChange,
            textStyle = textStyle,
            textFieldValue = fieldValue,
            textLayoutResult = textLayout,
            hint = hint,
            maxVisibleHeight = maxVisibleHeight,
            scrollState = scrollState,
       )
    }
}

/**
 * The field inside MessageTextField's CompositionLocalProvider, laid out as the compiled field
 * lambda lays it out: a BasicTextField whose cursor has the selection handle's colour
 * (backgroundColor), whose send IME action runs onFocus (BottomPanelContent passes its send
 * handler there) and whose focus listener hands the text to onInput (that caller passes its input
 * event handler); each edit is written to [textFieldValue] and passed to onValueChange when its text
 * differs from [value]; the text layout goes to [textLayoutResult]. The decoration box shows [hint]
 * in the placeholder colour (textColor) while the text is empty, caps the field at
 * [maxVisibleHeight] with [scrollState] scrolling it, and draws its scrollbar.
 */
@Composable
private fun MessageInputTextField(
    modifier: Modifier,
    onFocus: () -> Unit,
    onInput: (String) -> Unit,
    textColor: Color,
    backgroundColor: Color,
    currentInput: TextFieldValue,
    value: String,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle,
    textFieldValue: MutableState<TextFieldValue>,
    textLayoutResult: MutableState<TextLayoutResult?>,
    hint: String,
    maxVisibleHeight: Dp,
    scrollState: ScrollState,
) {
    BasicTextField(
        value = currentInput,
        // Every edit is kept; onValueChange hears only edits that change the text.
        onValueChange = { edited ->
            textFieldValue.value = edited
            if (edited.text != value) onValueChange(edited.text)
        },
        // The caller's modifier first, then the focus listener, which gives onInput the field's text.
        modifier = modifier.onFocusChanged { onInput(value) },
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
        keyboardActions = KeyboardActions(onSend = { onFocus() }),
        onTextLayout = { textLayoutResult.value = it },
        cursorBrush = SolidColor(backgroundColor),
        decorationBox = { innerTextField ->
            Box(Modifier.fillMaxWidth()) {
                // The hint shows only while the text is empty, in the field's style and the hint colour.
                if (value.isEmpty()) Text(hint, style = textStyle.copy(color = textColor))
                Box(Modifier.heightIn(max = maxVisibleHeight).padding(end = ScrollbarEndPadding).verticalScroll(scrollState)) {
                    innerTextField()
                }
                // The field's vertical scrollbar along its end edge.
                ImComposablesKt.ClickableBox(scrollState, Modifier.matchParentSize(), 0f, 0f, 0L, currentComposer, 0)
            }
        },
    )
}

/** Keeps the text clear of the scrollbar (ImComposablesKt.ClickableBox draws it 2 dp wide at the end edge). */
private val ScrollbarEndPadding = 2.dp
