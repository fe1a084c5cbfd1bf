/*
 * Places an item's main content inside a ConstraintLayout, picking its anchors by display type. In
 * a LIST row the content sits beside the thumbnail; in the other types it sits below it. In LIST
 * mode the end anchor depends on whether a cart callback exists, because the cart button reference
 * is only linked to when onCartClick is non-null.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.ralmelix.benchmarkable.vip.data.RelatedItemData2

internal class VipRelatedItemMainConstraints(
    private val data: RelatedItemData2,
    private val thumbnail: ConstrainedLayoutReference,
    private val onCartClick: (() -> Unit)?,
    private val cartButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (data.displayType) {
            RelatedItemDisplayType.LIST -> {
                scope.start.linkTo(thumbnail.end, 16.dp)
                // Without a cart button the content stretches to the parent's end
                if (onCartClick != null) {
                    scope.end.linkTo(cartButton.start, 8.dp)
                } else {
                    scope.end.linkTo(scope.parent.end, 16.dp)
                }
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                // With fillToConstraints the width spans exactly between the start and end
                // anchors, minus margins, so the content wraps instead of running past the cart
                // button.
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.wrapContent
            }
            RelatedItemDisplayType.DIVIDED_2, RelatedItemDisplayType.DIVIDED_3 -> {
                scope.top.linkTo(thumbnail.bottom, 6.dp)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end, 4.dp)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.wrapContent
            }
            else -> {
                // Display types not named above share this branch; unlike the divided types, the
                // start edge is inset by 2.dp.
                scope.top.linkTo(thumbnail.bottom, 8.dp)
                scope.start.linkTo(scope.parent.start, 2.dp)
                scope.end.linkTo(scope.parent.end, 16.dp)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.wrapContent
            }
        }
    }
}
