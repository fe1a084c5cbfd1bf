/*
 * Marker interface that extends plugin.SearchEvent2 without adding members.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation;

public interface RecommendationEventMarker extends plugin.SearchEvent2 {}
