/*
 * Positions a trailing element according to the item's display type. In a LIST row it goes at the
 * parent's end, centered vertically. In the divided types it sits on the thumbnail's bottom-end
 * corner. In every other type it is placed under thumbnail3.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.ralmelix.benchmarkable.vip.data.RelatedItemData2

internal class VipRelatedItemTrailingConstraints(
    private val data: RelatedItemData2,
    private val thumbnail: ConstrainedLayoutReference,
    private val thumbnail3: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            when (data.displayType) {
                RelatedItemDisplayType.LIST -> {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    // Linking both top and bottom to the parent centers the element vertically in
                    // the row.
                    bottom.linkTo(parent.bottom)
                }

                RelatedItemDisplayType.DIVIDED_2, RelatedItemDisplayType.DIVIDED_3 -> {
                    bottom.linkTo(thumbnail.bottom)
                    end.linkTo(thumbnail.end)
                }

                else -> {
                    top.linkTo(thumbnail3.bottom)
                    // The negative margin pushes the end edge 4.dp past the parent's end.
                    end.linkTo(parent.end, (-4).dp)
                }
            }
        }
    }
}
