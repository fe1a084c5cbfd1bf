// Java-callable bridges to material3's Text composables, whose JVM names carry a hyphen (Color,
// TextUnit and TextOverflow parameters: material3 1.4.0's Text-Nvy7gAk and Text-Z58ophY, with
// autoSize). Each composable bridge takes the library function's own parameters in the same order,
// with Color and TextUnit as their raw long, the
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
import androidx.compose.runtime.Composer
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

/**
 * Text(String, ...) as the shrunk calls pass it (e2_2.b): the autoSize R8 dropped (always null) is left
 * out of the values, but their $changed/$default masks count it (18 parameters: bit 3 autoSize, bit 17
 * the style), as material3 1.4.0's Text-Nvy7gAk does. Not composable itself: it hands its arguments,
 * masks unchanged, with a null autoSize after the colour to the composable overload below (through Java,
 * which can pass the Composer), so each mask bit meets its own parameter.
 */
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer?, changed: Int, changed1: Int, default: Int,
) = ComposerCalls.textWithAutoSize(
    text, modifier, color, null, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
)

/** Text(String, ..., autoSize, ...) (TextKt.Text-Nvy7gAk); Java calls it with the masks of its 18 parameters. */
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

/**
 * Text(AnnotatedString, ...) as the shrunk calls pass it (e2_2.c): like the String form, the values
 * leave out the always-null autoSize but the masks count it (19 parameters, bit 18 the style), as
 * material3 1.4.0's Text-Z58ophY does; handed on with a null autoSize to the composable overload below.
 */
fun text(
    text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer?, changed: Int, changed1: Int, default: Int,
) = ComposerCalls.textWithAutoSize(
    text, modifier, color, null, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, default,
)

/** Text(AnnotatedString, ..., autoSize, ...) (TextKt.Text-Z58ophY). */
@Composable
fun text(
    text: AnnotatedString,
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
    inlineContent: Map<String, InlineTextContent>? = mapOf(),
    onTextLayout: ((TextLayoutResult) -> Unit)? = {},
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
        inlineContent = inlineContent ?: mapOf(),
        onTextLayout = onTextLayout ?: {},
        style = style ?: LocalTextStyle.current,
    )
}
