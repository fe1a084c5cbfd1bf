// Java-callable bridges to material3's Text composables, whose JVM names carry a hyphen (Color,
// TextUnit and TextOverflow parameters: Text--4IGK_g, Text-IbK3jfQ). Each bridge takes the library
// function's own parameters in the same order, with Color and TextUnit as their raw long, the
// TextOverflow as its int and FontStyle/TextAlign boxed, so that a caller's Composer, $changed and
// $default arguments mean what they meant for the library function (the Compose compiler gives the
// bridge the same trailing parameters). Object parameters that have defaults take null as well. See README "Compose bridges for Java".
@file:JvmName("TextJvm")

package app.compose.jvm

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

private val UNSPECIFIED_COLOR: Long = Color.Unspecified.value.toLong()
private const val UNSPECIFIED_TEXT_UNIT: Long = 0L
private const val CLIP: Int = 1

/** A TextUnit from its packed long (unit type in bits 32..39: 1 sp, 2 em, 0 unspecified; value's float bits below). */
internal fun textUnit(packed: Long): TextUnit =
    when (packed and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

/** The TextOverflow whose value is [value] (Clip 1, Ellipsis 2, Visible 3, StartEllipsis 4, MiddleEllipsis 5). */
internal fun textOverflow(value: Int): TextOverflow =
    listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)
        .first { it.hashCode() == value }

/** The boxed TextAlign whose value is [value] (Left 1, Right 2, Center 3, Justify 4, Start 5, End 6). */
fun textAlign(value: Int): Any = TextAlign.values().first { it.hashCode() == value }

/** Text(String, ...) (TextKt.Text--4IGK_g). */
@Composable
fun text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = UNSPECIFIED_COLOR,
    fontSize: Long = UNSPECIFIED_TEXT_UNIT,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = UNSPECIFIED_TEXT_UNIT,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = UNSPECIFIED_TEXT_UNIT,
    overflow: Int = CLIP,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) {
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        fontSize = textUnit(fontSize),
        fontStyle = fontStyle as FontStyle?,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = textUnit(letterSpacing),
        textDecoration = textDecoration,
        textAlign = textAlign as TextAlign? ?: TextAlign.Unspecified,
        lineHeight = textUnit(lineHeight),
        overflow = textOverflow(overflow),
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style ?: LocalTextStyle.current,
    )
}

/**
 * Text(String, ..., autoSize, ...) (TextKt.Text-Nvy7gAk): the shrunk calls whose $default mask counts
 * 18 parameters (bit 17 the style) pass the autoSize R8 dropped as null after the colour.
 */
@Composable
fun text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = UNSPECIFIED_COLOR,
    autoSize: TextAutoSize? = null,
    fontSize: Long = UNSPECIFIED_TEXT_UNIT,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = UNSPECIFIED_TEXT_UNIT,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = UNSPECIFIED_TEXT_UNIT,
    overflow: Int = CLIP,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) {
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        autoSize = autoSize,
        fontSize = textUnit(fontSize),
        fontStyle = fontStyle as FontStyle?,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = textUnit(letterSpacing),
        textDecoration = textDecoration,
        textAlign = textAlign as TextAlign? ?: TextAlign.Unspecified,
        lineHeight = textUnit(lineHeight),
        overflow = textOverflow(overflow),
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style ?: LocalTextStyle.current,
    )
}

/** Text(AnnotatedString, ...) (TextKt.Text-IbK3jfQ). */
@Composable
fun text(
    text: AnnotatedString,
    modifier: Modifier? = Modifier,
    color: Long = UNSPECIFIED_COLOR,
    fontSize: Long = UNSPECIFIED_TEXT_UNIT,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = UNSPECIFIED_TEXT_UNIT,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = UNSPECIFIED_TEXT_UNIT,
    overflow: Int = CLIP,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent>? = mapOf(),
    onTextLayout: ((TextLayoutResult) -> Unit)? = {},
    style: TextStyle? = LocalTextStyle.current,
) {
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        fontSize = textUnit(fontSize),
        fontStyle = fontStyle as FontStyle?,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = textUnit(letterSpacing),
        textDecoration = textDecoration,
        textAlign = textAlign as TextAlign? ?: TextAlign.Unspecified,
        lineHeight = textUnit(lineHeight),
        overflow = textOverflow(overflow),
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent ?: mapOf(),
        onTextLayout = onTextLayout ?: {},
        style = style ?: LocalTextStyle.current,
    )
}
