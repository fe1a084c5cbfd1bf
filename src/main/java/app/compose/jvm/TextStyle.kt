// Java-callable bridge to ui-text's TextStyle.copy, whose JVM name carries a hyphen (copy-p1EtxEg,
// Color and TextUnit parameters) and whose callers use its `$default` form.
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
import androidx.compose.ui.text.style.TextDecoration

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
