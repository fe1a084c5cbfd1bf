package com.ebay.kr.mage.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString

/**
 * The texts one after the other as [toAnnotatedString] makes them, built again only when [texts]
 * changes; a missing list gives an empty string.
 */
@Composable
fun rememberAnnotatedText(texts: List<DisplayText>?): AnnotatedString =
    remember(texts) { texts.toAnnotatedString() }
