/*
 * Pairs an index with the ItemCardData of one item card.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module

import app.itemcard2.ItemCardData

internal data class CarouselColumnItem(
    val index: Int,
    val item: ItemCardData,
)
