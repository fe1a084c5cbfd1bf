package com.ebay.kr.main.domain.home.content.section.viewholder.common

/** A tab of a home section's tab strip (one TabViewData): [TabViewHolder], under the name the brand section uses. */
typealias TabItemViewHolder = TabViewHolder
