package com.ebay.kr.main.domain.home.content.section.data

/** The section a favourite is added from (its title is the favourite call type), under the name the smile delivery list uses. */
typealias HomeSectionType = FavoriteSection
