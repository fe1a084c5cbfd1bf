package com.ebay.kr.main.domain.home.content.section.viewholder.deal

import app.diff2.DiffableItem

/**
 * The deal carousels' item lookup: [multipliedPosition] is a position of the looping pager when
 * [multiplied] is set (brought back into the list first), else a position in the list itself.
 * Null for a position outside the list.
 */
fun DealPagerAdapter.findItem(multipliedPosition: Int, multiplied: Boolean): DiffableItem? =
    findItem(if (multiplied) toBasePosition(multipliedPosition) else multipliedPosition, false)
