package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.mage.ui.common.toPriceAnnotatedString

/**
 * The carousel's title and button texts styled, each in its own size, colour and weight: with
 * [stripPrice] as plain texts (mage's toAnnotatedString), without it as a price
 * (toPriceAnnotatedString, the digits and their unit).
 */
fun List<DisplayText>?.toAnnotatedString(stripPrice: Boolean): AnnotatedString =
    if (stripPrice) toAnnotatedString() else toPriceAnnotatedString()
