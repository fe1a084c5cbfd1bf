package com.ebay.kr.main.domain.home.content.section.composable.v2module

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.home.V2HomeModuleUiData
import app.itemcard2.ItemCardData
import homeaction.ColumnClickAction

/**
 * The grid content of a V2 home module laid out as a horizontal grid (SpacedGridLambda): one cell
 * per item card of the module, each drawn by V2ModuleComposables.renderFooterBar at the cell
 * width [itemWidth] without padding or wishlist, as the carousel's columns draw them
 * (LazyItemColumnContent); a click hands the card's index to [onItemClick] as a ColumnClickAction.
 */
class V2ModuleGridContent(
    private val moduleData: V2HomeModuleUiData,
    private val onItemClick: Function1<Any?, Any?>?,
    private val itemWidth: Float,
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        val cards = moduleData.items
        scope.items(cards.size) { index ->
            V2ModuleComposables.renderFooterBar(
                cards[index] as ItemCardData,
                itemWidth,
                PaddingValues(0.dp),
                false,
                { onItemClick?.invoke(ColumnClickAction(index)) },
                currentComposer,
                0,
                // showWishlist takes its default (no wishlist button).
                8,
            )
        }
    }
}
