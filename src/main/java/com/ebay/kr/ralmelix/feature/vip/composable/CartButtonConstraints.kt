/*
 * Positions the cart button according to the item's display type. LIST centres it vertically at
 * the parent's end. DIVIDED_2 and DIVIDED_3 pin it to the thumbnail's bottom-end corner. The
 * remaining type, DIVIDED_1, places it below the given anchor and near the parent's end.
 */
package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ebay.kr.ralmelix.feature.vip.data.RelatedItemData
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType

internal class CartButtonConstraints(
    private val data: RelatedItemData,
    private val thumbnail: ConstrainedLayoutReference,
    private val titleAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        when {
            data.displayType == RelatedItemDisplayType.LIST -> {
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }
            data.displayType in listOf(RelatedItemDisplayType.DIVIDED_2, RelatedItemDisplayType.DIVIDED_3) -> {
                scope.bottom.linkTo(thumbnail.bottom)
                scope.end.linkTo(thumbnail.end)
            }
            else -> {
                // VipRelatedItem passes thirdImage as the anchor, so for DIVIDED_1 the button sits
                // under the right-hand image column.
                scope.top.linkTo(titleAnchor.bottom)
                scope.end.linkTo(scope.parent.end, -4.dp)
            }
        }
    }
}
