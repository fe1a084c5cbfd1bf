package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import androidx.fragment.app.DialogFragment

/**
 * A confirm action built around a captured screen, a selector and the result it answers
 * (ComposeLambdaDispatcher kind 26 hands it a question sheet's message result): [selector] picks the
 * behaviour; 23 closes the captured sheet once its message has been read.
 */
class RecommendationActions(private val captured: Any?, private val selector: Int, private val result: Any?) : () -> Unit {
    override fun invoke() {
        when (selector) {
            23 -> (captured as DialogFragment).takeIf { it.isAdded }?.dismissNow()
        }
    }
}
