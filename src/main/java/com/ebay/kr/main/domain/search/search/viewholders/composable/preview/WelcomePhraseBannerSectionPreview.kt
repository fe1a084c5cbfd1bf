/*
 * Renders a design-time Compose preview that stacks three PhraseBannerSection banners in one
 * column, each fed a hand-built PhraseList. The lists differ only in title length and item count,
 * since every item shares the same left, right and text colors. This allows one short item, one
 * long item and three mixed items to be compared side by side.
 */
package com.ebay.kr.main.domain.search.search.viewholders.composable.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ebay.kr.main.domain.search.search.viewholders.composable.PhraseBannerSection

import phrasebanner.PhraseColors
import phrasebanner.PhraseItem
import phrasebanner.PhraseList

/**
 * Fixes the preview canvas at 700dp wide, so every banner's titles are laid out against the same
 * width.
 */
@Preview(showBackground = true, widthDp = 700)
@Composable
private fun WelcomePhraseBannerSectionPreview() {
    // Three items alternate long, short and long titles. The leading digits 1–3 show which item is
    // visible.
    val contents1 = listOf(
        PhraseItem(
            title = "1가나다라마바사아자차카타파하!1abc가나다라마바사아자차카타파하!1abc가나다라마바사아자차카타파하!1abc",
            colors = PhraseColors(
                leftColor = "#EEF7FF",
                rightColor = "#CBE8FF",
                textColor = "#0062E5"
            )
        ),
        PhraseItem(
            title = "2가나다라마바사",
            colors = PhraseColors(
                leftColor = "#EEF7FF",
                rightColor = "#CBE8FF",
                textColor = "#0062E5"
            )
        ),
        PhraseItem(
            title = "3가나다라마바사아자차카타파하!1abc가나다라마바사아자차카타파하!1abc가나다라마바사아자차카타파하!1abc",
            colors = PhraseColors(
                leftColor = "#EEF7FF",
                rightColor = "#CBE8FF",
                textColor = "#0062E5"
            )
        )
    )
    // A single item whose title is a long one from contents1, without the digit prefix.
    val contents2 = listOf(
        PhraseItem(
            title = "가나다라마바사아자차카타파하!1abc가나다라마바사아자차카타파하!1abc가나다라마바사아자차카타파하!1abc",
            colors = PhraseColors(
                leftColor = "#EEF7FF",
                rightColor = "#CBE8FF",
                textColor = "#0062E5"
            )
        )
    )

    // A single short title, the simplest case.
    val contents3 = listOf(
        PhraseItem(
            title = "가나다라마바사아자차카타파하",
            colors = PhraseColors(
                leftColor = "#EEF7FF",
                rightColor = "#CBE8FF",
                textColor = "#0062E5"
            )
        )
    )

    // Banners appear top to bottom as contents3, contents2, then contents1.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The trailing lambda is empty, so any call PhraseBannerSection makes to it does nothing
        // here.
        PhraseBannerSection(
            phraseList = PhraseList(phraseList = contents3)
        ) { }
        Spacer(modifier = Modifier.height(10.dp))
        PhraseBannerSection(
            phraseList = PhraseList(phraseList = contents2)
        ) { }
        Spacer(modifier = Modifier.height(10.dp))
        PhraseBannerSection(
            phraseList = PhraseList(phraseList = contents1)
        ) { }
    }
}
