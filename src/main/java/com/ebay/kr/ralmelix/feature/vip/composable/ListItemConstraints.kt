/*
 * Constrains the price-and-title column of a related item by display type. For LIST, the column
 * sits to the right of the thumbnail and is centred vertically. For the divided types, it sits
 * below the thumbnail. In every branch the width fills the space between the start and end links
 * and the height wraps the content, so the end anchor decides how much room the text gets.
 */
package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ebay.kr.ralmelix.feature.vip.data.RelatedItemData
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType

internal class ListItemConstraints(
    private val data: RelatedItemData,
    private val thumbnail: ConstrainedLayoutReference,
    private val onCartClick: (() -> Unit)?,
    private val titleAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        when (data.displayType) {
            RelatedItemDisplayType.LIST -> {
                scope.start.linkTo(thumbnail.end, 16.dp)
                // With a cart handler, the column ends 8dp before the cart button (passed in as
                // titleAnchor), so the text stays clear of it; without one, the column runs to
                // 16dp from the parent's end.
                if (onCartClick != null) {
                    scope.end.linkTo(titleAnchor.start, 8.dp)
                } else {
                    scope.end.linkTo(scope.parent.end, 16.dp)
                }
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.wrapContent
            }
            RelatedItemDisplayType.DIVIDED_2,
            RelatedItemDisplayType.DIVIDED_3 -> {
                scope.top.linkTo(thumbnail.bottom, 6.dp)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end, 4.dp)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.wrapContent
            }
            else -> {
                scope.top.linkTo(thumbnail.bottom, 8.dp)
                scope.start.linkTo(scope.parent.start, 2.dp)
                scope.end.linkTo(scope.parent.end, 16.dp)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.wrapContent
            }
        }
    }
}
