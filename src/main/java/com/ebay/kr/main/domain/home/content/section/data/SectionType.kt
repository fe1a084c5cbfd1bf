package com.ebay.kr.main.domain.home.content.section.data

/** The section a favourite is added from or removed in, under the name the smile delivery corner home uses. */
typealias SectionType = FavoriteSection
