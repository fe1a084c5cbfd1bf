package com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.cardInfo.deliveryTag

import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString

/**
 * The delivery tag's texts styled, each in its own size, colour and weight (mage's
 * toAnnotatedString): expanded ([isExpand]) all of them one after the other, folded only the
 * first.
 */
fun List<DisplayText>?.toAnnotatedString(isExpand: Boolean): AnnotatedString =
    if (isExpand) toAnnotatedString() else this?.firstOrNull().toAnnotatedString()
