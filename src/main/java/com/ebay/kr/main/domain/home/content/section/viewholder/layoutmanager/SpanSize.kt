package com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager

/** A tile's size in spans of the [SpannedGridLayoutManager]: [width] across, [height] along. */
data class SpanSize(val width: Int, val height: Int)

/** The name the item-mix and curation holders' Kotlin copies give [SpanSize]. */
typealias GridSpan = SpanSize
