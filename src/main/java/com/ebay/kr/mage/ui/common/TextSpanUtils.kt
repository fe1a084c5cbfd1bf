@file:JvmName("TextSpanUtils")

package com.ebay.kr.mage.ui.common

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.text.TextPaint
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import color.ColorHelper
import color.ColorParser

fun withSize(text: DisplayText?, size: Int): DisplayText? {
    if (text == null) return null
    return text.copy(size = size)
}

fun toBoldText(text: DisplayText?): DisplayText? {
    if (text == null) return null
    return text.copy(isBold = true)
}

fun resizeListToTen(texts: List<DisplayText>?): ArrayList<DisplayText>? {
    // Every copy is forced to size 10. A null list stays null.
    return texts?.map { it.copy(size = 10) }?.let { ArrayList(it) }
}

fun createDisplayText(
    text: String,
    size: Int?,
    color: String,
    type: DisplayText.FontType? = DisplayText.FontType.System,
): DisplayText {
    // isBold is left null, so the text renders with normal weight.
    return DisplayText(text, size, color, null, type)
}

fun toSpannableList(texts: List<DisplayText>?, context: Context, isDpSpUnit: Boolean): SpannableStringBuilder {
    return buildJoinedSpannable(texts, context, isDpSpUnit = isDpSpUnit)
}

/**
 * [texts] joined as [buildJoinedSpannable] does, in the form whose callers pass every argument with
 * the [mask] of those left at their defaults (bit 2: isPaintSpCalculated, bit 4: isDpSpUnit; both
 * default to false).
 */
fun toSpannableListDefault(
    texts: List<DisplayText>?,
    context: Context,
    isPaintSpCalculated: Boolean,
    isDpSpUnit: Boolean,
    mask: Int,
): SpannableStringBuilder =
    buildJoinedSpannable(
        texts,
        context,
        isPaintSpCalculated = isPaintSpCalculated && mask and 2 == 0,
        isDpSpUnit = isDpSpUnit && mask and 4 == 0,
    )

/**
 * [toSpannableListDefault] with the [mask] of the flags left at their defaults, under the name the
 * option summary's title row calls it by.
 */
fun buildSpannedText(
    texts: List<DisplayText>?,
    context: Context,
    isPaintSpCalculated: Boolean,
    isDpSpUnit: Boolean,
    mask: Int,
): SpannableStringBuilder = toSpannableListDefault(texts, context, isPaintSpCalculated, isDpSpUnit, mask)

/** [texts] joined as [buildJoinedSpannable] does, for callers that leave the trailing flags out. */
@JvmName("toSpannableListOf")
fun toSpannableListDefault(
    texts: List<DisplayText>?,
    context: Context,
    isPaintSpCalculated: Boolean = false,
    isDpSpUnit: Boolean = false,
): SpannableStringBuilder = buildJoinedSpannable(texts, context, isPaintSpCalculated, isDpSpUnit)

/** These texts joined as [buildJoinedSpannable] does. */
fun List<DisplayText>?.toSpannableListDefault(
    context: Context,
    isPaintSpCalculated: Boolean = false,
    isDpSpUnit: Boolean = false,
): SpannableStringBuilder = buildJoinedSpannable(this, context, isPaintSpCalculated, isDpSpUnit)

/**
 * These texts joined as [buildJoinedSpannable] does, under the argument names the search module
 * title's count passes (ItemCardPopupHolder): [withIcon] and [backgroundStyle] stand in the places
 * of the two flags isPaintSpCalculated and isDpSpUnit, and [separator] goes between the texts.
 */
fun List<DisplayText>?.toSpannableListDefault(
    context: Context,
    withIcon: Boolean,
    backgroundStyle: Boolean,
    separator: String = "",
): SpannableStringBuilder = buildJoinedSpannable(this, context, withIcon, backgroundStyle, separator)

fun toSpannableText(
    text: DisplayText?,
    context: Context,
    stripNewlines: Boolean = false,
): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    // Failures are swallowed and return an empty or partially filled builder.
    runCatching {
        text?.let {
            builder.append(createSpannableString(it, context, false, stripNewlines, null, false))
        }
    }
    return builder
}

/**
 * [toSpannableText] in the default-argument form, under the JVM name the compiled Java callers use
 * (the customs stock row): text, context, flag and the mask of the arguments left to their
 * defaults. Only the flag has a default, and bit 4 of the mask leaves it to false.
 */
@JvmName("toSpannableText\$default")
fun toSpannableTextWithMask(text: DisplayText?, context: Context, stripNewlines: Boolean, mask: Int): SpannableStringBuilder =
    toSpannableText(text, context, if (mask and 4 != 0) false else stripNewlines)

/**
 * This text as [toSpannableText] builds it, in the receiver form the search item card calls; its
 * flag ([assistText], the card's name for it) is [toSpannableText]'s third argument.
 */
@JvmName("toSpannableTextOf")
fun DisplayText?.toSpannableText(context: Context, assistText: Boolean = false): SpannableStringBuilder =
    toSpannableText(this, context, assistText)

fun toSpannableListPlain(
    context: Context,
    texts: List<DisplayText>?,
    isDpSpUnit: Boolean = false,
): SpannableStringBuilder {
    return buildJoinedSpannable(
        texts = texts,
        context = context,
        isPaintSpCalculated = false,
        isDpSpUnit = isDpSpUnit,
        separator = "",
    )
}

/**
 * [toSpannableListPlain] in the form its Java callers use (the item page's tab chip, the search's
 * ellipsized text row): the trailing int is the compiled call's defaults mask, so the flag after
 * the texts keeps its default (not dp/sp sized).
 */
fun toSpannableListPlain(context: Context, texts: List<DisplayText>?, defaults: Int): SpannableStringBuilder =
    toSpannableListPlain(context, texts)

/**
 * [buildJoinedSpannable] with every argument given, the form the data bindings call
 * (texts, context, isPaintSpCalculated, isDpSpUnit, separator).
 */
fun buildSpannableList(
    texts: List<DisplayText>?,
    context: Context,
    isPaintSpCalculated: Boolean,
    isDpSpUnit: Boolean,
    separator: String,
): SpannableStringBuilder = buildJoinedSpannable(texts, context, isPaintSpCalculated, isDpSpUnit, separator)

fun buildJoinedSpannable(
    texts: List<DisplayText>?,
    context: Context,
    isPaintSpCalculated: Boolean = false,
    isDpSpUnit: Boolean = false,
    separator: String = "",
): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    texts ?: return builder
    // Any exception is swallowed. The builder keeps whatever was appended before the failure.
    runCatching {
        if (texts.isNotEmpty()) {
            val (hasBigSizeText, bigSizeValue) = leadingSizeOverride(texts, isPaintSpCalculated)

            // Font metrics of the largest text, used to align the smaller texts
            val sizeAt10PaintSp =
                if (hasBigSizeText) {
                    // The metrics come from the first text that has the leading size.
                    texts.find { (it.size ?: 0) == bigSizeValue }?.let {
                        createFontMetrics(it, context, isDpSpUnit)
                    }
                } else {
                    null
                }

            for (text in texts) {
                // Every text whose size equals the leading size counts as a top text, not just the
                // first one.
                val isTopAt10PaintText = hasBigSizeText && (text.size ?: 0) == bigSizeValue

                val styledString =
                    createSpannableString(
                        text,
                        context,
                        hasBigSizeText,
                        isDpSpUnit,
                        sizeAt10PaintSp,
                        isTopAt10PaintText,
                    )

                styledString ?: continue

                // The separator goes only between appended pieces. It is never placed first, and a
                // null piece adds none.
                if (builder.length > 0 && separator.isNotEmpty()) {
                    builder.append(separator)
                }
                builder.append(styledString)
            }
        }
    }
    return builder
}

/**
 * Only when paint sizing is requested and the first size exceeds the last does this return (true,
 * firstSize). For sizes [20, 12] it gives (true, 20), and for [12, 20] or a single text it gives
 * (false, 0). A null size counts as 0.
 */
fun leadingSizeOverride(
    texts: List<DisplayText>,
    isPaintSpCalculated: Boolean,
): Pair<Boolean, Int> {
    if (!isPaintSpCalculated || texts.isEmpty()) {
        return false to 0
    }

    val sizes = texts.map { it.size ?: 0 }
    val firstSize = sizes.firstOrNull() ?: 0
    val lastSize = sizes.lastOrNull() ?: 0
    return if (firstSize > lastSize) {
        true to firstSize
    } else {
        false to 0
    }
}

/**
 * [texts] joined into one spannable with the smaller texts aligned to a larger leading text (the
 * paint-sized form of [buildJoinedSpannable], which [leadingSizeOverride] above decides), as the
 * item card titles append a tag's styled texts.
 */
fun leadingSizeOverride(
    texts: List<DisplayText>,
    context: Context,
): SpannableStringBuilder = buildJoinedSpannable(texts, context, isPaintSpCalculated = true)

/** Plain [texts] (an item's tags) in the same form, each in the default style, one space apart. */
@JvmName("leadingSizeOverrideOfTexts")
fun leadingSizeOverride(
    texts: List<String>,
    context: Context,
): SpannableStringBuilder = buildJoinedSpannable(
    texts.map { DisplayText(text = it) }, context, isPaintSpCalculated = true, separator = " "
)

@Composable
fun setTextPaintSize(
    paint: TextPaint,
    text: DisplayText,
    isDpSpUnit: Boolean,
) {
    val density = LocalDensity.current
    // A null size is painted at 12.
    val textSize = text.size ?: 12
    paint.textSize =
        if (isDpSpUnit) {
            textSize.dp.value
        } else {
            textSize.sp.value
        }
    paint.density = density.density
}

@Composable
fun DisplayText.buildAnnotatedText(
    isPaintSpCalculated: Boolean = false,
    sizeAt10Sp: Float? = null,
    isDpSpUnit: Boolean = false,
    isSizeAt10PaintSp: Boolean = false,
    lineSpacing: Int = 12,
): AnnotatedString {
    val builder = AnnotatedString.Builder()

    // A null color falls back to black.
    val textColor = color?.let { ColorHelper.parseColor(it) } ?: Color.Black
    val composeTextSize =
        if (isDpSpUnit) {
            with(LocalDensity.current) { (size ?: lineSpacing).dp.toSp() }
        } else {
            (size ?: lineSpacing).sp
        }

    val fontWeight = if (isBold == true) FontWeight.Bold else FontWeight.Normal

    val textStyle =
        SpanStyle(
            color = textColor,
            fontSize = composeTextSize,
            fontWeight = fontWeight,
            fontFamily =
                when (fontType) {
                    DisplayText.FontType.RalmelixSans -> FontFamily.SansSerif
                    else -> FontFamily.Default
                },
        )

    text?.let {
        builder.pushStyle(textStyle)
        builder.append(it)
        builder.pop()
    }
    var annotatedText = builder.toAnnotatedString()

    // Shift the smaller text so that it lines up with the top of the largest text
    if (isPaintSpCalculated && !isSizeAt10PaintSp && sizeAt10Sp != null) {
        val paint = TextPaint()
        // The paint is always sized as if isDpSpUnit were false, whatever the caller passed.
        setTextPaintSize(paint, this, false)
        val ascent = Math.abs(paint.fontMetrics.ascent)
        val lineHeight = Math.abs(paint.fontMetrics.descent) + ascent
        // Worked example: if the largest text's |top| is 30, this text's |top| is 14 and its
        // ascent plus descent is 16, the multiplier is (30 - 14) / 2 / 16 = 0.5.
        val ratio = (sizeAt10Sp - Math.abs(paint.fontMetrics.top)) / 2 / lineHeight

        val shiftedBuilder = AnnotatedString.Builder()
        val shiftedColor = color?.let { ColorHelper.parseColor(it) } ?: Color.Black
        // A missing size falls back to 12 here, not to lineSpacing.
        val shiftedTextSize = (size ?: 12).sp
        val shiftedFontWeight = if (isBold == true) FontWeight.Bold else FontWeight.Normal

        val shiftedStyle =
            SpanStyle(
                color = shiftedColor,
                fontSize = shiftedTextSize,
                fontWeight = shiftedFontWeight,
                fontFamily =
                    when (fontType) {
                        DisplayText.FontType.RalmelixSans -> FontFamily.SansSerif
                        else -> FontFamily.Default
                    },
                baselineShift = BaselineShift(ratio),
            )

        text?.let {
            shiftedBuilder.pushStyle(shiftedStyle)
            shiftedBuilder.append(it)
            shiftedBuilder.pop()
        }
        annotatedText = shiftedBuilder.toAnnotatedString()
    }

    return annotatedText
}

@Composable
fun buildJoinedText(
    texts: List<DisplayText>?,
    separator: String = "",
    isPaintSpCalculated: Boolean = false,
    isDpSpUnit: Boolean = false,
    lineSpacing: Int = 12,
): AnnotatedString {
    // A null list yields an empty string. An empty list also yields an empty result, just below.
    texts ?: return AnnotatedString("")

    val annotatedText = AnnotatedString.Builder()

    if (texts.isEmpty()) {
        return annotatedText.toAnnotatedString()
    }

    val (hasBigSizeText, bigSizeValue) = leadingSizeOverride(texts, isPaintSpCalculated)

    val sizeAt10Sp =
        if (hasBigSizeText) {
            texts.find { (it.size ?: 0) == bigSizeValue }?.let {
                TextPaint().apply {
                    setTextPaintSize(this, it, isDpSpUnit)
                }
            }
        } else {
            null
        }

    texts.forEach {
        // Because bigSizeValue is greater than the last size, a text with a null size (0) never
        // equals it unless the last size is negative.
        val isTopText = hasBigSizeText && (it.size ?: 0) == bigSizeValue
        val isBottomText = hasBigSizeText && !isTopText

        val currentAnnotatedText =
            it.buildAnnotatedText(
                isPaintSpCalculated = isBottomText,
                sizeAt10Sp =
                    sizeAt10Sp?.fontMetrics?.let {
                        Math.abs(it.top)
                    },
                isDpSpUnit = isDpSpUnit,
                isSizeAt10PaintSp = isTopText,
                lineSpacing = lineSpacing,
            )

        if (annotatedText.length > 0 && separator.isNotEmpty()) {
            annotatedText.append(separator)
        }

        annotatedText.append(currentAnnotatedText)
    }

    return annotatedText.toAnnotatedString()
}

@Composable
fun buildPlainJoinedText(
    texts: List<DisplayText>?,
    isDpSpUnit: Boolean = false,
): AnnotatedString {
    return texts?.let {
        buildJoinedText(
            texts = it,
            separator = "",
            isPaintSpCalculated = false,
            isDpSpUnit = isDpSpUnit,
        )
    } ?: AnnotatedString("")
}

fun createPriceDisplayTexts(
    integerPart: String,
    integerFontSize: Int,
    decimalFontSize: Int,
    color: String,
    currencySymbol: String = "원",
    isBold: Boolean = true,
): List<DisplayText> {
    // The integer part uses RalmelixSans and the currency symbol uses System. With paint sizing, an
    // integerFontSize larger than decimalFontSize makes the currency symbol the shifted, smaller
    // text.
    return listOf(
        DisplayText(
            integerPart,
            integerFontSize,
            color,
            isBold,
            DisplayText.FontType.RalmelixSans,
        ),
        DisplayText(
            currencySymbol,
            decimalFontSize,
            color,
            isBold,
            DisplayText.FontType.System,
        ),
    )
}

/**
 * [createPriceDisplayTexts] as the decompiled Java callers write its `$default` form: the mask last.
 * Bit 4 leaves the currency symbol to its default ("원", also taken when it is null), bit 5 leaves
 * isBold to its default (true); a bit set for an argument without a default keeps the given value.
 */
fun createPriceDisplayTexts(
    integerPart: String,
    integerFontSize: Int,
    decimalFontSize: Int,
    color: String?,
    currencySymbol: String?,
    mask: Int,
): List<DisplayText> {
    val symbol = if (mask and 16 != 0 || currencySymbol == null) "원" else currencySymbol
    return listOf(
        DisplayText(integerPart, integerFontSize, color, true, DisplayText.FontType.RalmelixSans),
        DisplayText(symbol, decimalFontSize, color, true, DisplayText.FontType.System),
    )
}

/**
 * [createDisplayText] as the decompiled Java callers write its `$default` form: the mask last.
 * Bit 3 leaves the font type to its default (System, also taken when it is null); the colour may be null.
 */
fun createDisplayText(
    text: String,
    size: Int?,
    color: String?,
    type: DisplayText.FontType?,
    mask: Int,
): DisplayText = DisplayText(text, size, color, null, if (mask and 8 != 0 || type == null) DisplayText.FontType.System else type)

/**
 * [texts] joined as [toSpannableListDefault] does, under the name the item card holders call it by
 * (every flag given, the mask of those left at their defaults last).
 */
fun toSpannedText(
    texts: List<DisplayText>?,
    context: Context,
    isPaintSpCalculated: Boolean,
    isDpSpUnit: Boolean,
    mask: Int,
): SpannableStringBuilder = toSpannableListDefault(texts, context, isPaintSpCalculated, isDpSpUnit, mask)

/** This text in [size], [color] and [fontType] (see [createDisplayText]). */
fun String.toDisplayText(
    size: Int?,
    color: String,
    fontType: DisplayText.FontType? = DisplayText.FontType.System,
): DisplayText = createDisplayText(this, size, color, fontType)

/** This amount followed by the won sign, as [createPriceDisplayTexts] builds it. */
fun String.priceToWonDisplayText(
    integerFontSize: Int,
    decimalFontSize: Int,
    color: String,
): List<DisplayText> = createPriceDisplayTexts(this, integerFontSize, decimalFontSize, color)

/** This amount followed by the won sign, bold or not as [isBold] says (see [createPriceDisplayTexts]). */
fun String.priceToWonDisplayText(
    integerFontSize: Int,
    decimalFontSize: Int,
    color: String,
    isBold: Boolean,
): List<DisplayText> = createPriceDisplayTexts(this, integerFontSize, decimalFontSize, color, isBold = isBold)

/**
 * This text as an AnnotatedString in its size (sp, 12 when missing), colour (black when missing or
 * unreadable) and weight; a missing text gives an empty string.
 */
fun DisplayText?.toAnnotatedString(): AnnotatedString {
    val displayText = this ?: return AnnotatedString("")
    val text = displayText.text ?: return AnnotatedString("")
    val color = displayText.color?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() } ?: Color.Black
    val style = SpanStyle(
        color = color,
        fontSize = (displayText.size ?: 12).sp,
        fontWeight = if (displayText.isBold == true) FontWeight.Bold else FontWeight.Normal,
    )
    return AnnotatedString.Builder().apply {
        pushStyle(style)
        append(text)
        pop()
    }.toAnnotatedString()
}

/**
 * [texts] as one AnnotatedString with [separator] between them (none when null), as the item card
 * rows draw them (CardInfoComposeKt, ItemCardSelectiContainerKt): with [applyStyle] each in its own
 * colour, size and weight, else as plain text (see [format]); with [singleLine] the line breaks
 * inside the texts become spaces.
 */
@androidx.compose.runtime.Composable
fun toAnnotatedString(texts: List<*>?, separator: String?, singleLine: Boolean, applyStyle: Boolean): AnnotatedString {
    // The Java rows hand their lists over untyped; only the DisplayTexts among them are shown.
    val joined = texts?.filterIsInstance<DisplayText>().format(separator ?: "", applyStyle)
    if (!singleLine) return joined
    return AnnotatedString(joined.text.replace('\n', ' '), joined.spanStyles, joined.paragraphStyles)
}

/** These texts one after the other, each as [toAnnotatedString] makes it. */
fun List<DisplayText>?.toAnnotatedString(): AnnotatedString =
    AnnotatedString.Builder().apply {
        this@toAnnotatedString?.forEach { append(it.toAnnotatedString()) }
    }.toAnnotatedString()

/** The text size in pixels: [text]'s size (12 when it has none) in dp or sp. */
private fun textSizePx(text: DisplayText, context: Context, isDpSpUnit: Boolean): Float =
    TypedValue.applyDimension(
        if (isDpSpUnit) TypedValue.COMPLEX_UNIT_DIP else TypedValue.COMPLEX_UNIT_SP,
        (text.size ?: 12).toFloat(),
        context.resources.displayMetrics,
    )

/** Font metrics of [text] painted at its size, which the smaller texts beside it align to. */
fun createFontMetrics(text: DisplayText, context: Context, isDpSpUnit: Boolean): Paint.FontMetrics =
    TextPaint().apply {
        textSize = textSizePx(text, context, isDpSpUnit)
        if (text.isBold == true) typeface = Typeface.DEFAULT_BOLD
    }.fontMetrics

/**
 * [text] as a styled string: its size (dp or sp), colour, weight and the brand font as the
 * platform's sans-serif. With [hasBigSizeText], a text that is not the leading large one is moved
 * up so that its top lines up with the top of [bigTextMetrics]. Null for a text without characters.
 */
fun createSpannableString(
    text: DisplayText,
    context: Context,
    hasBigSizeText: Boolean,
    isDpSpUnit: Boolean,
    bigTextMetrics: Paint.FontMetrics?,
    isTopAt10PaintText: Boolean,
): SpannableString? {
    val chars = text.text
    if (chars.isNullOrEmpty()) return null
    val spannable = SpannableString(chars)
    val end = spannable.length
    val sizePx = textSizePx(text, context, isDpSpUnit)
    spannable.setSpan(AbsoluteSizeSpan(sizePx.toInt()), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    ColorParser.parseColorOrNull(text.color)?.let {
        spannable.setSpan(ForegroundColorSpan(it), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (text.isBold == true) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (text.fontType == DisplayText.FontType.RalmelixSans) {
        spannable.setSpan(TypefaceSpan("sans-serif"), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (hasBigSizeText && !isTopAt10PaintText && bigTextMetrics != null) {
        val ownMetrics = createFontMetrics(text, context, isDpSpUnit)
        val shift = Math.abs(bigTextMetrics.top) - Math.abs(ownMetrics.top)
        if (shift > 0f) {
            spannable.setSpan(TopShiftSpan(shift.toInt()), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spannable
}

/** Raises the text by [shiftPx] pixels (a smaller text drawn level with the top of a larger one). */
private class TopShiftSpan(private val shiftPx: Int) : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) {
        tp.baselineShift -= shiftPx
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.baselineShift -= shiftPx
    }
}

/**
 * The Java form the decompiled composables call: buildJoinedText(texts, separator, isPaintSpCalculated,
 * isDpSpUnit, composer, mask). Every argument is passed explicitly (a null separator is ""), so the
 * trailing int is not needed; lineSpacing keeps its default.
 */
private val joinedTextComposable: @Composable (List<DisplayText>?, String, Boolean, Boolean) -> AnnotatedString =
    { texts, separator, isPaintSpCalculated, isDpSpUnit -> buildJoinedText(texts, separator, isPaintSpCalculated, isDpSpUnit) }

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun buildJoinedText(
    texts: List<DisplayText>?,
    separator: String?,
    isPaintSpCalculated: Boolean,
    isDpSpUnit: Boolean,
    composer: androidx.compose.runtime.Composer,
    mask: Int,
): AnnotatedString =
    (joinedTextComposable as Function6<List<DisplayText>?, String, Boolean, Boolean, androidx.compose.runtime.Composer, Int, AnnotatedString>)
        .invoke(texts, separator ?: "", isPaintSpCalculated, isDpSpUnit, composer, 0)

/**
 * [buildJoinedText]'s Java form under the default-argument name the customs popover
 * (app.customs.list.PopoverContent) calls it by: the same arguments, passed on as they are.
 */
@JvmName("buildJoinedText\$default")
fun buildJoinedTextDefault(
    texts: List<DisplayText>?,
    separator: String?,
    isPaintSpCalculated: Boolean,
    isDpSpUnit: Boolean,
    composer: androidx.compose.runtime.Composer,
    mask: Int,
): AnnotatedString = buildJoinedText(texts, separator, isPaintSpCalculated, isDpSpUnit, composer, mask)

/**
 * [buildJoinedText]'s Java form under the name the Selecti free-shipping header calls it: the texts
 * joined with the defaults (no separator), an empty text for none; [changed] and [mask] are the
 * compiled caller's flags.
 */
@Suppress("UNUSED_PARAMETER")
fun buildTextOrEmpty(texts: List<DisplayText>?, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int): AnnotatedString =
    buildJoinedText(texts, null, false, false, composer, 15)

/** One display text as an annotated string ([buildAnnotatedText] with its defaults), as the group detail's thumbnail title reads it. */
@Composable
fun toStyledText(text: DisplayText): AnnotatedString = text.buildAnnotatedText()

/**
 * One display text as a spanned text (as [toSpannableText] builds it, empty for none), in the
 * Java form the search cards' discount binder (DisplayTextBinder) calls: [isDpSpUnit] is the size
 * unit flag, left at its default (false) when bit 2 of the caller's [mask] is set, as
 * [toSpannableListDefault] reads its mask.
 */
fun toStyledText(text: DisplayText?, context: Context, isDpSpUnit: Boolean, mask: Int): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    runCatching {
        text?.let { createSpannableString(it, context, false, isDpSpUnit && mask and 2 == 0, null, false) }
            ?.let { builder.append(it) }
    }
    return builder
}

/** [buildJoinedText]'s Java form under the name the claim sections call it (texts, separator, flags, composer, mask). */
fun toStyledText(
    texts: List<DisplayText>?,
    separator: String?,
    isPaintSpCalculated: Boolean,
    isDpSpUnit: Boolean,
    composer: androidx.compose.runtime.Composer,
    mask: Int,
): AnnotatedString = buildJoinedText(texts, separator, isPaintSpCalculated, isDpSpUnit, composer, mask)

/**
 * [texts] joined as [buildJoinedSpannable] does, in the form the list item holders call with every
 * flag given and the [mask] of those left at their defaults (as [toSpannableListDefault]: bit 2
 * isPaintSpCalculated, bit 4 isDpSpUnit; bit 8, the separator, stays "").
 */
fun toSpannable(
    texts: List<DisplayText>?,
    context: Context,
    isPaintSpCalculated: Boolean,
    isDpSpUnit: Boolean,
    mask: Int,
): SpannableStringBuilder = toSpannableListDefault(texts, context, isPaintSpCalculated, isDpSpUnit, mask)

/** [toSpannable] with the [mask] of the flags left at their defaults, as the option description row calls it. */
fun buildText(
    texts: List<DisplayText>?,
    context: Context,
    isPaintSpCalculated: Boolean,
    isDpSpUnit: Boolean,
    mask: Int,
): SpannableStringBuilder = toSpannableListDefault(texts, context, isPaintSpCalculated, isDpSpUnit, mask)

/*
 * The names the data bindings call these joins by: buildSpannable and toSpannable with three
 * arguments are [toSpannableList] (texts, context, isDpSpUnit); with five and a separator they are
 * [buildSpannableList] (texts, context, isPaintSpCalculated, isDpSpUnit, separator).
 */
fun buildSpannable(texts: List<DisplayText>?, context: Context, isDpSpUnit: Boolean): SpannableStringBuilder =
    toSpannableList(texts, context, isDpSpUnit)

/** [toSpannableList] (texts, context, isDpSpUnit) under the name the item page's item card binding calls. */
fun buildText(texts: List<DisplayText>?, context: Context, isDpSpUnit: Boolean): SpannableStringBuilder =
    toSpannableList(texts, context, isDpSpUnit)

/**
 * [buildSpannableList] (texts, context, isPaintSpCalculated, isDpSpUnit, separator) under the name the
 * item page's item card binding calls for its joined review text.
 */
fun buildJoinedText(
    texts: List<DisplayText>?,
    context: Context,
    isPaintSpCalculated: Boolean,
    isDpSpUnit: Boolean,
    separator: String,
): SpannableStringBuilder = buildSpannableList(texts, context, isPaintSpCalculated, isDpSpUnit, separator)

fun toSpannable(texts: List<DisplayText>?, context: Context, isDpSpUnit: Boolean): SpannableStringBuilder =
    toSpannableList(texts, context, isDpSpUnit)

/** One styled text as [toSpannableText] builds it, in the two-argument form the search cards call. */
fun toSpannable(text: DisplayText?, context: Context): SpannableStringBuilder = toSpannableText(text, context)

fun buildSpannable(
    texts: List<DisplayText>?,
    context: Context,
    isPaintSpCalculated: Boolean,
    isDpSpUnit: Boolean,
    separator: String,
): SpannableStringBuilder = buildSpannableList(texts, context, isPaintSpCalculated, isDpSpUnit, separator)

/**
 * The same texts joined with the separator left to its default (""), as the Q&A row's Java calls it
 * with Kotlin's defaults mask in place of the separator.
 */
fun buildSpannable(
    texts: List<DisplayText>?,
    context: Context,
    isPaintSpCalculated: Boolean,
    isDpSpUnit: Boolean,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
): SpannableStringBuilder = buildJoinedSpannable(texts, context, isPaintSpCalculated, isDpSpUnit)

fun toSpannable(
    texts: List<DisplayText>?,
    context: Context,
    isPaintSpCalculated: Boolean,
    isDpSpUnit: Boolean,
    separator: String,
): SpannableStringBuilder = buildSpannableList(texts, context, isPaintSpCalculated, isDpSpUnit, separator)
