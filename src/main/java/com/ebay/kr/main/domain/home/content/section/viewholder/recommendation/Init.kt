/*
 * Value-compared recommendation event wrapping a single HomeRecommendedBaseData state, exposed as
 * a Java field.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import app.home.model2.HomeRecommendedBaseData

data class Init(@JvmField val state: HomeRecommendedBaseData) : RecommendationEventMarker
