package com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager

/**
 * The span lookup the item-mix holder gives its grid: [lookup] maps an adapter position to its
 * [SpanSize].
 */
class SpanSizeProvider(lookup: (Any?) -> Any?) :
    SpannedGridLayoutManager.SpanSizeLookup({ position -> lookup(position) as SpanSize })
