/*
 * A shared function object that ignores its argument and returns null.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

object NullResultFunction : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
