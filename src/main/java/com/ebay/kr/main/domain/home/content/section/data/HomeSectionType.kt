package com.ebay.kr.main.domain.home.content.section.data

/** The section a favourite is added from, under the name the smile delivery listing uses ([FavoriteSection]). */
typealias HomeSectionType = FavoriteSection
