/*
 * Paints a marker-style rectangle behind every occurrence of the given substrings inside a Compose
 * Text. The Text reports its layout through onTextLayout into remembered state. The drawBehind
 * lambda reads that layout to find each match's character boxes and draw one rectangle per line
 * the match touches. Nothing is painted until a layout exists. The String overload wraps its input
 * in an unstyled AnnotatedString and delegates to the main overload without a semantics builder.
 */
package com.ebay.kr.mage.ui.common.span

import androidx.annotation.FloatRange
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
@Preview(showBackground = true)
fun HighlightTextPreview() {
    // Shows two separate targets in one sentence, each highlighted independently.
    HighlightedText(
        fullText = "비슷한 브랜드의 추천상품이에요",
        targetHighlightTexts = listOf("비슷한 브랜드", "추천")
    )
}

@Composable
@Preview(showBackground = true)
fun HighlightTextPreview2() {
    // The target equals the whole text, so one rectangle spans the entire single line.
    HighlightedText(
        fullText = "비슷한",
        targetHighlightTexts = listOf("비슷한")
    )
}

/**
 * 형광펜을 칠한 텍스트를 보여줍니다. AnnotatedString 을 직접 넘깁니다.
 * @param fullText Annotated 텍스트
 * @param targetHighlightTexts 형광펜을 칠할 단어들
 * @param highlightColor 형광펜의 색
 * @param percent 형광펜의 세로 비율. 0f ~ 1f 까지 기입할 수 있습니다.
 * @param highlightPaddingBottom 형광펜의 높이와 별개로 하단에 여백을 더 추가할 때 사용됩니다.
 * @param style 텍스트에 적용될 스타일입니다.
 * @param semanticsBuilder Semantics을 추가하기 위해 사용되는 빌더입니다.
 */
@Composable
fun HighlightedText(
    fullText: AnnotatedString,
    targetHighlightTexts: List<String>,
    modifier: Modifier = Modifier,
    highlightColor: Color = Color(0x80FFEB3B),
    @FloatRange(from = 0.0, to = 1.0) percent: Float = 0.6f,
    highlightPaddingBottom: Dp = 0.dp,
    style: TextStyle = LocalTextStyle.current,
    semanticsBuilder: (SemanticsPropertyReceiver.() -> Unit)? = null
) {
    // The draw lambda reads this state, so updating it from onTextLayout makes Compose redraw the
    // highlights for the new layout. It is null on the first draw, so no highlight appears until
    // layout has been reported.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    Box(modifier = modifier) {
        Text(
            text = fullText,
            modifier = Modifier
                .run {
                    // When no builder is given, the modifier chain passes through unchanged and no
                    // semantics node is added.
                    if(semanticsBuilder != null) {
                        semantics(mergeDescendants = false, properties = semanticsBuilder)
                    } else {
                        this
                    }
                }
                .drawBehind {
                    layoutResult?.let { result ->
                        targetHighlightTexts.forEach { targetHighlightText ->
                            if (targetHighlightText.isEmpty()) return@forEach
                            // Matching is exact and case-sensitive on the plain text, ignoring any
                            // span styles. Empty targets are skipped above because indexOf("")
                            // matches at every index.
                            var currentStartIndex = fullText.text.indexOf(targetHighlightText)
                            var endIndex: Int
                            var left: Float
                            var right: Float
                            var top: Float
                            while (currentStartIndex != -1) {
                                endIndex = currentStartIndex + targetHighlightText.length
                                // A match that wraps gets one rect per line, from its characters on that line.
                                for (line in result.getLineForOffset(currentStartIndex)..result.getLineForOffset(endIndex - 1)) {
                                    val segmentStart = maxOf(currentStartIndex, result.getLineStart(line))
                                    val segmentEnd = minOf(endIndex, result.getLineEnd(line))
                                    // Skips lines that hold none of the match's characters.
                                    if (segmentEnd <= segmentStart) continue
                                    val leftRect = result.getBoundingBox(segmentStart)
                                    val rightRect = result.getBoundingBox(segmentEnd - 1)
                                    val height = rightRect.height
                                    // The highlight covers the lower share of the line box. With
                                    // bottom 100, height 50 and percent 0.6, top is 70, so the
                                    // rectangle is 30px tall.
                                    top = rightRect.bottom - (height * percent)
                                    left = leftRect.left
                                    right = rightRect.right
                                    // Padding raises the rectangle without changing its height,
                                    // leaving a gap of that size between its bottom and the text
                                    // bottom.
                                    drawRect(
                                        color = highlightColor,
                                        topLeft = Offset(left, top - highlightPaddingBottom.toPx()),
                                        size = Size(right - left, rightRect.bottom - top),

                                        )
                                }
                                // Searching again from one past the last start lets overlapping
                                // matches each be drawn. For example, "aa" in "aaa" is found at 0
                                // and at 1.
                                currentStartIndex = fullText.text.indexOf(targetHighlightText, currentStartIndex + 1)
                            }
                        }
                    }
                },
            style = style,
            onTextLayout = { result ->
                layoutResult = result
            }
        )
    }
}

/**
 * Plain-string variant; it exposes no semantics builder, so callers needing semantics must use the
 * AnnotatedString overload.
 */
@Composable
fun HighlightedText(
    fullText: String,
    targetHighlightTexts: List<String>,
    modifier: Modifier = Modifier,
    highlightColor: Color = Color(0x80FFEB3B),
    @FloatRange(from = 0.0, to = 1.0) percent: Float = 0.6f,
    highlightPaddingBottom: Dp = 0.dp,
    style: TextStyle = LocalTextStyle.current,
) {
    // Carries the text with no spans, so only the style parameter affects its look.
    val annotatedString = buildAnnotatedString {
        append(fullText)
    }
    HighlightedText(
        fullText = annotatedString,
        targetHighlightTexts = targetHighlightTexts,
        modifier = modifier,
        highlightColor = highlightColor,
        percent = percent,
        highlightPaddingBottom = highlightPaddingBottom,
        style = style,
    )
}
