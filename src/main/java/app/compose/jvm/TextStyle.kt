// Java-callable bridges to ui-text's TextStyle.copy, whose JVM name carries a hyphen (copy-p1EtxEg,
// Color and TextUnit parameters) and whose callers use its `$default` form, and to TextStyle's
// constructor in the same `$default` form (inline-class parameters: a synthetic constructor).
// See README "Compose bridges for Java".
@file:JvmName("TextStyleJvm")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.jvm

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * style.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight,
 * platformStyle, lineHeightStyle, lineBreak): the arguments the shrunk TextStyle.a(...) kept, colour and
 * TextUnits as raw longs and the line break as its raw int. The mask is copy's own defaults mask (bit 0
 * color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 12 textDecoration, 17 lineHeight,
 * 19 platformStyle, 20 lineHeightStyle, 21 lineBreak); a set bit keeps the style's own value, as copy's
 * defaults do. The seventh argument is the one the shrunk call kept of textDecoration (bit 12) and
 * shadow (bit 13): a call whose mask leaves bit 13 clear passes a Shadow there.
 */
fun copy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, textDecoration: Any?, lineHeight: Long,
    platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?, lineBreak: Int, mask: Int,
): TextStyle = style.copy(
    color = if (mask and 1 != 0) style.color else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) style.fontSize else textUnit(fontSize),
    fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
    fontFamily = if (mask and (1 shl 5) != 0) style.fontFamily else fontFamily,
    letterSpacing = if (mask and (1 shl 7) != 0) style.letterSpacing else textUnit(letterSpacing),
    textDecoration = if (mask and (1 shl 12) != 0) style.textDecoration else textDecoration as TextDecoration?,
    shadow = if (mask and (1 shl 13) != 0) style.shadow else textDecoration as Shadow?,
    lineHeight = if (mask and (1 shl 17) != 0) style.lineHeight else textUnit(lineHeight),
    platformStyle = if (mask and (1 shl 19) != 0) style.platformStyle else platformStyle,
    lineHeightStyle = if (mask and (1 shl 20) != 0) style.lineHeightStyle else lineHeightStyle,
    lineBreak = if (mask and (1 shl 21) != 0) style.lineBreak else LineBreak(lineBreak),
)

/**
 * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, background, textAlign, lineHeight,
 * platformStyle, lineHeightStyle, lineBreak): the constructor's arguments that the shrunk
 * `new TextStyle(...)` (androidx.compose.ui.text.W_2) kept, colours and TextUnits as raw longs, the
 * alignment and line break as their raw ints. The mask is the constructor's own defaults mask (bit 0
 * color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 11 background, 15 textAlign,
 * 17 lineHeight, 19 platformStyle, 20 lineHeightStyle, 21 lineBreak); a set bit takes the default.
 */
fun textStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    background: Long, textAlign: Int, lineHeight: Long, platformStyle: PlatformTextStyle?,
    lineHeightStyle: LineHeightStyle?, lineBreak: Int, mask: Int,
): TextStyle = TextStyle(
    color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
    fontWeight = if (mask and 4 != 0) null else fontWeight,
    fontFamily = if (mask and (1 shl 5) != 0) null else fontFamily,
    letterSpacing = if (mask and (1 shl 7) != 0) TextUnit.Unspecified else textUnit(letterSpacing),
    background = if (mask and (1 shl 11) != 0) Color.Unspecified else Color(background.toULong()),
    textAlign = if (mask and (1 shl 15) != 0) TextAlign.Unspecified else TextAlign(textAlign),
    lineHeight = if (mask and (1 shl 17) != 0) TextUnit.Unspecified else textUnit(lineHeight),
    platformStyle = if (mask and (1 shl 19) != 0) null else platformStyle,
    lineHeightStyle = if (mask and (1 shl 20) != 0) null else lineHeightStyle,
    lineBreak = if (mask and (1 shl 21) != 0) LineBreak.Unspecified else LineBreak(lineBreak),
)

/**
 * LineHeightStyle(Alignment.Center, Trim.None): the shrunk `p1.i_2(0, p1.f_2.b, 0)` of the Java text
 * styles (Alignment and Trim are inline classes, so Java cannot build it).
 */
val centeredLineHeight: LineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)

/**
 * LineBreak.Simple as its raw int: the shrunk `p1.e_2.b` that the Java text styles pass as their
 * lineBreak (LineBreak is an inline class, so Java cannot name its constants). Their Kotlin counterparts
 * (MessageBubbleStyles.bubbleTextStyle) say LineBreak.Simple.
 */
val simpleLineBreak: Int = LineBreak.Simple.mask

/**
 * LineHeightStyle(Alignment.Top, Trim.Both): the shrunk `style.DuplicateNotificationFilter(17, 0f, 0)`
 * of the hooking-purchase info line (its Kotlin counterpart in the benchmarkable card info says the same).
 */
val topTrimmedLineHeight: LineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Top, LineHeightStyle.Trim.Both)
