// Java-callable bridge to ui-text's SpanStyle constructor whose callers use its `$default` form
// (Color and TextUnit parameters travel as raw longs). See README "Compose bridges for Java".
@file:JvmName("SpanStyleJvm")

package app.compose.jvm

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/**
 * SpanStyle(color, fontSize, fontWeight, ..., shadow) with the library's defaults mask: bit 0 color,
 * bit 1 fontSize, bit 7 letterSpacing and bit 11 background take their Unspecified defaults; the
 * object arguments default to null. FontStyle, FontSynthesis and BaselineShift arrive boxed (or null).
 */
fun spanStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle = SpanStyle(
    color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
    fontWeight = if (mask and 4 != 0) null else fontWeight,
    fontStyle = if (mask and 8 != 0) null else fontStyle as FontStyle?,
    fontSynthesis = if (mask and 16 != 0) null else fontSynthesis as FontSynthesis?,
    fontFamily = if (mask and 32 != 0) null else fontFamily,
    fontFeatureSettings = if (mask and 64 != 0) null else fontFeatureSettings,
    letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
    baselineShift = if (mask and 256 != 0) null else baselineShift as BaselineShift?,
    textGeometricTransform = if (mask and 512 != 0) null else textGeometricTransform,
    localeList = if (mask and 1024 != 0) null else localeList,
    background = if (mask and 2048 != 0) Color.Unspecified else Color(background.toULong()),
    textDecoration = if (mask and 4096 != 0) null else textDecoration,
    shadow = if (mask and 8192 != 0) null else shadow,
)

/**
 * The typeface a span's font attributes resolve to through [resolveTypeface], ui-text's paragraph
 * typeface resolver, a (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface: a missing
 * weight is FontWeight.Normal, a missing style Normal and a missing synthesis All, as ui-text's
 * setFontAttributes passes a span's font to it.
 */
@Suppress("UNCHECKED_CAST")
fun resolveSpanTypeface(style: SpanStyle, resolveTypeface: Any): android.graphics.Typeface =
    (resolveTypeface as (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> android.graphics.Typeface)(
        style.fontFamily,
        style.fontWeight ?: FontWeight.Normal,
        style.fontStyle ?: FontStyle.Normal,
        style.fontSynthesis ?: FontSynthesis.All,
    )
