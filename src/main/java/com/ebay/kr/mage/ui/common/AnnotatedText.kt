package com.ebay.kr.mage.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

/**
 * The Java form the item page's shipping rows call: [texts] joined with [separator] (none when null),
 * each in its own colour, size and weight, as [buildJoinedText] builds them; [isPaintSpCalculated]
 * and [isDpSpUnit] are its size settings. [mask] is the compiled caller's flag word.
 */
fun annotatedText(
    texts: List<DisplayText>?,
    separator: String?,
    isPaintSpCalculated: Boolean,
    isDpSpUnit: Boolean,
    composer: Composer,
    mask: Int,
): AnnotatedString = buildJoinedText(texts, separator, isPaintSpCalculated, isDpSpUnit, composer, mask)

/**
 * [annotatedText] under the name the search grouping card calls it for its title and sub texts.
 */
fun rememberAnnotatedString(
    texts: List<DisplayText>?,
    separator: String?,
    isPaintSpCalculated: Boolean,
    isDpSpUnit: Boolean,
    composer: Composer,
    mask: Int,
): AnnotatedString = annotatedText(texts, separator, isPaintSpCalculated, isDpSpUnit, composer, mask)
