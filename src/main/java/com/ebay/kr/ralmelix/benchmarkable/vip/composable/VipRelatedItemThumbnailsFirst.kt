/*
 * Pins its element to the parent's top-start corner with no margins, the same anchors
 * VipRelatedItemThumbnailsSecond uses.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import androidx.constraintlayout.compose.ConstrainScope

internal object VipRelatedItemThumbnailsFirst : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
