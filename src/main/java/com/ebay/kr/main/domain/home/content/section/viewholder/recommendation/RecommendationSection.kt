package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

/** The recommendation section's data, under the name the home dispatchers use. */
typealias RecommendationSection = app.home.model2.HomeRecommendedBaseData
