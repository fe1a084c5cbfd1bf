@file:JvmName("NoticeBannerSupport")

package com.ebay.kr.main.domain.search.result.viewholders.noticebanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.DisplayText

/** The receiver of the banner's taps, under the name the banner's holder writes. */
typealias ActionTracker = intent.ActionTracker

/**
 * A line of styled texts as one annotated text, each text with its own style when
 * [applyTextStyle] (the mage text helpers' joining, without separator, on one line).
 */
@Composable
fun List<DisplayText>.toAnnotatedString(applyTextStyle: Boolean): AnnotatedString =
    com.ebay.kr.mage.ui.common.toAnnotatedString(this, null, false, applyTextStyle)
